/*
 * A chrome client for a Custompage151703 that answers storage quota requests and geolocation
 * prompts on the page's behalf.
 */
package me.mivorio.dev260931.app281406;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;

final class PageChromeClient extends WebChromeClient{
    final Custompage151703 page;
    PageChromeClient(Custompage151703 page) {
        super();
        this.page = page;
    }

    /**
     * An estimate of 5 MB yields a 10 MB quota; the requested quota and the total quota are not
     * consulted.
     */
    @Override
    public final void onExceededDatabaseQuota(final String url, final String databaseIdentifier, long quota, final long estimatedDatabaseSize, long totalQuota, final WebStorage.QuotaUpdater quotaUpdater) {
        // Grant twice the estimated database size.
        quotaUpdater.updateQuota(estimatedDatabaseSize * 2);
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
        if (this.page.allowGeolocation) {
            // Grants the origin for this request only, without retaining the choice. When
            // allowGeolocation is false, the callback is never invoked.
            callback.invoke(origin, true, false);
        }
    }
}
