/*
 * Uploads one picked file as a multipart request to the chat_upload endpoint while a progress
 * dialog is shown. upload reads the whole file into fileData and works out its MIME type. For
 * audio or video it also reads the duration, and for video other than 3gpp it saves a frame as a
 * thumbnail, storing both in the duration and thumbnailPath fields. The request's overridden
 * getFiles and getParams read those fields, so they are set before the request is queued. Results
 * go to UploadResponseListener and ResultCallbacks, which both receive the progress dialog.
 */
package app.handlers;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import app.player.ResultCallbacks;
import app.responses.UploadResponseListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public final class MediaUploader {

    public final Context context;
    /**
     * Holds the entire file in memory; upload fills it before the request is built.
     */
    public byte[] fileData = null;
    public final HashMap<String, String> params = new HashMap<>();
    /**
     * Stays empty unless an audio or video file is handled; it can become null when the retriever
     * reports no duration.
     */
    public String duration = "";
    /**
     * Set only for video other than video/3gpp, and only when a frame was extracted and saved.
     */
    public Uri thumbnailPath;

    public MediaUploader(Context context) {
        this.context = context;
    }

    /**
     * The callback is passed only to UploadResponseListener; the method returns once the request
     * is queued, before the upload finishes.
     */
    public void upload(Uri uri, final KeyValueCallback callback) {

        ProgressDialog pDialog = new ProgressDialog(context);
        pDialog.setMessage("Uploading, Please wait...");
        pDialog.show();

        String mimeType;
        // content URIs get their type from the ContentResolver; anything else is guessed from the
        // extension in the URI text, lowercased.
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            ContentResolver cR = context.getContentResolver();
            mimeType = cR.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
        }

        if (mimeType == null) {
            // Unknown types fall back to a generic binary type, which getFiles turns into a name
            // such as "file.application/octet-stream".
            mimeType = "application/octet-stream";
        }



        try {
            InputStream iStream = context.getContentResolver().openInputStream(uri);
            ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
            // Copies the stream in 1 KB chunks until read returns -1 at the end of the stream.
            int bufferSize = 1024;
            byte[] buffer = new byte[bufferSize];

            int len;
            while ((len = iStream.read(buffer)) != -1) {
                byteBuffer.write(buffer, 0, len);
            }
            iStream.close();
            fileData = byteBuffer.toByteArray();

        } catch (IOException e) {
            // A file that can't be read is not uploaded: the dialog closes and the user is told.
            pDialog.dismiss();
            Toast.makeText(context, "File could not be read", Toast.LENGTH_SHORT).show();
            return;
        }

        // Extract audio/video metadata
        if (mimeType.startsWith("audio/") || mimeType.startsWith("video/")) {
            HashMap<String, Object> metadata = new HashMap<>();
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(context, uri);

                // Extract duration
                try {
                    String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    if (durationStr != null) {
                        long durationMs = Long.parseLong(durationStr);
                        // Durations between 1 and 999 ms are multiplied by ten, e.g. 450 becomes
                        // 4500 before formatting; zero and negative values are formatted
                        // unchanged.
                        if (durationMs > 0 && durationMs < 1000) {
                            durationMs = durationMs * 10;
                        }
                        metadata.put("duration", MediaUtils.formatDuration(durationMs));
                    }
                } catch (Exception e) {
                    // A missing or non-numeric duration is only logged; thumbnail extraction still
                    // runs.
                    e.printStackTrace();
                }

                // Extract thumbnail (only for video content, NOT audio)
                if (mimeType.startsWith("video/") && !mimeType.equals("video/3gpp")) {
                    // Takes the sync frame closest to one second; the time argument is in
                    // microseconds.
                    Bitmap thumbnailBitmap = retriever.getFrameAtTime(1000000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    if (thumbnailBitmap != null) {
                        Uri thumbnailUri = MediaUtils.saveThumbnail(context, thumbnailBitmap);
                        metadata.put("thumbnail", thumbnailUri);
                        // The bitmap is recycled once saved, because only the saved URI is kept.
                        thumbnailBitmap.recycle();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    // Released in finally so the retriever is freed even when extraction throws.
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Update duration and thumbnail paths
            duration = (String) metadata.get("duration");
            // Uses the same video test as above, so thumbnailPath is only overwritten for those
            // videos.
            if (mimeType.startsWith("video/") && !mimeType.equals("video/3gpp")) {
                thumbnailPath = (Uri) metadata.get("thumbnail");
            }
        }

        Log.e("thumbnailPath", "ext is - " + thumbnailPath);

        // Also copied into the instance params map; the request's own getParams builds a separate
        // map.
        params.put("duration", duration);


        // Captured in a final local so the anonymous request can read it.
        final String fileType = mimeType;
        // A new request queue is created for every upload.
        RequestQueue rQueue = Volley.newRequestQueue(context);
        MultipartRequest multipartRequest = new MultipartRequest(ApiUtils.API_URL+"chat_upload",
        new UploadResponseListener(this, pDialog, callback, 3), new ResultCallbacks(19,pDialog)) {

            @Override
            public Map<String, FilePart> getFiles() {
                HashMap<String, FilePart> filesMap = new HashMap<>();

                String ext = fileType;
                Log.e("fileExtension", "ext is - " + ext);

                String fileName;
                if (ext.startsWith("image/")) {
                    // substring(6) drops the six-character major type and its slash, e.g.
                    // "image/png" gives "image.png"; audio and video names work the same way.
                    fileName = "image." + ext.substring(6);
                } else if (ext.startsWith("audio/") || ext.equals("video/3gpp")) {
                    // video/3gpp is named as audio, e.g. "audio.3gpp", matching its exclusion from
                    // thumbnails.
                    fileName = "audio." + ext.substring(6);
                } else if (ext.startsWith("video/")) {
                    fileName = "video." + ext.substring(6);
                } else {
                    fileName = "file." + ext;
                }

                if(thumbnailPath != null && !thumbnailPath.equals("")) {
                    try {
                        // When a thumbnail exists, it is read back and sent as a separate JPEG
                        // part whose name includes the current time in milliseconds.
                        InputStream iStream = context.getContentResolver().openInputStream(thumbnailPath);
                        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
                        int bufferSize = 1024;
                        byte[] buffer = new byte[bufferSize];

                        int len;
                        while ((len = iStream.read(buffer)) != -1) {
                            byteBuffer.write(buffer, 0, len);
                        }
                        iStream.close();
                        byte[] fileThumbData = byteBuffer.toByteArray();
                        String fileThumbName = "thumb_" + System.currentTimeMillis() + ".jpg";
                        filesMap.put("thumbnail", new FilePart(fileThumbName, fileThumbData, "image/jpeg"));
                    } catch (IOException e) {
                        // A failure to read the thumbnail is rethrown unchecked instead of being
                        // shown to the user.
                        throw new RuntimeException(e);
                    }
                }
                filesMap.put("file", new FilePart(fileName, fileData, ext));
                return filesMap;
            }

            @Override
            public Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                // The session is read from private shared preferences and is null when none was
                // stored.
                params.put("session", context.getSharedPreferences("cuevasoft", Context.MODE_PRIVATE).getString("session", null));
                params.put("duration", duration); // Use the updated duration
                return params;
            }

        };
        // Allows five minutes (300000 ms) per attempt, with Volley's default retry count and
        // backoff multiplier.
        multipartRequest.setRetryPolicy(new DefaultRetryPolicy(300000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        rQueue.add(multipartRequest);
    }

}
