package me.mivorio.dev260931.app281406;

import android.app.Activity;
import android.os.Bundle;

/**
 * The app's start: opens the first page and finishes.
 */
public class Launcher extends Activity {
    /**
     * Off until Launcher reads the analytics setting on create.
     */
    private static boolean analyticsEnabled = false;

    /**
     * False until a Launcher has been created in this process.
     */
    static boolean checkAnalytics() {
        return analyticsEnabled;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the first page opens, so Tracker sees the setting from the first event on.
        analyticsEnabled = getResources().getBoolean(R.bool.analytics_enabled);
        ActivityLauncher.launch(this, "Website158082", getString(R.string.Website158082_title));
        // Finishing keeps Launcher off the back stack, so Back on the first page leaves the app.
        finish();
    }
}
