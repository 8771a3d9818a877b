/*
 * Describes a card transaction: channel, merchant id and client IP as Strings; order, card,
 * customer and alias as model objects; an untyped recurrence; a callback URL; a user block id; and
 * an unencrypted card number. Fields are public, and the getters and setters move values in and
 * out unchanged. toString covers every field except unencryptedCardNumber, which is reachable only
 * through the field or its accessors.
 */
package lib.visanet.com.pe.visanetlib.data.model.request;

import lib.visanet.com.pe.visanetlib.data.model.Alias;
import lib.visanet.com.pe.visanetlib.data.model.CardTransaction;
import lib.visanet.com.pe.visanetlib.data.model.Customer;
import lib.visanet.com.pe.visanetlib.data.model.OrderTransaction;

public class TransactionRequest {
    public String channel;
    public String merchantId;
    public String clientIp;
    public OrderTransaction order;
    public CardTransaction card;
    public Customer customer;
    /**
     * Typed Object as in AuthorizationRequest, so any value is accepted; toString prints it
     * through its own toString, or as null.
     */
    public Object recurrence;
    public Alias alias;
    public String callbackUrl;
    public String userBlockId;
    /**
     * Absent from toString below, so a printed request shows nothing of this value even when it is
     * set.
     */
    public String unencryptedCardNumber;

    public Alias getAlias() {
        return alias;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public CardTransaction getCard() {
        return card;
    }

    public String getChannel() {
        return channel;
    }

    public String getClientIp() {
        return clientIp;
    }

    public Customer getCustomer() {
        return customer;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public OrderTransaction getOrder() {
        return order;
    }

    public Object getRecurrence() {
        return recurrence;
    }

    public String getUnencryptedCardNumber() {
        return unencryptedCardNumber;
    }

    public String getUserBlockId() {
        return userBlockId;
    }

    public void setAlias(Alias alias) {
        this.alias = alias;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public void setCard(CardTransaction card) {
        this.card = card;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setOrder(OrderTransaction order) {
        this.order = order;
    }

    public void setRecurrence(Object recurrence) {
        this.recurrence = recurrence;
    }

    public void setUnencryptedCardNumber(String unencryptedCardNumber) {
        this.unencryptedCardNumber = unencryptedCardNumber;
    }

    public void setUserBlockId(String userBlockId) {
        this.userBlockId = userBlockId;
    }

    @Override
    public String toString() {
        // Nested parts are concatenated, so their own toString methods decide how order, card,
        // customer and alias appear; a null part prints as null.
        return "TransactionRequest{" +
                "channel='" + channel + '\'' +
                ", merchantId='" + merchantId + '\'' +
                ", clientIp='" + clientIp + '\'' +
                ", order=" + order +
                ", card=" + card +
                ", customer=" + customer +
                ", recurrence=" + recurrence +
                ", alias=" + alias +
                ", callbackUrl='" + callbackUrl + '\'' +
                ", userBlockId='" + userBlockId + '\'' +
                '}';
    }
}
