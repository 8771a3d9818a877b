/*
 * Maps channel names to the string values each constant carries; toString returns that value, and
 * parse turns a string back into a constant.
 */
package lib.visanet.com.pe.visanetlib.data.custom;

public enum Channel {
    MOBILE("mobile"), CALLCENTER("callcenter"), RECURRENT("recurrent"), PASAPORTE("2");

    public final String value;

    private Channel(String s) {
        value = s;
    }

    /**
     * Trims and lowercases the input, then compares it with each constant's lowercased value, not
     * its name: " Mobile " gives MOBILE and "2" gives PASAPORTE, while "pasaporte" or null give
     * null.
     */
    public static Channel parse(String s) {
        Channel parsedEnum = null;
        if(s != null) {
            // remove spaces
            s = s.trim();
            s = s.toLowerCase();
            if(s.equals(Channel.MOBILE.toString().toLowerCase())) {
                parsedEnum = Channel.MOBILE;
            } else if(s.equals(Channel.CALLCENTER.toString().toLowerCase())) {
                parsedEnum = Channel.CALLCENTER;
            } else if(s.equals(Channel.RECURRENT.toString().toLowerCase())) {
                parsedEnum = Channel.RECURRENT;
            } else if(s.equals(Channel.PASAPORTE.toString().toLowerCase())) {
                parsedEnum = Channel.PASAPORTE;
            }
        }
        return parsedEnum;
    }

    public String toString() {
        return this.value;
    }
}
