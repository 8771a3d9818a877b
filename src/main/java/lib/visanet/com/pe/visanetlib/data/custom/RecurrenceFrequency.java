/*
 * Four billing frequencies carried as lowercase string values; toString returns the value and
 * parse reads it back.
 */
package lib.visanet.com.pe.visanetlib.data.custom;

public enum RecurrenceFrequency {
    MONTHLY("monthly"), QUARTERLY("quarterly"), BIANNUAL("biannual"), ANNUAL("annual");

    public final String value;

    private RecurrenceFrequency(String s) {
        value = s;
    }

    /**
     * Input is trimmed and lowercased before the comparison, so " Annual" gives ANNUAL. The match
     * is exact on the value, so "yearly" or "semiannual" give null, as does null.
     */
    public static RecurrenceFrequency parse(String s) {
        RecurrenceFrequency parsedEnum = null;
        if(s != null) {
            // remove spaces
            s = s.trim();
            s = s.toLowerCase();
            if(s.equals(RecurrenceFrequency.MONTHLY.toString().toLowerCase())) {
                parsedEnum = RecurrenceFrequency.MONTHLY;
            } else if(s.equals(RecurrenceFrequency.QUARTERLY.toString().toLowerCase())) {
                parsedEnum = RecurrenceFrequency.QUARTERLY;
            } else if(s.equals(RecurrenceFrequency.BIANNUAL.toString().toLowerCase())) {
                parsedEnum = RecurrenceFrequency.BIANNUAL;
            } else if(s.equals(RecurrenceFrequency.ANNUAL.toString().toLowerCase())) {
                parsedEnum = RecurrenceFrequency.ANNUAL;
            }
        }
        return parsedEnum;
    }

    public String toString() {
        return this.value;
    }
}
