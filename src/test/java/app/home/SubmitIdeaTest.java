/*
 * Checks the idea form: a sent idea is stored on the server and clears the field, a broken reply
 * ends in the unknown-error dialog, an expired session shows the error and keeps the text, and an
 * empty idea is refused before sending.
 */
package app.home;

import static org.junit.Assert.assertEquals;

import com.sara777.androidmatkaa.SubmitIdea;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import sports.point.app.R;

public class SubmitIdeaTest extends HomeScreens {
    @Test
    public void anIdeaReachesTheTeam() throws Exception {
        String mobile = signIn(0);
        SubmitIdea screen = Robolectric.buildActivity(SubmitIdea.class).setup().get();
        screen.ideaInput.setText("A dark chart page");
        screen.findViewById(R.id.submit).performClick();
        idleUntil(() -> "Idea received by our team".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", screen.ideaInput.getText().toString());
        // The server keeps the user's ideas as a JSON array, here holding only this one.
        assertEquals("[\"A dark chart page\"]", call("/stub/home/user", "mobile", mobile).getJSONArray("ideas").toString());
    }

    @Test
    public void aReplyThatIsNotJsonShowsTheError() throws Exception {
        signIn(0);
        SubmitIdea screen = Robolectric.buildActivity(SubmitIdea.class).setup().get();
        screen.ideaInput.setText("A dark chart page");
        breakNext("submit-idea");
        screen.findViewById(R.id.submit).performClick();
        closeUnknownError();
    }

    @Test
    public void anExpiredSessionShowsTheErrorAndKeepsTheIdea() throws Exception {
        signIn(0);
        // Replaces the saved session so the server refuses the request.
        prefs().edit().putString("session", "expired").apply();
        SubmitIdea screen = Robolectric.buildActivity(SubmitIdea.class).setup().get();
        screen.ideaInput.setText("A dark chart page");
        screen.findViewById(R.id.submit).performClick();
        // This message carries no bullet, unlike the error lines built in the profile test.
        assertEquals("Session expired", errorMessage());
        // The text stays in the field so it can be sent again.
        assertEquals("A dark chart page", screen.ideaInput.getText().toString());
    }

    @Test
    public void anEmptyIdeaIsRefused() throws Exception {
        signIn(0);
        SubmitIdea screen = Robolectric.buildActivity(SubmitIdea.class).setup().get();
        screen.findViewById(R.id.submit).performClick();
        // The empty check happens on the screen, since the error sits on the input rather than in
        // a dialog.
        assertEquals("Enter idea", screen.ideaInput.getError().toString());
    }
}
