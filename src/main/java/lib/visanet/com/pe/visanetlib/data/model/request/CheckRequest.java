/*
 * Flat bag of strings describing a card check for one order: order currency and amount, merchant
 * identity, MCC and URL, customer name, email and phone, the card number, type and expiry, and
 * mobile session details. Each field is public with a matching getter and setter that store and
 * return the value unchanged, with no parsing or checks. Amount and expiry parts are Strings, so
 * their format is whatever the caller supplies. mobile is the only non-String field and defaults
 * to false.
 */
package lib.visanet.com.pe.visanetlib.data.model.request;

public class CheckRequest {
    public String orderCurrency;
    public String merchantReferenceCode;
    public String cardType;
    public String merchantName;
    public String externalReferenceCode;
    /**
     * The amount is text rather than a number, so no rounding or range check happens here; a value
     * such as "10.50" is kept and returned exactly as given.
     */
    public String orderAmount;
    public String merchantId;
    public String customerFirstName;
    public String customerEmail;
    public String customerMobilePhone;
    /**
     * Month and year are separate Strings with no length or range rule, so a caller passing "7" or
     * "07" gets that exact text back from the getter.
     */
    public String cardExpirationMonth;
    public String cardExpirationYear;
    public String customerLastName;
    public String merchantMCC;
    public String merchantURL;
    /**
     * The full number is stored as given and returned unchanged by getCardNumber.
     */
    public String cardNumber;
    /**
     * A primitive boolean, so a request built without setMobile reports false; mobileSessionId and
     * osType stay null in that case unless they are set separately.
     */
    public boolean mobile;
    public String mobileSessionId;
    public String osType;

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

    public String getCustomerEmail() {
        return customerEmail;
    }

    public String getCustomerFirstName() {
        return customerFirstName;
    }

    public String getCustomerLastName() {
        return customerLastName;
    }

    public String getCustomerMobilePhone() {
        return customerMobilePhone;
    }

    public String getExternalReferenceCode() {
        return externalReferenceCode;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantMCC() {
        return merchantMCC;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantReferenceCode() {
        return merchantReferenceCode;
    }

    public String getMerchantURL() {
        return merchantURL;
    }

    public String getMobileSessionId() {
        return mobileSessionId;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderCurrency() {
        return orderCurrency;
    }

    public String getOsType() {
        return osType;
    }

    public boolean isMobile() {
        return mobile;
    }

    /**
     * Setters only assign: calling one twice keeps the last value, and null is accepted without
     * complaint.
     */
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

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public void setCustomerFirstName(String customerFirstName) {
        this.customerFirstName = customerFirstName;
    }

    public void setCustomerLastName(String customerLastName) {
        this.customerLastName = customerLastName;
    }

    public void setCustomerMobilePhone(String customerMobilePhone) {
        this.customerMobilePhone = customerMobilePhone;
    }

    public void setExternalReferenceCode(String externalReferenceCode) {
        this.externalReferenceCode = externalReferenceCode;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantMCC(String merchantMCC) {
        this.merchantMCC = merchantMCC;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMerchantReferenceCode(String merchantReferenceCode) {
        this.merchantReferenceCode = merchantReferenceCode;
    }

    public void setMerchantURL(String merchantURL) {
        this.merchantURL = merchantURL;
    }

    public void setMobile(boolean mobile) {
        this.mobile = mobile;
    }

    public void setMobileSessionId(String mobileSessionId) {
        this.mobileSessionId = mobileSessionId;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderCurrency(String orderCurrency) {
        this.orderCurrency = orderCurrency;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }
}
