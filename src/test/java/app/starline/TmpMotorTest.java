package app.starline;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.sara777.androidmatkaa.SpMotor;
import com.sara777.androidmatkaa.starline_games;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.test.AppTest;
import sports.point.app.R;

public class TmpMotorTest extends AppTest {
    @Test
    public void motor() throws Exception {
        String mobile = signIn(300);
        RuntimeEnvironment.getApplication().getSharedPreferences("cuevasoft", 0).edit().putString("wallet", "300").apply();
        starline_games screen = StarlineTest.start(starline_games.class, "market", "Main Starline", "timing", "23:59");
        screen.findViewById(R.id.double_pana).performClick();
        Intent motor = StarlineTest.next(screen);
        SpMotor sp = Robolectric.buildActivity(SpMotor.class, motor).setup().get();
        sp.digitsInput.setText("112");
        sp.amountInput.setText("10");
        sp.findViewById(R.id.add).performClick();
        sp.findViewById(R.id.submit).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.submit).performClick();
        idleUntil(() -> DelhiTest.bids(mobile).optJSONArray("bids").length() > 0);
        JSONObject r = DelhiTest.bids(mobile);
        System.out.println("MOTOR " + r);
        assertEquals("23:59", r.getJSONArray("bids").getJSONObject(0).getString("timing"));
    }
}
