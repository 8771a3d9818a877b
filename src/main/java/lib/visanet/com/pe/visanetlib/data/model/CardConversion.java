/*
 * Pairs a BIN with the last four digits, both kept as strings.
 */
package lib.visanet.com.pe.visanetlib.data.model;

public class CardConversion {
	
	public String binNumber;
	public String last4Digits;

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
     * Quotes both fields with no space after the comma, e.g. CardConversion{binNumber =
     * '123456',last4Digits = '1234'}.
     */
    @Override
    public String toString() {
        return "CardConversion{"
                        + "binNumber = '" + binNumber + '\''
                        + ",last4Digits = '" + last4Digits + '\''
                        + "}";
    }
}
