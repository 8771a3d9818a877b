/*
 * Two currency codes whose string value equals the constant name, returned by toString.
 */
package lib.visanet.com.pe.visanetlib.data.custom;

public enum Currency {
    PEN("PEN"), USD("USD");

    public final String value;

    private Currency(String s) {
        value = s;
    }

    public static Currency parse(String s) {
        Currency parsedEnum = null;
        if(s != null) {
            // remove spaces
            s = s.trim();
            s = s.toLowerCase();
            // Case and surrounding spaces are ignored, so " usd" gives USD; any other string, and
            // null, give null.
            if(s.equals(Currency.PEN.toString().toLowerCase())) {
                parsedEnum = Currency.PEN;
            } else if(s.equals(Currency.USD.toString().toLowerCase())) {
                parsedEnum = Currency.USD;
            }
        }
        return parsedEnum;
    }

    public String toString() {
        return this.value;
    }
}
