/*
 * Chooses a power-of-two sample size for BitmapFactory from the bounds in options, so that the
 * decoded image fits a target size.
 */
package me.mivorio.dev260931.app281406;

import android.graphics.BitmapFactory;

public final class BitmapSizing {

    static int maxTextureWidth;
    static int maxTextureHeight;

    static int computeSampleSize(final BitmapFactory.Options options, final int reqWidth, final int reqHeight) {
        final int outHeight = options.outHeight;
        final int outWidth = options.outWidth;
        final int maxNewWidth = maxTextureWidth > 0 ? maxTextureWidth : 1024;
        final int maxNewHeight = maxTextureHeight > 0 ? maxTextureHeight : 1024;

        int targetWidth = reqWidth;
        int targetHeight = reqHeight;
        // A texture limit replaces the requested size only when it is set below 1024; a limit of 0
        // or unset counts as 1024 and leaves the request as it is.
        if (1024 > maxNewWidth) {
            targetWidth = maxNewWidth;
        }
        if (1024 > maxNewHeight) {
            targetHeight = maxNewHeight;
        }
        // Double the sample size until the image fits within the target size.
        int inSampleSize;
        // For 3000x2000 against 1024x1024: sizes 1 and 2 leave 3000 and 1500, both too wide; 4
        // gives 750x500, so 4 is returned.
        for (inSampleSize = 1; outHeight / inSampleSize > targetHeight || outWidth / inSampleSize > targetWidth; inSampleSize *= 2) { }
        return inSampleSize;
    }
}
