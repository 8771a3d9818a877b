/*
 * Rebuilds VisaNet Address objects from a Parcel.
 */
package secret;

import android.os.Parcel;
import android.os.Parcelable;

import lib.visanet.com.pe.visanetlib.data.model.Address;

/**
 * Parcelable.Creator of Address (code 22).
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int code;

    public ParcelableCreator(int code) {
        this.code = code;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        // Address's own Parcel constructor reads the fields back.
        return new Address(source);
    }

    @Override
    public Object[] newArray(int size) {
        // The returned Address array has the requested length, with every slot null.
        return new Address[size];
    }
}
