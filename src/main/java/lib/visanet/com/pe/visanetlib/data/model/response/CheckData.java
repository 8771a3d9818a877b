/*
 * Models the detailed reply of a check call as Gson-bound string fields. Each @SerializedName ties
 * a camelCase field to a JSON key, and many of those keys carry a payerAuthEnrollReply_ prefix
 * with an underscore. Every value, including reason codes and the challenge flag, is kept as a raw
 * String and is not parsed or checked here. toString echoes each field under its JSON key, so log
 * output can be matched against the wire format.
 */
package lib.visanet.com.pe.visanetlib.data.model.response;

import com.google.gson.annotations.SerializedName;

public class CheckData {
    /**
     * Gson fills these private fields by reflection through the annotated names, so a Java field
     * can be renamed freely, but changing an annotation value breaks the match with the incoming
     * JSON key.
     */
    @SerializedName("decision")
    private String decision;
    /**
     * The underscore form exists only in the JSON key; the Java field, getter and setter drop it
     * and use camelCase instead.
     */
    @SerializedName("payerAuthEnrollReply_authenticationTransactionID")
    private String payerAuthEnrollReplyAuthenticationTransactionID;
    @SerializedName("merchantReferenceCode")
    private String merchantReferenceCode;
    @SerializedName("payerAuthEnrollReply_veresEnrolled")
    private String payerAuthEnrollReplyVeresEnrolled;
    /**
     * This reply-level reason code is a separate key from the top-level reasonCode below, so both
     * can be present with different values.
     */
    @SerializedName("payerAuthEnrollReply_reasonCode")
    private String payerAuthEnrollReplyReasonCode;
    @SerializedName("payerAuthEnrollReply_paReq")
    private String payerAuthEnrollReplyPaReq;
    @SerializedName("requestID")
    private String requestID;
    @SerializedName("payerAuthEnrollReply_directoryServerTransactionID")
    private String payerAuthEnrollReplyDirectoryServerTransactionID;
    @SerializedName("payerAuthEnrollReply_acsURL")
    private String payerAuthEnrollReplyAcsURL;
    /**
     * It is held as a String here, while CheckResponse keeps its own reasonCode as an int, so
     * callers comparing the two must convert one side.
     */
    @SerializedName("reasonCode")
    private String reasonCode;
    @SerializedName("requestToken")
    private String requestToken;
    @SerializedName("payerAuthEnrollReply_specificationVersion")
    private String payerAuthEnrollReplySpecificationVersion;
    /**
     * It is a String, not a boolean, so a test against it has to compare text and must also allow
     * for null when the key is absent.
     */
    @SerializedName("payerAuthEnrollReply_challengeRequired")
    private String payerAuthEnrollReplyChallengeRequired;

    /**
     * Each getter returns its field as stored; a key missing from the JSON leaves the field null.
     */
    public String getDecision() {
        return decision;
    }

    public String getMerchantReferenceCode() {
        return merchantReferenceCode;
    }

    public String getPayerAuthEnrollReplyAcsURL() {
        return payerAuthEnrollReplyAcsURL;
    }

    public String getPayerAuthEnrollReplyAuthenticationTransactionID() {
        return payerAuthEnrollReplyAuthenticationTransactionID;
    }

    public String getPayerAuthEnrollReplyChallengeRequired() {
        return payerAuthEnrollReplyChallengeRequired;
    }

    public String getPayerAuthEnrollReplyDirectoryServerTransactionID() {
        return payerAuthEnrollReplyDirectoryServerTransactionID;
    }

    public String getPayerAuthEnrollReplyPaReq() {
        return payerAuthEnrollReplyPaReq;
    }

    public String getPayerAuthEnrollReplyReasonCode() {
        return payerAuthEnrollReplyReasonCode;
    }

    public String getPayerAuthEnrollReplySpecificationVersion() {
        return payerAuthEnrollReplySpecificationVersion;
    }

