/*
 * Robolectric tests of what a Website page does, run on Website158082 as Launcher opens it:
 * opening the other pages from the shared menu, the NAVIGATION_PAGE extra, restoring from saved
 * state, refresh and its progress, the back key, the About dialog, downloads and the chrome
 * client. The launcherIntent, firstPage and menuOf helpers and assertChromeClientRules are
 * package-visible and static so that AppPartsTest can build pages and check its custom page the
 * same way.
 */
package me.mivorio.dev260931.app281406;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * What the Website pages do, through Website158082 as Launcher opens it; the four pages share
 * one code shape, so only the start URLs are checked on each.
 */
@RunWith(RobolectricTestRunner.class)
public class WebsitePageTest {
    /**
     * The intent extra the tests set to ask the page for a path inside its own asset folder.
     */
    private static final String NAVIGATION_PAGE = "me.mivorio.dev260931.app281406.NAVIGATION_PAGE";

    /**
     * Runs Launcher and takes the intent it starts, so a page built from it carries whatever
     * Launcher put there, such as the CLEAR_TOP flag.
     */
    static Intent launcherIntent() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        return shadowOf(launcher).getNextStartedActivity();
    }

    static Website158082 firstPage(Intent intent) {
        // setup() runs the activity through create, start and resume.
        return Robolectric.buildActivity(Website158082.class, intent).setup().get();
    }

    /**
     * Builds a new menu on each call, so it reflects the page's state at that moment; the refresh
     * test relies on this.
     */
    static RoboMenu menuOf(Activity page) {
        RoboMenu menu = new RoboMenu(page);
        page.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        return menu;
    }

    private static ShadowWebView web(Website158082 page) {
        return shadowOf(page.webView);
    }

    @Test
    public void sharedMenuOpensEachPageWhichLoadsItsOwnStartUrl() {
        Website158082 first = firstPage(launcherIntent());
        assertEquals(first.getString(R.string.Website158082_webview_content), web(first).getLastLoadedUrl());
        RoboMenu menu = menuOf(first);
        int[] items = {R.id.page_Website158085, R.id.page_Website158089, R.id.page_Website158094};
        List<Class<? extends Activity>> pages = List.of(Website158085.class, Website158089.class, Website158094.class);
        int[] urls = {R.string.Website158085_webview_content, R.string.Website158089_webview_content, R.string.Website158094_webview_content};
        // The three arrays are parallel: index i ties a menu item to its page class and its start
        // URL resource.
        for (int i = 0; i < items.length; i++) {
            assertTrue(first.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(items[i])));
            Intent intent = shadowOf(first).getNextStartedActivity();
            assertEquals(pages.get(i).getName(), intent.getComponent().getClassName());
            assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
            Activity page = Robolectric.buildActivity(pages.get(i), intent).setup().get();
            // Looked up by id because the Activity type here has no webView field.
            WebView webView = page.findViewById(R.id.webView1);
            assertEquals(first.getString(urls[i]), shadowOf(webView).getLastLoadedUrl());
        }
    }

    @Test
    public void requestedPageLoadsFromAssetsUnlessItLeavesThePageFolder() {
        Intent intent = launcherIntent().putExtra(NAVIGATION_PAGE, "/index.html");
        // "/index.html" is resolved under the page's own asset folder.
        assertEquals("file:///android_asset/Website158082/index.html", web(firstPage(intent)).getLastLoadedUrl());

        // The same intent is reused with the extra overwritten; a path that climbs out of the page
        // folder is expected to fall back to the start URL.
        intent.putExtra(NAVIGATION_PAGE, "/../../x");
        Website158082 page = firstPage(intent);
        assertEquals(page.getString(R.string.Website158082_webview_content), web(page).getLastLoadedUrl());
    }

    @Test
    public void recreatedFromSavedStateRestoresTheWebViewInsteadOfLoading() {
        Intent intent = launcherIntent();
        ActivityController<Website158082> controller = Robolectric.buildActivity(Website158082.class, intent).setup();
        // Adds a history entry without loading, so the restored URL can be told apart from the
        // start URL.
        web(controller.get()).pushEntryToHistory("https://example.com/visited");
        Bundle state = new Bundle();
        controller.saveInstanceState(state);
        // The activity's own state (its views and window) is saved beside the WebView's.
        assertTrue(state.containsKey("android:viewHierarchyState"));

        // setup(state) hands the saved bundle to onCreate as on a real recreation.
        Website158082 again = Robolectric.buildActivity(Website158082.class, intent).setup(state).get();
        // Loading would have put the start URL there instead.
        assertEquals("https://example.com/visited", web(again).getLastLoadedUrl());
    }

    @Test
    public void refreshReloadsAndShowsProgressWhileAPageLoads() {
        Website158082 page = firstPage(launcherIntent());
        // One click on the refresh view is expected to reload the WebView exactly once.
        page.findViewById(R.id.refresh).performClick();
        assertEquals(1, web(page).getReloadInvocations());

        RoboMenu menu = menuOf(page);
        WebViewClient client = web(page).getWebViewClient();
        // Website158082WebClient sets showProgressOnMenu and shows the progress bar on the menu
        // that already exists.
        client.onPageStarted(page.webView, "https://example.com/", null);
        assertTrue(menu.findItem(R.id.refresh).getActionView() instanceof ProgressBar);
        // A menu created while the page loads shows the progress at once.
        assertTrue(menuOf(page).findItem(R.id.refresh).getActionView() instanceof ProgressBar);
        // Clears the flag and hides the progress, so a menu built afterwards has no action view on
        // Refresh.
        client.onPageFinished(page.webView, "https://example.com/");
        assertNull(menuOf(page).findItem(R.id.refresh).getActionView());
    }

    /**
     * Sends a full press, key down then key up, as the system delivers it.
     */
    private static void pressBack(Website158082 page) {
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backWalksTheWebViewHistoryThenLeavesThePage() {
        Website158082 page = firstPage(launcherIntent());
        // Two entries, so the WebView can go back once from the second.
        web(page).pushEntryToHistory(web(page).getLastLoadedUrl());
        web(page).pushEntryToHistory("https://example.com/next");
        // With history to go back to, back is expected to step the WebView back and keep the page
        // open.
        pressBack(page);
        assertEquals(1, web(page).getGoBackInvocations());
        assertFalse(page.isFinishing());
        // Now at the first entry, so back leaves the page and goBack is not called again.
        pressBack(page);
        assertEquals(1, web(page).getGoBackInvocations());
        assertTrue(page.isFinishing());
    }

    @Test
    public void aboutOpensTheAboutDialog() {
        Website158082 page = firstPage(launcherIntent());
        RoboMenu menu = menuOf(page);
        // handleMenuItem shows dialog 0 for About, and the page's onCreateDialog builds it.
        assertTrue(page.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.about)));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("About Example Pages", shadowOf(dialog).getTitle().toString());
        assertEquals("Version 4.6.2", text(dialog, R.id.app_version));
        assertEquals("Developed by Example Studio", text(dialog, R.id.app_developer));
        assertEquals("Build 4.6.2/336", text(dialog, R.id.build_version));
        assertEquals("Copyright © 2016", text(dialog, R.id.copyright));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.about_separator).getVisibility());
        assertNull(dialog.findViewById(R.id.analytics_notice));
    }

    /**
     * Throws if the id is missing from the dialog or its view is not a TextView.
     */
    private static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void downloadIsHandedToTheSystem() {
        Website158082 page = firstPage(launcherIntent());
        // WebsiteDownloadListener builds an ACTION_VIEW intent with setDataAndType; setting the
        // data and the type separately would clear the one set first.
        web(page).getDownloadListener().onDownloadStart("https://example.com/a.pdf", "agent", "attachment", "application/pdf", 10);
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/a.pdf", intent.getDataString());
        assertEquals("application/pdf", intent.getType());
    }

    @Test
    public void chromeClientDoublesQuotaAndGrantsGeolocationOnlyWhenEnabled() {
        Website158082 page = firstPage(launcherIntent());
        // Website158082ChromeClient reads the page's geolocationEnabled at each prompt, so setting
        // it after the client exists still takes effect.
        assertChromeClientRules(web(page).getWebChromeClient(), () -> page.geolocationEnabled = true);
    }

    /** A quota request gets twice the estimate; a geolocation prompt is answered only after enable. */
    static void assertChromeClientRules(WebChromeClient client, Runnable enable) {
        // A one-element array, since the lambda may only capture an effectively final variable.
        long[] granted = {0};
        // An estimate of 500 is expected to be granted 500 * 2 = 1000; the quota and total quota
        // passed as 0 do not enter into it.
        client.onExceededDatabaseQuota("https://example.com/", "db", 0, 500, 0, quota -> granted[0] = quota);
        assertEquals(1000, granted[0]);

        List<String> answers = new ArrayList<>();
        // Records each answer as "origin allow retain" so the exact arguments can be compared.
        GeolocationPermissions.Callback callback = (origin, allow, retain) -> answers.add(origin + " " + allow + " " + retain);
        client.onGeolocationPermissionsShowPrompt("https://example.com", callback);
        // With geolocation off, the prompt is left unanswered and the callback never runs.
        assertTrue(answers.isEmpty());
        enable.run();
        client.onGeolocationPermissionsShowPrompt("https://example.com", callback);
        // After enable exactly one answer is recorded: allowed, and not retained.
        assertEquals(List.of("https://example.com true false"), answers);
    }
}
