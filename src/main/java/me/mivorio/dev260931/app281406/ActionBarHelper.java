package me.mivorio.dev260931.app281406;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * The action bar style and the menu shared by every page.
 */
final class ActionBarHelper {
    /**
     * The app's action bar style: its ActionBar display options.
     */
    static int loadStyle(Activity activity) {
        // Read from resources each call, so the value comes from the app's resource configuration.
        return activity.getResources().getInteger(R.integer.action_bar_display_options);
    }

    /**
     * The activity is not used; the style goes straight to the bar.
     */
    static void applyStyle(Activity activity, ActionBar bar, int style) {
        updateStyle(bar, style);
    }

    // Called with getSupportActionBar(), which may be null.
    static void updateStyle(ActionBar bar, int style) {
        if (bar != null)
            bar.setDisplayOptions(style);
    }

    /**
     * Unlike updateStyle, bar must be non-null here.
     */
    static void setup(ActionBar bar, boolean homeAsUp, Drawable look) {
        bar.setDisplayHomeAsUpEnabled(homeAsUp);
        bar.setBackgroundDrawable(look);
    }

    /**
     * Every page inflates the same menu resource, so all pages share the About and page items.
     */
    static void addMenuItems(MenuInflater inflater, Menu menu) {
        inflater.inflate(R.menu.shared_menu, menu);
    }

    /**
     * About opens dialog 0; a page item opens that page. Returns false for any other item.
     */
    static boolean handleMenuItem(Activity activity, MenuItem item) {
        String page;
        switch (item.getItemId()) {
            case R.id.about:
                // Each page must build its About dialog for id 0 in onCreateDialog, as
                // Custompage151703 does.
                activity.showDialog(0);
                return true;
            case R.id.page_Website158082:
                page = "Website158082";
                break;
            case R.id.page_Website158085:
                page = "Website158085";
                break;
            case R.id.page_Website158089:
                page = "Website158089";
                break;
            case R.id.page_Website158094:
                page = "Website158094";
                break;
            case R.id.page_Custompage151703:
                page = "Custompage151703";
                break;
            default:
                // False lets the caller fall through to super.onOptionsItemSelected.
                return false;
        }
        // The page string names the activity class to open, and the item's title is passed along.
        ActivityLauncher.launch(activity, page, item.getTitle().toString());
        return true;
    }
}
