package app.handlers;

import android.widget.Toast;

import com.sara777.androidmatkaa.crossing;

public final class CrossingErrorListener implements x3.o.a_2 {
    public final crossing crossingScreen;

    @Override
    public final void e(x3.s_2 volleyError) {
        volleyError.printStackTrace();
        crossing crossing = crossingScreen;
        crossing.progressDialog.hideProgress();
        Toast.makeText(crossing, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }

    public CrossingErrorListener(crossing crossing) {
        this.crossingScreen = crossing;
    }


}
