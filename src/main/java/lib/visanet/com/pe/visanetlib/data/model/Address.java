/*
 * A postal address of six nullable string fields that can be passed as an Android Parcelable.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them back in
 * that same order. CREATOR supplies the factory the platform uses to rebuild instances. toString
 * lists every field, printing unset ones as null.
 */
package lib.visanet.com.pe.visanetlib.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import secret.ParcelableCreator;

public class Address implements Parcelable {

    /**
     * Android finds this factory by its exact field name when unparcelling, so it must stay public
     * static final and be named CREATOR.
     */
    public static final Creator<Address> CREATOR = new ParcelableCreator(22);

    public String street1;
    public String street2;
    public String postalCode;
    public String city;
    public String state;
    public String country;

    public String getCity() {
        return this.city;
    }

    public String getCountry() {
        return this.country;
    }

    public String getPostalCode() {
        return this.postalCode;
    }

    public String getState() {
        return this.state;
    }

    public String getStreet1() {
        return this.street1;
    }

    public String getStreet2() {
        return this.street2;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStreet1(String street1) {
        this.street1 = street1;
    }

    public void setStreet2(String street2) {
        this.street2 = street2;
    }

    @Override
    public String toString() {
        return "Address{" +
                "street1='" + street1 + '\'' +
                ", street2='" + street2 + '\'' +
                ", postalCode='" + postalCode + '\'' +
                ", city='" + city + '\'' +
                ", state='" + state + '\'' +
                ", country='" + country + '\'' +
                '}';
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in Address(Parcel). Adding or reordering a
        // field means changing both, otherwise values land in the wrong fields.
        dest.writeString(this.street1);
        dest.writeString(this.street2);
        dest.writeString(this.postalCode);
        dest.writeString(this.city);
        dest.writeString(this.state);
        dest.writeString(this.country);
    }

    /**
     * The no-argument constructor leaves every field null.
     */
    public Address() {
    }

    public Address(Parcel in) {
        this.street1 = in.readString();
        this.street2 = in.readString();
        this.postalCode = in.readString();
        this.city = in.readString();
        this.state = in.readString();
        this.country = in.readString();
    }
}
