/*
 * Lets Android's Parcel machinery recreate two custom VisaNet view classes through one Creator
 * type; the code given to the constructor fixes which class each instance builds.
 */
package secret;

import android.os.Parcel;
import android.os.Parcelable;

import lib.visanet.com.pe.visanetlib.presentation.custom.VisaNetViewAuthorizationCustom;
import lib.visanet.com.pe.visanetlib.presentation.custom.VisaNetViewValidateCustom;

/**
 * Parcelable.Creator shared by two classes; the code picks the class (27 VisaNetViewAuthorizationCustom, 28 VisaNetViewValidateCustom).
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int code;

    public ParcelCreator(int code) {
        this.code = code;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        // Only 27 is tested, so every other code, not just 28, builds a VisaNetViewValidateCustom
        // from the parcel.
        if (code == 27) {
            return new VisaNetViewAuthorizationCustom(source);
        }
        return new VisaNetViewValidateCustom(source);
    }

    @Override
    public Object[] newArray(int size) {
        // This repeats the test in createFromParcel, so the array's element type matches the
        // objects this instance creates.
        if (code == 27) {
            return new VisaNetViewAuthorizationCustom[size];
        }
        return new VisaNetViewValidateCustom[size];
    }
}
