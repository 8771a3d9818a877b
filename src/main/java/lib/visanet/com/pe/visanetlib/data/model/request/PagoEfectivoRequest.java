/*
 * Four-String request carrying a merchant id, an email, an origin and an amount, with pass-through
 * accessors and a toString that lists all four.
 */
package lib.visanet.com.pe.visanetlib.data.model.request;

public class PagoEfectivoRequest {

    public String merchantId;
    public String email;
    public String origin;
    /**
     * The amount is a String, so its decimal format is left to the caller and no numeric check
     * happens here.
     */
    public String amount;

    public String getAmount() {
        return amount;
    }

    public String getEmail() {
        return email;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getOrigin() {
        return origin;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    @Override
    public String toString() {
        return "PagoEfectivoRequest{" +
                "merchantId='" + merchantId + '\'' +
                ", email='" + email + '\'' +
                ", origin='" + origin + '\'' +
                ", amount='" + amount + '\'' +
                '}';
    }
}
