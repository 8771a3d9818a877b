/*
 * Request for a currency conversion, pairing a channel and terminal id with card and order parts
 * held in CardConversion and OrderConversion objects. Accessors read and write the public fields
 * directly.
 */
package lib.visanet.com.pe.visanetlib.data.model.request;

import lib.visanet.com.pe.visanetlib.data.model.CardConversion;
import lib.visanet.com.pe.visanetlib.data.model.OrderConversion;

public class CurrencyConversionRequest {
    public String channel;
    public String terminalId;
    public CardConversion card;
    public OrderConversion order;

    public CardConversion getCard() {
        return card;
    }

    public String getChannel() {
        return channel;
    }

    public OrderConversion getOrder() {
        return order;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setCard(CardConversion card) {
        this.card = card;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setOrder(OrderConversion order) {
        this.order = order;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    @Override
    public String toString() {
        // Builds a one-line summary. card and order are appended by string concatenation, so a
        // null part prints as null and a set one is shown through its own toString.
        return "CurrencyConversionRequest{" +
                "channel='" + channel + '\'' +
                ", terminalId='" + terminalId + '\'' +
                ", card=" + card +
                ", order=" + order +
                '}';
    }
}
