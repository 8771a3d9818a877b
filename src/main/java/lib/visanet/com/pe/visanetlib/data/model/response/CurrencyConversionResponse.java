/*
 * Groups the parts of a currency conversion result: a header, the card, the order, the conversion
 * figures and the terms, each held in its own model object. The class only stores and returns
 * these references, and toString concatenates them for logging.
 */
package lib.visanet.com.pe.visanetlib.data.model.response;

import lib.visanet.com.pe.visanetlib.data.model.CardConversion;
import lib.visanet.com.pe.visanetlib.data.model.CurrencyConversion;
import lib.visanet.com.pe.visanetlib.data.model.Header;
import lib.visanet.com.pe.visanetlib.data.model.OrderConversion;
import lib.visanet.com.pe.visanetlib.data.model.Terms;

public class CurrencyConversionResponse {

    /**
     * The fields are public and the getters and setters use the same fields, so a write through
     * either path changes what the other path returns.
     */
    public Header header;
    public CardConversion card;
    public OrderConversion order;
    public CurrencyConversion currencyConversion;
    public Terms terms;

    public CardConversion getCard() {
        return card;
    }

    public CurrencyConversion getCurrencyConversion() {
        return currencyConversion;
    }

    public Header getHeader() {
        return header;
    }

    public OrderConversion getOrder() {
        return order;
    }

    public Terms getTerms() {
        return terms;
    }

    public void setCard(CardConversion card) {
        this.card = card;
    }

    public void setCurrencyConversion(CurrencyConversion currencyConversion) {
        this.currencyConversion = currencyConversion;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public void setOrder(OrderConversion order) {
        this.order = order;
    }

    public void setTerms(Terms terms) {
        this.terms = terms;
    }

    /**
     * String concatenation calls each part's own toString, and a null part prints as null.
     */
    @Override
    public String toString() {
        return "Terms{" +
                "header=" + header +
                ", card=" + card +
                ", order=" + order +
                ", currencyConversion=" + currencyConversion +
                ", terms=" + terms +
                '}';
    }
}
