/*
 * Keeps the first and third constructor maps; extras starts null until assigned directly.
 */
package secret;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public final class EnumMapHolder {
    public final Map enumMap;
    public Map extras;
    public final Map hashMap;

    public EnumMapHolder(EnumMap enumMap, HashMap unusedMap, HashMap hashMap) {
        this.enumMap = enumMap;
        this.hashMap = hashMap;
    }
}
