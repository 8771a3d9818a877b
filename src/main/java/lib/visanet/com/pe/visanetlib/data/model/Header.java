/*
 * Carries three optional values for a transaction header: an identifier string, a date held as a
 * Long, and a millisecond count. All three use boxed types, so absent values stay null, and the
 * class implements Serializable so it can travel through Java serialization.
 */
package lib.visanet.com.pe.visanetlib.data.model;

import java.io.Serializable;

public class Header implements Serializable {
    public String ecoreTransactionUuid;
    public Long ecoreTransactionDate;
    public Integer millis;

    /**
     * Sets all three fields to null explicitly; that is already Java's default for object fields.
     */
    public Header() {
        ecoreTransactionUuid = null;
        millis = null;
        ecoreTransactionDate = null;
    }

    public Long getEcoreTransactionDate() {
        return ecoreTransactionDate;
    }

    /**
     * The accessor names spell UUID in capitals, while the field is ecoreTransactionUuid.
     */
    public String getEcoreTransactionUUID() {
        return ecoreTransactionUuid;
    }

    public Integer getMillis() {
        return millis;
    }


    public void setEcoreTransactionDate(final Long ecoreTransactionDate) {
        this.ecoreTransactionDate = ecoreTransactionDate;
    }

    public void setEcoreTransactionUUID(final String ecoreTransactionUuid) {
        this.ecoreTransactionUuid = ecoreTransactionUuid;
    }

    public void setMillis(final Integer millis) {
        this.millis = millis;
    }

}
