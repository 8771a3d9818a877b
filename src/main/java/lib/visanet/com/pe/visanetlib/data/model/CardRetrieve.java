/*
 * Holds one card record: token id, number, alias, brand, numeric BIN and last four digits, expiry
 * month and year, installment and CVV2 flags, a creation value and a CVV. Every number and flag is
 * a primitive, so unset ones read as 0 or false rather than null. toString prints every field.
 */
package lib.visanet.com.pe.visanetlib.data.model;

public class CardRetrieve {

    /**
     * Both flags default to false; their getters are named isRequestCVV2 and isHasInstallments.
     */
    public boolean requestCVV2;
    public boolean hasInstallments;

    /**
     * A long with no unit fixed by this class; unset, it reads 0.
     */
    public long creationDate;
    /**
     * Stored as an int, so leading zeros are lost: the digits 0042 are held as 42, and toString
     * prints 42.
     */
    public int lastFourDigits;
    public int expirationMonth;
    public int expirationYear;
    /**
     * The BIN is also an int, so the same loss of leading zeros applies.
     */
    public int bin;

    /**
     * cardNumber is a String, unlike bin and lastFourDigits, and nothing here checks that the
     * three agree.
     */
    public String cardNumber;
    public String tokenId;
    public String alias;
    public String brand;
    public String cvv;

    public String getAlias() {
        return alias;
    }

    public int getBin() {
        return bin;
    }

    public String getBrand() {
        return brand;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public long getCreationDate() {
        return creationDate;
    }

    public String getCvv() {
        return cvv;
    }

    public int getExpirationMonth() {
        return expirationMonth;
    }

    public int getExpirationYear() {
        return expirationYear;
    }

    public int getLastFourDigits() {
        return lastFourDigits;
    }

    public String getTokenId() {
        return tokenId;
    }

    public boolean isHasInstallments() {
        return hasInstallments;
    }

    public boolean isRequestCVV2() {
        return requestCVV2;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setBin(int bin) {
        this.bin = bin;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCreationDate(long creationDate) {
        this.creationDate = creationDate;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public void setExpirationMonth(int expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public void setExpirationYear(int expirationYear) {
        this.expirationYear = expirationYear;
    }

    public void setHasInstallments(boolean hasInstallments) {
        this.hasInstallments = hasInstallments;
    }

    public void setLastFourDigits(int lastFourDigits) {
        this.lastFourDigits = lastFourDigits;
    }

    public void setRequestCVV2(boolean requestCVV2) {
        this.requestCVV2 = requestCVV2;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    @Override
    public String toString() {
        return "CardRetrieve{" +
                "tokenId='" + tokenId + '\'' +
                ", cardNumber='" + cardNumber + '\'' +
                ", alias='" + alias + '\'' +
                ", brand='" + brand + '\'' +
                ", bin=" + bin +
                ", lastFourDigits=" + lastFourDigits +
                ", expirationMonth=" + expirationMonth +
                ", expirationYear=" + expirationYear +
                ", hasInstallments=" + hasInstallments +
                ", requestCVV2=" + requestCVV2 +
                ", creationDate=" + creationDate +
                ", cvv='" + cvv + '\'' +
                '}';
    }
}
