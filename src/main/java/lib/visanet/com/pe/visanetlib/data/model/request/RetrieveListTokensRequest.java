/*
 * Merchant configuration record with identifiers, a display name, back-office user name and
 * password, a callback URL, a currency, Spanish and English button labels and seven boolean
 * switches. Each field is public and has an accessor pair that assigns or returns it with no
 * checks. toString lists all eighteen fields in declaration order.
 */
package lib.visanet.com.pe.visanetlib.data.model.request;

public class RetrieveListTokensRequest {
    public String merchantId;
    public String merchantGroupId;
    public String name;
    /**
     * The seven boolean switches are primitives, so any that a caller never sets, active and
     * gestionTokens included, read as false.
     */
    public boolean active;
    public String backOfficeUserName;
    public String backOfficeUserPassword;
    /**
     * callbackUrl and currency are plain text; no URL parsing or currency-code check is done here.
     */
    public String callbackUrl;
    public boolean tokenizationEnabled;
    public boolean recurrencyEnabled;
    public boolean showFistNameLastNameEnabled;
    public boolean installments;
    public boolean verifiedByVisaEnabled;
    public String currency;
    /**
     * Button labels come in Es and En pairs for pay and subscribe. Each is independent, so setting
     * one language leaves the other null.
     */
    public String payButtonEs;
    public String payButtonEn;
    public String subscribeButtonEs;
    public String subscribeButtonEn;
    public boolean gestionTokens;

    public String getBackOfficeUserName() {
        return backOfficeUserName;
    }

    public String getBackOfficeUserPassword() {
        return backOfficeUserPassword;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public String getCurrency() {
        return currency;
    }

    public String getMerchantGroupId() {
        return merchantGroupId;
    }

    /**
     * The accessor pair is spelled getMercharntId and setMercharntId although both read and write
     * merchantId. Code relying on JavaBean property names sees mercharntId, while direct field
     * access uses merchantId.
     */
    public String getMercharntId() {
        return merchantId;
    }

    public String getName() {
        return name;
    }

    public String getPayButtonEn() {
        return payButtonEn;
    }

    public String getPayButtonEs() {
        return payButtonEs;
    }

    public String getSubscribeButtonEn() {
        return subscribeButtonEn;
    }

    public String getSubscribeButtonEs() {
        return subscribeButtonEs;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isGestionTokens() {
        return gestionTokens;
    }

    public boolean isInstallments() {
        return installments;
    }

    public boolean isRecurrencyEnabled() {
        return recurrencyEnabled;
    }

    public boolean isShowFistNameLastNameEnabled() {
        return showFistNameLastNameEnabled;
    }

    public boolean isTokenizationEnabled() {
        return tokenizationEnabled;
    }

    public boolean isVerifiedByVisaEnabled() {
        return verifiedByVisaEnabled;
    }

    /**
     * Setters assign only; none changes a related switch, so tokenizationEnabled and
     * gestionTokens, for instance, are set independently of each other.
     */
    public void setActive(boolean active) {
        this.active = active;
    }

    public void setBackOfficeUserName(String backOfficeUserName) {
        this.backOfficeUserName = backOfficeUserName;
    }

    public void setBackOfficeUserPassword(String backOfficeUserPassword) {
        this.backOfficeUserPassword = backOfficeUserPassword;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setGestionTokens(boolean gestionTokens) {
        this.gestionTokens = gestionTokens;
    }

    public void setInstallments(boolean installments) {
        this.installments = installments;
    }

    public void setMerchantGroupId(String merchantGroupId) {
        this.merchantGroupId = merchantGroupId;
    }

    /**
     * Stores into merchantId, the same field getMercharntId returns, so the two calls stay paired
     * despite the field's different name.
     */
    public void setMercharntId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayButtonEn(String payButtonEn) {
        this.payButtonEn = payButtonEn;
    }

    public void setPayButtonEs(String payButtonEs) {
        this.payButtonEs = payButtonEs;
    }

    public void setRecurrencyEnabled(boolean recurrencyEnabled) {
        this.recurrencyEnabled = recurrencyEnabled;
    }

    public void setShowFistNameLastNameEnabled(boolean showFistNameLastNameEnabled) {
        this.showFistNameLastNameEnabled = showFistNameLastNameEnabled;
    }

    public void setSubscribeButtonEn(String subscribeButtonEn) {
        this.subscribeButtonEn = subscribeButtonEn;
    }

    public void setSubscribeButtonEs(String subscribeButtonEs) {
        this.subscribeButtonEs = subscribeButtonEs;
    }

    public void setTokenizationEnabled(boolean tokenizationEnabled) {
        this.tokenizationEnabled = tokenizationEnabled;
    }

    public void setVerifiedByVisaEnabled(boolean verifiedByVisaEnabled) {
        this.verifiedByVisaEnabled = verifiedByVisaEnabled;
    }

    @Override
    public String toString() {
        // The first label printed is mercharntId, matching the accessor spelling, but its value
        // comes from merchantId. Strings are single-quoted and booleans printed bare, so an empty
        // request yields mercharntId='null' and active=false.
        return "RetrieveListTokensRequest{" +
                "mercharntId='" + merchantId + '\'' +
                ", merchantGroupId='" + merchantGroupId + '\'' +
                ", name='" + name + '\'' +
                ", active=" + active +
                ", backOfficeUserName='" + backOfficeUserName + '\'' +
                ", backOfficeUserPassword='" + backOfficeUserPassword + '\'' +
                ", callbackUrl='" + callbackUrl + '\'' +
                ", tokenizationEnabled=" + tokenizationEnabled +
                ", recurrencyEnabled=" + recurrencyEnabled +
                ", showFistNameLastNameEnabled=" + showFistNameLastNameEnabled +
                ", installments=" + installments +
                ", verifiedByVisaEnabled=" + verifiedByVisaEnabled +
                ", currency='" + currency + '\'' +
                ", payButtonEs='" + payButtonEs + '\'' +
                ", payButtonEn='" + payButtonEn + '\'' +
                ", subscribeButtonEs='" + subscribeButtonEs + '\'' +
                ", subscribeButtonEn='" + subscribeButtonEn + '\'' +
                ", gestionTokens=" + gestionTokens +
                '}';
    }
}
