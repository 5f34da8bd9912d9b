/*
 * Volley POST (method 1) from the SubmitIdea screen that sends the stored session and the typed
 * idea as form parameters.
 */
package app.handlers;

import app.dispatch.ReplyCallbacks;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import com.sara777.androidmatkaa.SubmitIdea;

import java.util.HashMap;
import java.util.Map;

public final class SubmitIdeaRequest extends StringRequest {
   public final SubmitIdea activity;

   public SubmitIdeaRequest(SubmitIdea activity, String url, ReplyCallbacks listener, Response.ErrorListener errorListener) {
      super(1, url, listener, errorListener);
      this.activity = activity;
   }

   @Override
   public final Map<String, String> getParams() {
      HashMap<String, String> params = new HashMap<>();
      String baseUrl = ApiUtils.BASE_URL;
      SubmitIdea activity = this.activity;
      // The session comes from the shared preferences; if none has been saved, the value put in
      // the map is null.
      params.put("session", activity.getSharedPreferences("cuevasoft", 0).getString("session", null));
      androidx.fragment.app.t0_2.s(activity.ideaInput, params, "idea");
      return params;
   }
}
