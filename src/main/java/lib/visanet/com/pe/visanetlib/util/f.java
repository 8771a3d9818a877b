package lib.visanet.com.pe.visanetlib.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns the merchant defined data handed in by the app into the string map that
 * VisaNetParameters.setMdds stores.
 */
public final class f {

    private f() {
    }

    /**
     * Each entry of a map becomes key and value as text; a null value becomes "". Anything that is
     * not a map gives an empty map, so setMdds stores "{}".
     */
    public static HashMap<String, String> e(Object value) {
        HashMap<String, String> result = new HashMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                result.put(String.valueOf(entry.getKey()), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
            }
        }
        return result;
    }
}
