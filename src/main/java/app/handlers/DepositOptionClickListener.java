package app.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.sara777.androidmatkaa.deposit_money;
import com.sara777.androidmatkaa.manual_deposit;

import java.security.SecureRandom;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Handles a tap on a deposit choice: 0 pays by app, 1 by gateway, 2 plays a help video, any other
 * value opens manual deposit.
 */
public final class DepositOptionClickListener implements View.OnClickListener {
   public final deposit_money depositActivity;
   public final int option;

   public DepositOptionClickListener(deposit_money depositActivity, int option) {
      this.option = option;
      this.depositActivity = depositActivity;
   }

   @Override
   public final void onClick(View v) {
      if (this.option == 0) {
         SecureRandom random = deposit_money.random;
         this.depositActivity.payWithApp("paytm");
      } else if (this.option == 1) {
         SecureRandom random = deposit_money.random;
         this.depositActivity.payWithGateway("paykuber");
      } else if (option == 2) {
         SecureRandom random = deposit_money.random;
         String baseUrl = ApiUtils.BASE_URL;

         // Defaults to an empty link when no video has been configured.
         String videoUrl = this.depositActivity.getSharedPreferences("cuevasoft", 0).getString("deposit_video_link", "");

         // Initialize a new WebView
         WebView webView = new WebView(this.depositActivity);
         webView.getSettings().setJavaScriptEnabled(true);

         // Convert the regular video URL to YouTube embed URL
         String youtubeVideoId = null;
         // Captures the id after watch?v=, /videos/ or embed/, stopping at #, & or ?; for
         // ".../watch?v=abc123&t=5" it yields "abc123".
         String pattern = "(?<=watch\\?v=|/videos/|embed\\/)[^#&?]*";
         Pattern compiledPattern = Pattern.compile(pattern);
         Matcher matcher = compiledPattern.matcher(videoUrl);
         if (matcher.find()) {
             youtubeVideoId = matcher.group();
         }
         // With no match the id stays null and the URL contains the literal text "null".
         String embedUrl = "https://www.youtube.com/embed/" + youtubeVideoId + "?autoplay=1&rel=0";

         // Load the YouTube embed URL
         webView.loadUrl(embedUrl);

         // Create a dialog to show the WebView
         Dialog videoDialog = new Dialog(this.depositActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
         // Full-screen dialog that the back button can close.
         videoDialog.setCancelable(true);
         videoDialog.setContentView(webView);
         videoDialog.show();
      } else {
         SecureRandom random = deposit_money.random;
         Intent manualDepositIntent = new Intent(this.depositActivity, manual_deposit.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         this.depositActivity.startActivity(manualDepositIntent);
      }
   }
}
