/*
 * Groups a client IP, a device fingerprint id, a nested billing Address and a map of
 * merchant-defined entries; toString nests Address.toString output for the billing address.
 */
package lib.visanet.com.pe.visanetlib.data.model;

import java.util.HashMap;

public class Antifraud {

    public String clientIp;
    public String deviceFingerprintId;
    public Address billingAddress;
    /**
     * A raw HashMap that starts empty, so getMerchantDefineData returns non-null unless a setter
     * has passed null.
     */
    public HashMap merchantDefineData = new HashMap();

    public Address getBillingAddress() {
        return this.billingAddress;
    }

    public String getClientIp() {
        return this.clientIp;
    }

    public String getDeviceFingerprintId() {
        return this.deviceFingerprintId;
    }

    /**
     * Returns the stored map itself through an unchecked conversion, not a copy, so entries put on
     * the result change this object.
     */
    public HashMap<String, String> getMerchantDefineData() {
        return merchantDefineData;
    }

    public void setBillingAddress(Address billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public void setDeviceFingerprintId(String deviceFingerprintId) {
        this.deviceFingerprintId = deviceFingerprintId;
    }

    public void setMerchantDefineData(HashMap<String, String> merchantDefineData) {
        this.merchantDefineData = merchantDefineData;
    }

    @Override
    public String toString() {
        return "Antifraud{" +
                "clientIp='" + clientIp + '\'' +
                ", deviceFingerprintId='" + deviceFingerprintId + '\'' +
                ", billingAddress=" + billingAddress +
                ", merchantDefineData=" + merchantDefineData +
                '}';
    }
}
