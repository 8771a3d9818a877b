/*
 * Holds the data for a card validation: terminal, channel and capture settings, the order, Card,
 * cardholder, sponsor and Antifraud parts, plus a tokenize switch. It shares the terminal, capture
 * and order fields with AuthorizationRequest but carries a Card instead of currency-conversion,
 * authentication or recurrence data. Accessors assign and return the public fields with no checks.
 */
package lib.visanet.com.pe.visanetlib.data.model.request;

import lib.visanet.com.pe.visanetlib.data.model.Antifraud;
import lib.visanet.com.pe.visanetlib.data.model.Card;
import lib.visanet.com.pe.visanetlib.data.model.CardHolder;
import lib.visanet.com.pe.visanetlib.data.model.OrderTransaction;
import lib.visanet.com.pe.visanetlib.data.model.Sponsored;

public class ValidationRequest {
    public String terminalId;
    public String channel;
    public boolean terminalUnattended;
    public String captureType;
    public boolean countable;
    public OrderTransaction order;
    /**
     * Uses the plain Card type, unlike the CardTransaction carried by TransactionRequest.
     */
    public Card card;
    public CardHolder cardHolder;
    public Sponsored sponsored;
    public Antifraud antifraud;
    /**
     * The only field given an initial value. A new request has tokenize true, while
     * terminalUnattended and countable start false, so a caller must call setTokenize(false) to
     * turn tokenization off.
     */
    public boolean tokenize = true;

    public Antifraud getAntifraud() {
        return antifraud;
    }

    public String getCaptureType() {
        return captureType;
    }

    public Card getCard() {
        return card;
    }

    public CardHolder getCardHolder() {
        return cardHolder;
    }

    public String getChannel() {
        return channel;
    }

    public OrderTransaction getOrder() {
        return order;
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

    public boolean isTokenize() {
        return tokenize;
    }

    public void setAntifraud(Antifraud antifraud) {
        this.antifraud = antifraud;
    }

    public void setCaptureType(String captureType) {
        this.captureType = captureType;
    }

    public void setCard(Card card) {
        this.card = card;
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

    public void setOrder(OrderTransaction order) {
        this.order = order;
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

    /**
     * Overwrites the true default, and nothing here restores it afterward.
     */
    public void setTokenize(boolean tokenize) {
        this.tokenize = tokenize;
    }
}
