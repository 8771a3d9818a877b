/*
 * Top-level body of the currency conversion call, holding terms, header, conversion, card and
 * order parts that Gson fills from the JSON keys of the same names. Any part missing from the JSON
 * stays null, so callers have to check each getter's result before use.
 */
package lib.visanet.com.pe.visanetlib.data.model.temp;

import java.io.Serializable;

public class CurrencyConversionResponse implements Serializable {

    public Terms terms;
    public Header header;
    public CurrencyConversion currencyConversion;
    public Card card;
    public Order order;

    public CurrencyConversionResponse(){}

    public Card getCard() {
        return card;
    }

    public CurrencyConversion getCurrencyConversion() {
        return currencyConversion;
    }

    public Header getHeader() {
        return header;
    }

    public Order getOrder() {
        return order;
    }

    public Terms getTerms() {
        return terms;
    }

    public void setCard(Card card) {
        this.card = card;
    }
    public void setCurrencyConversion(CurrencyConversion currencyConversion) {
        this.currencyConversion = currencyConversion;
    }
    public void setHeader(Header header) {
        this.header = header;
    }
    public void setOrder(Order order) {
        this.order = order;
    }
    public void setTerms(Terms terms) {
        this.terms = terms;
    }

    /**
     * Nested parts print through their own toString inside quotes, and a null part prints as
     * 'null'.
     */
    @Override
 	public String toString(){
		return 
			"CurrencyConversionResponse{" + 
			"terms = '" + terms + '\'' + 
			",header = '" + header + '\'' + 
			",currencyConversion = '" + currencyConversion + '\'' + 
			",card = '" + card + '\'' + 
			",order = '" + order + '\'' + 
			"}";
		}
}
