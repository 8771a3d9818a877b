/*
 * Holds a cash-payment result: a numeric cip, its URL, an expiry date, a channel and an email,
 * stored as given without any parsing.
 */
package lib.visanet.com.pe.visanetlib.data.model.response;

public class PagoEfectivoResponse {

    /**
     * An int, so a cip that is never set reads as 0; a value beyond the int range cannot be held
     * here.
     */
    public int cip;
    public String cipUrl;
    /**
     * Kept as a String; no date parsing or format check happens in this class.
     */
    public String expiryDate;
    public String channel;
    public String email;

    public String getChannel() {
        return channel;
    }

    public int getCip() {
        return cip;
    }

    public String getCipUrl() {
        return cipUrl;
    }

    public String getEmail() {
        return email;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCip(int cip) {
        this.cip = cip;
    }

    public void setCipUrl(String cipUrl) {
        this.cipUrl = cipUrl;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    /**
     * Unlike the string fields, cip is printed without quotes.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PagoEfectivoResponse{");
        sb.append("cip=").append(cip);
        sb.append(", cipUrl='").append(cipUrl).append('\'');
        sb.append(", expiryDate='").append(expiryDate).append('\'');
        sb.append(", channel='").append(channel).append('\'');
        sb.append(", email='").append(email).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
