package me.mivorio.dev260931.app281406;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;

/**
 * WebChromeClient of the Website pages; each page's own client says whether that page allows
 * geolocation.
 */
abstract class WebsiteChromeClient extends WebChromeClient {
    /**
     * Asked at every geolocation prompt; true grants that origin for this request.
     */
    abstract boolean geolocationEnabled();

    /**
     * For example, an estimate of 500 gives a quota of 1000. The current quota and total quota are
     * ignored.
     */
    @Override
    public final void onExceededDatabaseQuota(final String url, final String databaseIdentifier, long quota, final long estimatedDatabaseSize, long totalQuota, final WebStorage.QuotaUpdater quotaUpdater) {
        // Grant twice the estimated database size.
        quotaUpdater.updateQuota(estimatedDatabaseSize * 2);
    }

    /**
     * Final, so a page can change only whether geolocation is on, not how prompts are answered.
     */
    @Override
    public final void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
        // When geolocation is off the prompt is left unanswered; the permission is never retained.
        if (geolocationEnabled()) {
            callback.invoke(origin, true, false);
        }
    }
}
