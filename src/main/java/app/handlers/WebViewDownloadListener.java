package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.DownloadListener;

import com.sara777.androidmatkaa.TransactionUpdate;
import com.sara777.androidmatkaa.WebViewScreen;

import java.io.UnsupportedEncodingException;

/**
 * Handles WebView downloads. Data URLs are handed to the server, and two sentinel URLs close the
 * screen with a result.
 */
public final class WebViewDownloadListener implements DownloadListener {

    public final WebViewScreen webView;

    public WebViewDownloadListener(WebViewScreen webView) {
        this.webView = webView;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long length) {
        int RESPONSE = WebViewScreen.status;

        WebViewScreen screen = webView;

        String TAG = "url";
        Log.e(TAG, url);

        if (url.startsWith("data:")) {
            byte[] decodedBytes;
            try {

                // UTF-8 is always supported, so this exception cannot occur.
                decodedBytes = url.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }

            StringBuilder decoded = new StringBuilder();

            byte[] bytesToEncode = decodedBytes;
            int byteCount = decodedBytes.length;

            for (int index = 0; index < byteCount; ++index) {
                byte b1 = bytesToEncode[index];
                // Each byte becomes two uppercase hex digits, e.g. "da" becomes "6461", so the URL
                // stays query-safe; the string doubles in length.
                decoded.append(String.format("%02X", b1));
            }

            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse(ApiUtils.API_URL + "img_download.php?base64=" + decoded));
            screen.startActivity(browserIntent);
        } else {
            String type;
            Intent intent;
            // Only these exact URLs match. Any other non-data URL is ignored.
            if (url.equals("https://failed.com/")) {
                intent = new Intent(screen, TransactionUpdate.class).setFlags(268435456);
                type = "fail";
                screen.startActivity(intent.putExtra("type", type));
                // The screen finishes so Back does not return to the payment page.
                screen.finish();
            } else if (url.equals("https://success.com/")) {
                intent = new Intent(screen, TransactionUpdate.class).setFlags(268435456);
                type = "success";
                screen.startActivity(intent.putExtra("type", type));
                screen.finish();
            }
        }
    }
}
