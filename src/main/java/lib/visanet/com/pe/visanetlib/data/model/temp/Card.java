/*
 * Card data inside a currency conversion response, holding the BIN and the last four digits,
 * filled by Gson from JSON keys that match the field names.
 */
package lib.visanet.com.pe.visanetlib.data.model.temp;

public class Card {

    public String binNumber;
    public String last4Digits;

    public Card() {
    }

    public String getBinNumber() {
        return binNumber;
    }

    public String getLast4Digits() {
        return last4Digits;
    }

    public void setBinNumber(String binNumber) {
        this.binNumber = binNumber;
    }

    public void setLast4Digits(String last4Digits) {
        this.last4Digits = last4Digits;
    }

    /**
     * Quotes each value, so a missing field prints as 'null', e.g. Card{binNumber =
     * '123456',last4Digits = 'null'}.
     */
    @Override
	public String toString(){
		return 
			"Card{" +
			"binNumber = '" + binNumber + '\'' + 
			",last4Digits = '" + last4Digits + '\'' +
			"}";
		}

}
