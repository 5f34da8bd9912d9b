// Stand-in for PRDownloader's com.downloader.Error (not served here): why a download failed.
package com.downloader;

public final class Error {
}
