// Stand-in for PRDownloader's com.downloader.OnDownloadListener (not served here): told on the
// main thread when a download ends.
package com.downloader;

public interface OnDownloadListener {

    void onDownloadComplete();

    void onError(Error error);
}
