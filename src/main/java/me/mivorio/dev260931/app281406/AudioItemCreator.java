/*
 * A Parcelable creator that ignores the parcel's contents and returns a new default AudioItem; it
 * also allocates AudioItem arrays of the requested size.
 */
package me.mivorio.dev260931.app281406;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new AudioItem();
    }

    @Override
    public final Object[] newArray(int size) {
        return new AudioItem[size];
    }
}
