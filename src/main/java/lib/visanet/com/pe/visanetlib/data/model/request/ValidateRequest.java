/*
 * Ten-String request with order amount and currency, merchant id and reference code, card number,
 * type and expiry, a transaction id and an external reference code. It repeats a subset of
 * CheckRequest's order, merchant and card fields, leaving out customer, mobile, merchant name, MCC
 * and URL data. Accessors pass values through unchanged, and toString prints all ten.
 */
package lib.visanet.com.pe.visanetlib.data.model.request;

public class ValidateRequest {
    /**
     * Amounts and expiry parts are Strings, so an expiry month given as "7" or "07" is kept
     * verbatim, with no range or format check.
     */
    public String orderAmount;
    public String merchantId;
    public String orderCurrency;
    public String merchantReferenceCode;
    public String cardExpirationMonth;
    public String cardType;
    public String cardExpirationYear;
    public String cardNumber;
    /**
     * transactionId is the one field here that CheckRequest lacks; it is only stored and returned,
     * never derived from the other values.
     */
    public String transactionId;
    public String externalReferenceCode;

    public String getCardExpirationMonth() {
        return cardExpirationMonth;
    }

    public String getCardExpirationYear() {
        return cardExpirationYear;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public String getExternalReferenceCode() {
        return externalReferenceCode;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantReferenceCode() {
        return merchantReferenceCode;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderCurrency() {
        return orderCurrency;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setCardExpirationMonth(String cardExpirationMonth) {
        this.cardExpirationMonth = cardExpirationMonth;
    }

    public void setCardExpirationYear(String cardExpirationYear) {
        this.cardExpirationYear = cardExpirationYear;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setExternalReferenceCode(String externalReferenceCode) {
        this.externalReferenceCode = externalReferenceCode;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantReferenceCode(String merchantReferenceCode) {
        this.merchantReferenceCode = merchantReferenceCode;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderCurrency(String orderCurrency) {
        this.orderCurrency = orderCurrency;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public String toString() {
        // Prints fields in declaration order, each in single quotes: an unset field shows as
        // 'null', and an orderAmount of 100 shows as orderAmount='100'.
        return "ValidateRequest{" +
                "orderAmount='" + orderAmount + '\'' +
                ", merchantId='" + merchantId + '\'' +
                ", orderCurrency='" + orderCurrency + '\'' +
                ", merchantReferenceCode='" + merchantReferenceCode + '\'' +
                ", cardExpirationMonth='" + cardExpirationMonth + '\'' +
                ", cardType='" + cardType + '\'' +
                ", cardExpirationYear='" + cardExpirationYear + '\'' +
                ", cardNumber='" + cardNumber + '\'' +
                ", transactionId='" + transactionId + '\'' +
                ", externalReferenceCode='" + externalReferenceCode + '\'' +
                '}';
    }
}
