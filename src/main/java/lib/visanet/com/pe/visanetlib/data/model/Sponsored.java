/*
 * Groups a party's merchant id, mcci, name, address and phone number as five Strings with plain
 * getters and setters; no value is checked on set.
 */
package lib.visanet.com.pe.visanetlib.data.model;

@SuppressWarnings("unused")
public class Sponsored {
    public String merchantId;
    public String mcci;
    public String name;
    public String address;
    public String phoneNumber;

    /**
     * Leaves all five fields null.
     */
    public Sponsored() {
    }

    public String getAddress() {
        return address;
    }

    public String getMcci() {
        return mcci;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setAddress(final String address) {
        this.address = address;
    }

    public void setMcci(final String mcci) {
        this.mcci = mcci;
    }

    public void setMerchantId(final String merchantId) {
        this.merchantId = merchantId;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setPhoneNumber(final String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
