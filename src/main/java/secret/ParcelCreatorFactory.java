/*
 * Lets a Parcel rebuild either a VisaNet Order or a Token through a single Creator type, with the
 * class chosen by the stored code.
 */
package secret;

import android.os.Parcel;
import android.os.Parcelable;

import lib.visanet.com.pe.visanetlib.data.model.Order;
import lib.visanet.com.pe.visanetlib.data.model.Token;

/**
 * Parcelable.Creator shared by two classes; the code picks the class (23 Order, 24 Token).
 */
public final class ParcelCreatorFactory implements Parcelable.Creator {
    public final int code;

    public ParcelCreatorFactory(int code) {
        this.code = code;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        // Only 23 is checked; any other code yields a Token.
        if (code == 23) {
            return new Order(source);
        }
        return new Token(source);
    }

    @Override
    public Object[] newArray(int size) {
        // This mirrors the check above, so the array type matches what createFromParcel builds.
        if (code == 23) {
            return new Order[size];
        }
        return new Token[size];
    }
}
