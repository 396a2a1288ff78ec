package me.mivorio.dev260931.app281406;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download started in a page's WebView to the system, which opens its URL.
 */
class WebsiteDownloadListener implements DownloadListener {
    /**
     * The activity that starts the viewer.
     */
    private final Activity page;

    WebsiteDownloadListener(Activity page) {
        this.page = page;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Data and type are set together, since setData alone clears the type and setType alone
        // clears the data.
        intent.setDataAndType(Uri.parse(url), mimetype);
        ActivityLauncher.launch(page, intent);
    }
}
