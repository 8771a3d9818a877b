/*
 * Transaction header of the conversion response: a long date value, an int millis value and a UUID
 * string, filled by Gson from keys named like the fields.
 */
package lib.visanet.com.pe.visanetlib.data.model.temp;

public class Header {

    /**
     * Absent keys leave the date and millis at 0 and the UUID at null.
     */
    public long ecoreTransactionDate;
    public int millis;
    public String ecoreTransactionUUID;

    public Header(){}

    public long getEcoreTransactionDate() {
        return ecoreTransactionDate;
    }

    public String getEcoreTransactionUUID() {
        return ecoreTransactionUUID;
    }

    public int getMillis() {
        return millis;
    }

    public void setEcoreTransactionDate(long ecoreTransactionDate) {
        this.ecoreTransactionDate = ecoreTransactionDate;
    }

    public void setEcoreTransactionUUID(String ecoreTransactionUUID) {
        this.ecoreTransactionUUID = ecoreTransactionUUID;
    }

    public void setMillis(int millis) {
        this.millis = millis;
    }

    /**
     * Values print in declaration order, each in single quotes.
     */
    @Override
    public String toString() {
        return
                "Header{" +
                        "ecoreTransactionDate = '" + ecoreTransactionDate + '\'' +
                        ",millis = '" + millis + '\'' +
                        ",ecoreTransactionUUID = '" + ecoreTransactionUUID + '\'' +
                        "}";
    }
}
