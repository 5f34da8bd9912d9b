// Stand-in for PRDownloader's com.downloader.request.DownloadRequest (not served here). It really
// downloads, over HttpURLConnection on its own thread, and tells the listener on the main thread.
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

public final class DownloadRequest {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final DownloadRequestBuilder builder;

    public DownloadRequest(DownloadRequestBuilder builder) {
        this.builder = builder;
    }

    /** Starts the download and returns its id. */
    public int start(OnDownloadListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        // Each start gets a fresh plain thread with no progress, pause or resume, all of which
        // PRDownloader offers.
        new Thread(() -> {
            boolean done = false;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(builder.url).openConnection();
                try {
                    if (connection.getResponseCode() / 100 == 2) {
                        File dir = new File(builder.dirPath);
                        dir.mkdirs();
                        try (InputStream in = connection.getInputStream();
                             OutputStream out = new FileOutputStream(new File(dir, builder.fileName))) {
                            byte[] buffer = new byte[8192];
                            for (int n; (n = in.read(buffer)) != -1; ) {
                                out.write(buffer, 0, n);
                            }
                        }
                        done = true;
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            boolean complete = done;
            main.post(() -> {
                if (complete) {
                    listener.onDownloadComplete();
                } else {
                    listener.onError(new Error());
                }
            });
        }).start();
        // Ids count up from 1, so a repeated download gets a new id; PRDownloader derives the id
        // from url, folder and file name.
        return NEXT_ID.getAndIncrement();
    }
}
