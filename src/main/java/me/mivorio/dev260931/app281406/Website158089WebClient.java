package me.mivorio.dev260931.app281406;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the page's progress on the Refresh item while a page loads.
 */
final class Website158089WebClient extends WebViewClient {
    final Website158089 page;
    Website158089WebClient(Website158089 page) {
        super();
        this.page = page;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Kept so that a menu created while the page loads shows the progress at once.
        this.page.showProgressOnMenu = true;
        // Updates the menu already shown; the flag above covers menus created later.
        this.page.showProgress();
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // Cleared before hiding, so a menu built after the load shows Refresh without progress.
        this.page.showProgressOnMenu = false;
        this.page.hideProgress();
    }
}
