package me.mivorio.dev260931.app281406;

import android.app.Activity;
import android.util.Log;

/**
 * Stands in for an analytics service, which is not part of this app: while tracking is on
 * (Launcher.checkAnalytics()), each event is written as one line to the log.
 */
final class Tracker {
    /**
     * All events share this log tag, so one filter shows them all.
     */
    private static final String TAG = "Tracker";

    private static void track(String event, Activity activity) {
        // Nothing is logged while analytics is off.
        if (Launcher.checkAnalytics())
            Log.i(TAG, activity == null ? event : event + " " + activity.getClass().getName());
    }

    /**
     * Calls without an activity log only the event name, e.g. "startActivity". The others add the
     * class name, e.g. "backPressed me.mivorio.dev260931.app281406.Website158082".
     */
    static void onStartActivity() { track("startActivity", null); }
    static void activityCreated() { track("activityCreated", null); }
    static void backPressed(Activity activity) { track("backPressed", activity); }
    static void activityStarted(Activity activity) { track("activityStarted", activity); }
    static void activityResumed(Activity activity) { track("activityResumed", activity); }
    static void activityPaused(Activity activity) { track("activityPaused", activity); }
    static void activityStopped(Activity activity) { track("activityStopped", activity); }
    static void activityDestroyed(Activity activity) { track("activityDestroyed", activity); }
}
