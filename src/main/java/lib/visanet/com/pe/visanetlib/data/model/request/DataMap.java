/*
 * Eight-String value object holding card expiry, card type, MCC, merchant name, an order id and a
 * jwt with its id. Getters and setters pass values through untouched, and toString renders every
 * field in a quoted name = 'value' form.
 */
package lib.visanet.com.pe.visanetlib.data.model.request;

public class DataMap {
    public String expirationYear;
    public String jwt;
    public String cardType;
    public String expirationMonth;
    public String mcc;
    public String merchantName;
    public String jwtId;
    public String orderId;

    public String getCardType() {
        return cardType;
    }

    public String getExpirationMonth() {
        return expirationMonth;
    }

    public String getExpirationYear() {
        return expirationYear;
    }

    public String getJwt() {
        return jwt;
    }

    public String getJwtId() {
        return jwtId;
    }

    public String getMcc() {
        return mcc;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setExpirationMonth(String expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public void setExpirationYear(String expirationYear) {
        this.expirationYear = expirationYear;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public void setJwtId(String jwtId) {
        this.jwtId = jwtId;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String toString() {
        // Fields are written in declaration order, separated by commas with no following space,
        // and each value is wrapped in single quotes, so a null field shows as 'null'. For
        // example, with only orderId set to 5 the text ends in ,orderId = '5'}.
        return "DataMap{" +
                "expirationYear = '" + expirationYear + '\'' +
                ",jwt = '" + jwt + '\'' +
                ",cardType = '" + cardType + '\'' +
                ",expirationMonth = '" + expirationMonth + '\'' +
                ",mcc = '" + mcc + '\'' +
                ",merchantName = '" + merchantName + '\'' +
                ",jwtId = '" + jwtId + '\'' +
                ",orderId = '" + orderId + '\'' +
                "}";
    }
}
