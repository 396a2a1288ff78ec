/*
 * Robolectric test of the app's start, from Launcher to the first page loading its start URL.
 * Native graphics mode lets the first page's decor view be drawn into a real bitmap, which is
 * saved as a PNG. The test then prints the action bar title, the loaded URL and each item of a
 * freshly built options menu.
 */
package me.mivorio.dev260931.app281406;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;

/**
 * The app's start: Launcher opens the first page, which loads its start URL. Run alone, it prints
 * what the first page shows and writes a picture of it to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void launcherOpensFirstPageThatLoadsItsStartUrl() throws Exception {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Website158082.class.getName(), started.getComponent().getClassName());
        // ActivityLauncher is expected to add FLAG_ACTIVITY_CLEAR_TOP to each page intent.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(launcher.isFinishing());

        Website158082 page = Robolectric.buildActivity(Website158082.class, started).setup().get();
        String url = shadowOf(page.webView).getLastLoadedUrl();
        // The start URL is the Website158082_webview_content string resource, not a fixed literal.
        assertEquals(page.getString(R.string.Website158082_webview_content), url);

        // Lets layout run first, so the decor view has a size; Bitmap.createBitmap throws on a
        // width or height of 0.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = page.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(picture));
        // FileOutputStream does not create directories, so target must already exist under the
        // working directory.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        System.out.println("Title: " + page.getSupportActionBar().getTitle());
        System.out.println("URL loaded: " + url);
        RoboMenu menu = new RoboMenu(page);
        // onCreatePanelMenu reaches the page's onCreateOptionsMenu, which fills the menu from the
        // shared menu resource.
        page.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        for (int i = 0; i < menu.size(); i++)
            System.out.println("Menu item: " + menu.getItem(i).getTitle());
        System.out.println("Picture: target/start.png");
    }
}
