/*
 * Operations for a map kept in both directions: insert, look up and remove by key, look up by
 * value, and read key, value and entry sets for each side.
 */
package secret;

import java.util.Set;

public interface BiMapDelegate {
    void putWithReplace(Object key, Object value, boolean force);
    void putEntry(Object key, Object value);
    Set entrySet();
    Set keySet();
    Set inverseKeys();
    Set valueSet();
    Set inverseValues();
    Set inverseEntries();
    Set keysForValue(Object value);
    Object getByKey(Object key);
    Object getByValue(Object value);
    Object removeByKey(Object key, boolean flag);
}
