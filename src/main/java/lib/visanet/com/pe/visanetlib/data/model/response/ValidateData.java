/*
 * Holds the detailed reply of a validate call as public String fields. Unlike CheckData it has no
 * @SerializedName annotations, so any JSON binding matches keys to the camelCase field names as
 * they are written. toString still labels values in the underscore style, such as
 * payerAuthValidateReply_eci, so the printed labels differ from the field names.
 */
package lib.visanet.com.pe.visanetlib.data.model.response;

public class ValidateData {
    public String decision;
    /**
     * A String, so any numeric meaning has to be parsed by the caller; it is null when never set.
     */
    public String payerAuthValidateReplyEci;
    public String requestID;
    public String merchantReferenceCode;
    public String payerAuthValidateReplyCommerceIndicator;
    /**
     * A String here, while ValidateResponse.reasonCode is an int, so comparing the two needs a
     * conversion.
     */
    public String reasonCode;
    public String requestToken;
    /**
     * A separate reply-level code, distinct from reasonCode above, and both can hold different
     * values.
     */
    public String payerAuthValidateReplyReasonCode;

    public String getDecision() {
        return decision;
    }

    public String getMerchantReferenceCode() {
        return merchantReferenceCode;
    }

    public String getPayerAuthValidateReplyCommerceIndicator() {
        return payerAuthValidateReplyCommerceIndicator;
    }

    public String getPayerAuthValidateReplyEci() {
        return payerAuthValidateReplyEci;
    }

    public String getPayerAuthValidateReplyReasonCode() {
        return payerAuthValidateReplyReasonCode;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public String getRequestID() {
        return requestID;
    }

    public String getRequestToken() {
        return requestToken;
    }

    /**
     * The setters overwrite single public fields, the same fields the getters read back.
     */
    public void setDecision(String decision) {
        this.decision = decision;
    }

    public void setMerchantReferenceCode(String merchantReferenceCode) {
        this.merchantReferenceCode = merchantReferenceCode;
    }

    public void setPayerAuthValidateReplyCommerceIndicator(String payerAuthValidateReplyCommerceIndicator) {
        this.payerAuthValidateReplyCommerceIndicator = payerAuthValidateReplyCommerceIndicator;
    }

    public void setPayerAuthValidateReplyEci(String payerAuthValidateReplyEci) {
        this.payerAuthValidateReplyEci = payerAuthValidateReplyEci;
    }

    public void setPayerAuthValidateReplyReasonCode(String payerAuthValidateReplyReasonCode) {
        this.payerAuthValidateReplyReasonCode = payerAuthValidateReplyReasonCode;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public void setRequestID(String requestID) {
        this.requestID = requestID;
    }

    public void setRequestToken(String requestToken) {
        this.requestToken = requestToken;
    }

    /**
     * The printed labels for the eci, commerceIndicator and validate reasonCode fields use the
     * underscore form and not the Java names; a null field prints as null inside the quotes.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ValidateData{");
        sb.append("decision = '").append(this.decision).append('\'');
        sb.append(",payerAuthValidateReply_eci = '").append(this.payerAuthValidateReplyEci).append('\'');
        sb.append(",requestID = '").append(this.requestID).append('\'');
        sb.append(",merchantReferenceCode = '").append(this.merchantReferenceCode).append('\'');
        sb.append(",payerAuthValidateReply_commerceIndicator = '").append(this.payerAuthValidateReplyCommerceIndicator).append('\'');
        sb.append(",reasonCode = '").append(this.reasonCode).append('\'');
        sb.append(",requestToken = '").append(this.requestToken).append('\'');
        sb.append(",payerAuthValidateReply_reasonCode = '").append(this.payerAuthValidateReplyReasonCode).append('\'');
        sb.append("}");
        return sb.toString();
    }
}
