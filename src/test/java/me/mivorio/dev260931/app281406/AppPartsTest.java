/*
 * Robolectric tests for the parts outside the Website pages: the custom page reached from the
 * shared menu, ActivityLauncher's launch by class name and by ready intent, AudioItem's parcel
 * round trip, and BitmapSizing.computeSampleSize. Each page test starts from the first page as
 * Launcher opens it, reusing WebsitePageTest's launcherIntent, firstPage and menuOf helpers.
 * BitmapSizing's texture limits are static fields shared across tests, so the sizing test sets
 * them back to 0 when it ends.
 */
package me.mivorio.dev260931.app281406;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static me.mivorio.dev260931.app281406.WebsitePageTest.firstPage;
import static me.mivorio.dev260931.app281406.WebsitePageTest.launcherIntent;
import static me.mivorio.dev260931.app281406.WebsitePageTest.menuOf;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

/**
 * The custom page, ActivityLauncher's other paths, AudioItem and BitmapSizing.
 */
@RunWith(RobolectricTestRunner.class)
public class AppPartsTest {
    @Test
    public void customPageOpensFromTheSharedMenuWithItsBundledPageMenuAboutAndChromeClient() {
        Website158082 first = firstPage(launcherIntent());
        // handleMenuItem maps R.id.page_Custompage151703 to the name "Custompage151703", which
        // ActivityLauncher turns into the started intent read on the next line.
        first.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menuOf(first).findItem(R.id.page_Custompage151703));
        Intent intent = shadowOf(first).getNextStartedActivity();
        assertEquals(Custompage151703.class.getName(), intent.getComponent().getClassName());

        // Built from the started intent so the custom page runs as the menu would open it.
        Custompage151703 page = Robolectric.buildActivity(Custompage151703.class, intent).setup().get();
        // Unlike the Website pages, whose start URL is a string resource, the custom page loads
        // its bundled asset path directly.
        assertEquals("file:///android_asset/Custompage151703/index.html", shadowOf(page.webView).getLastLoadedUrl());
        assertTrue(shadowOf(page.webView).getWebChromeClient() instanceof PageChromeClient);

        RoboMenu menu = menuOf(page);
        // The custom page hands menu items to the same ActionBarHelper.handleMenuItem, so the
        // shared page items work from it too and return true.
        assertTrue(page.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.page_Website158089)));
        assertEquals(Website158089.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.about)));
        // Runs any work posted by the About selection before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("About Example Pages", shadowOf(dialog).getTitle().toString());

        // The custom page's flag is allowGeolocation rather than geolocationEnabled, so the shared
        // check gets it as the Runnable that switches geolocation on.
        WebsitePageTest.assertChromeClientRules(shadowOf(page.webView).getWebChromeClient(), () -> page.allowGeolocation = true);
    }

    /** Not an activity: ActivityLauncher calls each of its runIntent methods. */
    public static class Probe {
        /**
         * Static and shared between runs, so the test clears it before launching Probe.
         */
        static final List<String> calls = new ArrayList<>();

        /**
         * Records the call and then throws; the test expects both overloads recorded, so a failure
         * in one must not stop ActivityLauncher from calling the other.
         */
        public void runIntent(Activity activity) {
            calls.add("activity");
            throw new IllegalStateException("fails after its call");
        }

        public void runIntent(Context context) {
            calls.add("context");
            throw new IllegalStateException("fails after its call");
        }
    }

    @Test
    public void activityLauncherRunsOtherClassesStartsIntentsAndIgnoresUnknownNames() {
        Website158082 page = firstPage(launcherIntent());
        Probe.calls.clear();
        // "AppPartsTest$Probe" is the nested class's binary name within this package; since Probe
        // is not an activity, its runIntent methods run and no activity is started.
        ActivityLauncher.launch(page, "AppPartsTest$Probe", "Probe");
        assertEquals(2, Probe.calls.size());
        assertNull(shadowOf(page).getNextStartedActivity());

        // An unknown name is expected to start nothing and to throw nothing.
        ActivityLauncher.launch(page, "NoSuchPage", "Nothing");
        assertNull(shadowOf(page).getNextStartedActivity());

        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/"));
        // A ready intent is expected to be started unchanged, so the same object comes back.
        ActivityLauncher.launch(page, view);
        assertEquals(view, shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void audioItemComesBackFromAParcel() {
        Parcel parcel = Parcel.obtain();
        // writeParcelable writes the class name and then AudioItem's writeToParcel, which writes
        // nothing.
        parcel.writeParcelable(new AudioItem(), 0);
        // Rewinds to the start so the read begins at the written class name.
        parcel.setDataPosition(0);
        // readParcelable finds AudioItem.CREATOR through the class loader and gets a new AudioItem
        // from it.
        assertTrue(parcel.readParcelable(AudioItem.class.getClassLoader()) instanceof AudioItem);
        parcel.recycle();
        Object[] array = AudioItem.CREATOR.newArray(3);
        assertTrue(array instanceof AudioItem[]);
        assertEquals(3, array.length);
    }

    /**
     * Only the decoded size is filled in, which is all computeSampleSize is given here.
     */
    private static BitmapFactory.Options image(int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = width;
        options.outHeight = height;
        return options;
    }

    @Test
    public void sampleSizeFitsTheRequestOrASmallerTextureLimit() {
        // With both limits 0, only the 1024x1024 request bounds the result in the next two cases.
        BitmapSizing.maxTextureWidth = 0;
        BitmapSizing.maxTextureHeight = 0;
        // 4000x3000 divided by 4 is 1000x750, which fits 1024x1024; divided by 2 it is 2000x1500,
        // which does not.
        assertEquals(4, BitmapSizing.computeSampleSize(image(4000, 3000), 1024, 1024));
        // 800x600 already fits 1024x1024, so no sampling.
        assertEquals(1, BitmapSizing.computeSampleSize(image(800, 600), 1024, 1024));
        BitmapSizing.maxTextureWidth = 512;
        BitmapSizing.maxTextureHeight = 512;
        // The 512 limits are tighter than the request: 4000x3000 / 8 = 500x375 fits 512x512, while
        // / 4 = 1000x750 does not.
        assertEquals(8, BitmapSizing.computeSampleSize(image(4000, 3000), 1024, 1024));
        // Reset because the fields are static and would carry over into later tests in the same
        // process.
        BitmapSizing.maxTextureWidth = 0;
        BitmapSizing.maxTextureHeight = 0;
    }
}
