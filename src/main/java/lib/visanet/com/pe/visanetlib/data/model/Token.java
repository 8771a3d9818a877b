/*
 * Holds five Strings, token, hash, expiration, tokenId and expireOn, and implements Parcelable so
 * a Token can be passed between Android components. writeToParcel and the Token(Parcel)
 * constructor handle the fields in the same order. The only constructor takes a Parcel, so Java
 * generates no no-argument constructor, and any code building a Token must supply one.
 */
package lib.visanet.com.pe.visanetlib.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import secret.ParcelCreatorFactory;

public class Token implements Parcelable {

    /**
     * The Parcelable contract requires this public static CREATOR; Android reads it when
     * unparcelling a Token. Here it comes from ParcelCreatorFactory.
     */
    public static final Creator<Token> CREATOR = new ParcelCreatorFactory(24);

    public String token;
    public String hash;
    public String expiration;
    public String tokenId;
    public String expireOn;


    /**
     * Reads the five Strings in exactly the order writeToParcel writes them; a null written there
     * comes back as null here.
     */
    public Token(final Parcel in) {
        token = in.readString();
        hash = in.readString();
        expiration = in.readString();
        tokenId = in.readString();
        expireOn = in.readString();
    }

    /**
     * The write order must stay the same as the read order in the constructor; otherwise values
     * shift into the wrong fields.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(token);
        dest.writeString(hash);
        dest.writeString(expiration);
        dest.writeString(tokenId);
        dest.writeString(expireOn);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getExpireOn() {
        return expireOn;
    }

    public String getHash() {
        return hash;
    }

    public String getToken() {
        return token;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setExpiration(final String expiration) {
        this.expiration = expiration;
    }

    public void setExpireOn(final String expireOn) {
        this.expireOn = expireOn;
    }

    public void setHash(final String hash) {
        this.hash = hash;
    }

    public void setToken(final String token) {
        this.token = token;
    }

    public void setTokenId(final String tokenId) {
        this.tokenId = tokenId;
    }
}