    public String getPayerAuthEnrollReplyVeresEnrolled() {
        return payerAuthEnrollReplyVeresEnrolled;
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
     * The setters bypass Gson and overwrite single fields, so a partly filled object is possible
     * when built by hand.
     */
    public void setDecision(String decision) {
        this.decision = decision;
    }

    public void setMerchantReferenceCode(String merchantReferenceCode) {
        this.merchantReferenceCode = merchantReferenceCode;
    }

    public void setPayerAuthEnrollReplyAcsURL(String payerAuthEnrollReplyAcsURL) {
        this.payerAuthEnrollReplyAcsURL = payerAuthEnrollReplyAcsURL;
    }

    public void setPayerAuthEnrollReplyAuthenticationTransactionID(String payerAuthEnrollReplyAuthenticationTransactionID) {
        this.payerAuthEnrollReplyAuthenticationTransactionID = payerAuthEnrollReplyAuthenticationTransactionID;
    }

    public void setPayerAuthEnrollReplyChallengeRequired(String payerAuthEnrollReplyChallengeRequired) {
        this.payerAuthEnrollReplyChallengeRequired = payerAuthEnrollReplyChallengeRequired;
    }

    public void setPayerAuthEnrollReplyDirectoryServerTransactionID(String payerAuthEnrollReplyDirectoryServerTransactionID) {
        this.payerAuthEnrollReplyDirectoryServerTransactionID = payerAuthEnrollReplyDirectoryServerTransactionID;
    }

    public void setPayerAuthEnrollReplyPaReq(String payerAuthEnrollReplyPaReq) {
        this.payerAuthEnrollReplyPaReq = payerAuthEnrollReplyPaReq;
    }

    public void setPayerAuthEnrollReplyReasonCode(String payerAuthEnrollReplyReasonCode) {
        this.payerAuthEnrollReplyReasonCode = payerAuthEnrollReplyReasonCode;
    }

    public void setPayerAuthEnrollReplySpecificationVersion(String payerAuthEnrollReplySpecificationVersion) {
        this.payerAuthEnrollReplySpecificationVersion = payerAuthEnrollReplySpecificationVersion;
    }

    public void setPayerAuthEnrollReplyVeresEnrolled(String payerAuthEnrollReplyVeresEnrolled) {
        this.payerAuthEnrollReplyVeresEnrolled = payerAuthEnrollReplyVeresEnrolled;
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
     * Labels use the JSON key names, with underscores, and not the Java field names; a null field
     * prints as null between the quotes.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CheckData{");
        sb.append("decision = '").append(this.decision).append('\'');
        sb.append(",payerAuthEnrollReply_authenticationTransactionID = '").append(this.payerAuthEnrollReplyAuthenticationTransactionID).append('\'');
        sb.append(",merchantReferenceCode = '").append(this.merchantReferenceCode).append('\'');
        sb.append(",payerAuthEnrollReply_veresEnrolled = '").append(this.payerAuthEnrollReplyVeresEnrolled).append('\'');
        sb.append(",payerAuthEnrollReply_reasonCode = '").append(this.payerAuthEnrollReplyReasonCode).append('\'');
        sb.append(",payerAuthEnrollReply_paReq = '").append(this.payerAuthEnrollReplyPaReq).append('\'');
        sb.append(",requestID = '").append(this.requestID).append('\'');
        sb.append(",payerAuthEnrollReply_directoryServerTransactionID = '").append(this.payerAuthEnrollReplyDirectoryServerTransactionID).append('\'');
        sb.append(",payerAuthEnrollReply_acsURL = '").append(this.payerAuthEnrollReplyAcsURL).append('\'');
        sb.append(",reasonCode = '").append(this.reasonCode).append('\'');
        sb.append(",requestToken = '").append(this.requestToken).append('\'');
        sb.append(",payerAuthEnrollReply_specificationVersion = '").append(this.payerAuthEnrollReplySpecificationVersion).append('\'');
        sb.append(",payerAuthEnrollReply_challengeRequired = '").append(this.payerAuthEnrollReplyChallengeRequired).append('\'');
        sb.append("}");
        return sb.toString();
    }
}
