package me.mivorio.dev260931.app281406;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Resolves a named look to the app drawable of the same name, which ActionBarHelper.setup puts
 * on the action bar.
 */
final class StyleHelper {
    Drawable resolve(Context context, String name) {
        // For an unknown name this is 0, and getDrawable then throws Resources.NotFoundException.
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return context.getResources().getDrawable(id);
    }
}
