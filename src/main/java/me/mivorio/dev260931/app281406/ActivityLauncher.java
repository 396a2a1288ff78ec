/*
 * Starts activities for the caller and calls Tracker.onStartActivity just before each start. The
 * name-based overload prefixes the app package name and loads the class by reflection. An Activity
 * subclass is started with CLEAR_TOP. Any other class is built with its no-argument constructor,
 * and each declared method named runIntent is invoked with the calling activity. A missing class,
 * a failed construction or denied access is logged under TAG and not rethrown.
 */
package me.mivorio.dev260931.app281406;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ActivityLauncher {
    private static final String TAG = "ActivityLauncher";

    public static void launch(Activity activity, Intent intent) {
        Tracker.onStartActivity();
        activity.startActivity(intent);
    }

    public static void launch(Activity activity, String activityClassName, String activityName) {

        // For package a.b and class name Player this gives a.b.Player; activityName appears only
        // in the log message.
        String fullyQualifiedActivityName = activity.getPackageName() + "." + activityClassName;

        try {
            Class<?> activityClass = Class.forName(fullyQualifiedActivityName);

            if (Activity.class.isAssignableFrom(activityClass)) { // Is an activity
                Intent intent = new Intent(activity, activityClass);
                // If the activity already runs in the task, the activities above it are finished
                // and it comes to the top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Tracker.onStartActivity();
                activity.startActivity(intent);
            } else {
                // Not an activity: instantiate it and call every declared "runIntent" method.
                Object object = activityClass.newInstance();
                for (Method method : activityClass.getDeclaredMethods()) {
                    if (method.getName().equals("runIntent")) {
                        try {
                            // An exception thrown inside runIntent is caught here, so the loop
                            // moves on to the next matching method.
                            method.invoke(object, activity);
                        } catch (InvocationTargetException e) {
                        }
                    }
                }
            }
        } catch (ClassNotFoundException ex) {
            // Nothing is launched; the log tells which class was missing.
            String message = "Unknown class '" + fullyQualifiedActivityName + "' for '" + activityName + "' activity.";
            Log.e(TAG, message);
        } catch (InstantiationException iex) {
            Log.e(TAG, "Cannot instantiate '" + fullyQualifiedActivityName + "'.", iex);
        } catch (IllegalAccessException iaex) {
            Log.e(TAG, "Cannot access '" + fullyQualifiedActivityName + "'.", iaex);
        }
    }
}
