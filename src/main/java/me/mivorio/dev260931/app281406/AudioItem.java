package me.mivorio.dev260931.app281406;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Has no state, so nothing is written to the parcel; AudioItemCreator reads nothing back.
 */
public final class AudioItem implements Parcelable {
    /**
     * The framework looks this field up by name to rebuild an AudioItem from a parcel.
     */
    public static final Parcelable.Creator CREATOR = new AudioItemCreator();

    AudioItem() {}

    @Override
    public int describeContents() {
        // No file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {}
}
