package me.mivorio.dev260931.app281406;

import android.app.Activity;
import android.media.AudioManager;

/**
 * The setup shared by every screen, applied last in onCreate.
 */
final class ActivitySetup {
    /**
     * The volume stream is held per activity, so every screen calls this.
     */
    static void apply(Activity activity) {
        // The volume keys control the pages' media rather than the ringer.
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }
}
