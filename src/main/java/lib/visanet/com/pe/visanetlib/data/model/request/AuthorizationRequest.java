/*
 * Mutable holder for the data of a card authorization: terminal and channel identifiers, capture
 * flags, the order, and optional sponsor, anti-fraud, cardholder and currency-conversion parts,
 * plus free-form authentication, data-map and recurrence values. Every field is public and also
 * has a plain getter and setter, so callers can fill it either way. No accessor validates, copies
 * or rejects null. Object and String fields stay null until set.
 */
package lib.visanet.com.pe.visanetlib.data.model.request;

import lib.visanet.com.pe.visanetlib.data.model.CardHolder;
import lib.visanet.com.pe.visanetlib.data.model.CyberSource;
import lib.visanet.com.pe.visanetlib.data.model.OrderTransaction;
import lib.visanet.com.pe.visanetlib.data.model.Sponsored;
import lib.visanet.com.pe.visanetlib.data.model.temp.CurrencyConversion;

public class AuthorizationRequest {
    public String terminalId;
    public String channel;
    /**
     * terminalUnattended and countable are primitive booleans with no initialiser, so a request
     * that never sets them reports false for both rather than an absent value.
     */
    public boolean terminalUnattended;
    public String captureType;
    public boolean countable;
    public OrderTransaction order;
    public Sponsored sponsored;
    /**
     * The anti-fraud part is typed CyberSource here, while ValidationRequest and the session-token
     * requests carry an Antifraud instead.
     */
    public CyberSource antifraud;
    public String authentication;
    /**
     * Kept as a String, not as the DataMap type of this package, so any structured map must be
     * turned into text before it is set.
     */
    public String dataMap;
    /**
     * Declared as Object, so any value, including null, is accepted and the getter hands it back
     * untyped for the caller to cast.
     */
    public Object recurrence;
    public CardHolder cardHolder;
    public CurrencyConversion currencyConversion;

    public CyberSource getAntifraud() {
        return antifraud;
    }

    public String getAuthentication() {
        return authentication;
    }

    public String getCaptureType() {
        return captureType;
    }

    public CardHolder getCardHolder() {
        return cardHolder;
    }

    public String getChannel() {
        return channel;
    }

    public CurrencyConversion getCurrencyConversion() {
        return currencyConversion;
    }

    public String getDataMap() {
        return dataMap;
    }

    public OrderTransaction getOrder() {
        return order;
    }

    public Object getRecurrence() {
        return recurrence;
    }

    public Sponsored getSponsored() {
        return sponsored;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public boolean isCountable() {
        return countable;
    }

    public boolean isTerminalUnattended() {
        return terminalUnattended;
    }

    public void setAntifraud(CyberSource antifraud) {
        this.antifraud = antifraud;
    }

    public void setAuthentication(String authentication) {
        this.authentication = authentication;
    }

    public void setCaptureType(String captureType) {
        this.captureType = captureType;
    }

    public void setCardHolder(CardHolder cardHolder) {
        this.cardHolder = cardHolder;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCountable(boolean countable) {
        this.countable = countable;
    }

    public void setCurrencyConversion(CurrencyConversion currencyConversion) {
        this.currencyConversion = currencyConversion;
    }

    public void setDataMap(String dataMap) {
        this.dataMap = dataMap;
    }

    public void setOrder(OrderTransaction order) {
        this.order = order;
    }

    public void setRecurrence(Object recurrence) {
        this.recurrence = recurrence;
    }

    public void setSponsored(Sponsored sponsored) {
        this.sponsored = sponsored;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public void setTerminalUnattended(boolean terminalUnattended) {
        this.terminalUnattended = terminalUnattended;
    }
}
