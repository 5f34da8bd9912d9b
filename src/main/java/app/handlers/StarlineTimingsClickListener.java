/*
 * Handles two buttons on the starline timings screen: action 0 closes the screen, and any other
 * action opens the chart screen at the starline chart address under the API base URL.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.charts;
import com.sara777.androidmatkaa.starline_timings;

public final class StarlineTimingsClickListener implements View.OnClickListener {
    public final starline_timings activity;
    public final int action;

    public StarlineTimingsClickListener(starline_timings activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                starline_timings activity = this.activity;
                activity.finish();
                break;
            }
            default: {
                starline_timings activity = this.activity;
                // Unlike the close action, this leaves the timings screen open; the href is
                // API_URL followed by chart/starline.
                activity.startActivity(new Intent(activity, charts.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("href", ApiUtils.API_URL + "chart/starline"));
                break;
            }
        }
    }
}
