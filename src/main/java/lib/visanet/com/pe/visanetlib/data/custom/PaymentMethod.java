/*
 * The same two codes as Currency, PEN and USD, each carrying its own name as its value, which
 * toString returns.
 */
package lib.visanet.com.pe.visanetlib.data.custom;

public enum PaymentMethod {
    PEN("PEN"), USD("USD");

    public final String value;

    private PaymentMethod(String s) {
        value = s;
    }

    public static PaymentMethod parse(String s) {
        PaymentMethod parsedEnum = null;
        if(s != null) {
            // remove spaces
            s = s.trim();
            s = s.toLowerCase();
            // This is a trimmed, case-insensitive match: "Pen " gives PEN, and unmatched or null
            // input gives null.
            if(s.equals(PaymentMethod.PEN.toString().toLowerCase())) {
                parsedEnum = PaymentMethod.PEN;
            } else if(s.equals(PaymentMethod.USD.toString().toLowerCase())) {
                parsedEnum = PaymentMethod.USD;
            }
        }
        return parsedEnum;
    }

    public String toString() {
        return this.value;
    }
}
