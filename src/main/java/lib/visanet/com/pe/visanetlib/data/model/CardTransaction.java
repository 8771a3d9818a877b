/*
 * Holds card fields for a transaction: a token id, number, alias, expiry and CVV2, plus verify and
 * encrypted flags. Expiry uses boxed Integers, so an unset month and year stay null and print as
 * null in toString.
 */
package lib.visanet.com.pe.visanetlib.data.model;

public class CardTransaction {

    public String tokenId;
    public String cardNumber;
    public String cardAliasName;
    public Integer expirationMonth;
    public Integer expirationYear;
    public String cvv2;
    /**
     * Both flags are primitives that default to false, and only their setters change them.
     */
    public boolean verify;
    public boolean encrypted;

    /**
     * getAlias and getCardAliasName read the same field, and setAlias and setCardAliasName write
     * it, so either pair works and the last write wins.
     */
    public String getAlias() {
        return this.cardAliasName;
    }

    public String getCardAliasName() {
        return this.cardAliasName;
    }

    public String getCardNumber() {
        return this.cardNumber;
    }

    public String getCvv2() {
        return this.cvv2;
    }

    public Integer getExpirationMonth() {
        return this.expirationMonth;
    }

    public Integer getExpirationYear() {
        return this.expirationYear;
    }

    public String getTokenId() {
        return this.tokenId;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public boolean isVerify() {
        return verify;
    }

    public void setAlias(String cardAliasName) {
        this.cardAliasName = cardAliasName;
    }

    public void setCardAliasName(String cardAliasName) {
        this.cardAliasName = cardAliasName;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCvv2(String cvv2) {
        this.cvv2 = cvv2;
    }

    public void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }

    public void setExpirationMonth(Integer expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public void setExpirationYear(Integer expirationYear) {
        this.expirationYear = expirationYear;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public void setVerify(boolean verify) {
        this.verify = verify;
    }

    @Override
    public String toString() {
        return "CardTransaction{" +
                "tokenId='" + tokenId + '\'' +
                ", cardNumber='" + cardNumber + '\'' +
                ", cvv2='" + cvv2 + '\'' +
                ", expirationMonth=" + expirationMonth +
                ", expirationYear=" + expirationYear +
                ", verify=" + verify +
                ", cardAliasName='" + cardAliasName + '\'' +
                ", encrypted=" + encrypted +
                '}';
    }
}
