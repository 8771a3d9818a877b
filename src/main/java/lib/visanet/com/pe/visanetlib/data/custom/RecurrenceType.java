/*
 * Recurrence kinds, each carrying a lowercase value with no separator; toString returns the value
 * and parse reads it back.
 */
package lib.visanet.com.pe.visanetlib.data.custom;

public enum RecurrenceType {
    FIXED("fixed"), FIXED_INITIAL("fixedinitial"), VARIABLE("variable"), VARIABLE_INITIAL("variableinitial");

    public final String value;

    private RecurrenceType(String s) {
        value = s;
    }

    /**
     * Compares the trimmed, lowercased input with each value, so "FixedInitial" gives
     * FIXED_INITIAL. But "fixed_initial" and "FIXED_INITIAL" give null because the values contain
     * no underscore.
     */
    public static RecurrenceType parse(String s) {
        RecurrenceType parsedEnum = null;
        if(s != null) {
            // remove spaces
            s = s.trim();
            s = s.toLowerCase();
            if(s.equals(RecurrenceType.FIXED.toString().toLowerCase())) {
                parsedEnum = RecurrenceType.FIXED;
            } else if(s.equals(RecurrenceType.FIXED_INITIAL.toString().toLowerCase())) {
                parsedEnum = RecurrenceType.FIXED_INITIAL;
            } else if(s.equals(RecurrenceType.VARIABLE.toString().toLowerCase())) {
                parsedEnum = RecurrenceType.VARIABLE;
            } else if(s.equals(RecurrenceType.VARIABLE_INITIAL.toString().toLowerCase())) {
                parsedEnum = RecurrenceType.VARIABLE_INITIAL;
            }
        }
        return parsedEnum;
    }

    public String toString() {
        return this.value;
    }
}
