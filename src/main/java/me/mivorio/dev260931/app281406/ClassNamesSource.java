/*
 * A contract for supplying an array of class names, given a Context.
 */
package me.mivorio.dev260931.app281406;

import android.content.Context;

public interface ClassNamesSource {
    String[] getClassNamesArray(Context context);
}
