package app.handlers;

import android.widget.Toast;

import com.sara777.androidmatkaa.WithdrawRequests;

public final class WithdrawRequestsErrorListener implements x3.o.a_2 {
    public final WithdrawRequests requestsScreen;

    @Override
    public final void e(x3.s_2 volleyError) {
        volleyError.printStackTrace();
        WithdrawRequests requests = requestsScreen;
        requests.progressDialog.hideProgress();
        Toast.makeText(requests, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }

    public WithdrawRequestsErrorListener(WithdrawRequests request) {
        this.requestsScreen = request;
    }
}
