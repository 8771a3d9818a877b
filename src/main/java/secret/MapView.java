/*
 * Presents a LocalCache as a Set of either its entries or its keys without copying anything. Every
 * query and change goes straight to the cache, so size, emptiness and clearing match the cache in
 * both modes. The two modes differ only in membership, removal and the kind of iterator they
 * return.
 */
package secret;

import java.util.Iterator;
import java.util.Map;

/** Entry-set view (mode 0) or key-set view (any other mode) of a cache. */
public final class MapView extends AbstractSetView {
  public final int mode;
  public final LocalCache map;

  public MapView(LocalCache map, int mode) {
    super();
    this.mode = mode;
    this.map = map;
  }

  @Override
  public final void clear() {
    int mode = this.mode;
    LocalCache localCache = this.map;
    switch (mode) {
      case 0:
        localCache.clear();
        return;
      default:
        localCache.clear();
        return;
    }
  }

  @Override
  public final boolean contains(Object obj) {
    int mode = this.mode;
    LocalCache localCache = this.map;
    switch (mode) {
      case 0:
        boolean isEntry = obj instanceof Map.Entry;
        boolean result = false;
        if (isEntry) {
          Map.Entry entry = (Map.Entry)obj;
          Object key = entry.getKey();
          if (key != null) {
            Object value = localCache.get(key);
            // An entry counts only if its key maps to a non-null value equivalent to the entry's
            // value under the value strength's default equivalence; an entry with a null key, or
            // with a key absent from the cache, gives false.
            if (value != null && localCache.strategy.getValueStrength().defaultEquivalence().equivalent(entry.getValue(), value))
              result = true;
          }
        }
        return result;
      default:
        return localCache.containsKey(obj);
    }
  }

  @Override
  public final boolean isEmpty() {
    int mode = this.mode;
    LocalCache localCache = this.map;
    switch (mode) {
      case 0:
        return localCache.isEmpty();
      default:
        return localCache.isEmpty();
    }
  }

  @Override
  public final Iterator iterator() {
    int mode = this.mode;
    LocalCache localCache = this.map;
    switch (mode) {
      case 0:
        // EntryIterator gets the mode as its kind: 0 for entries and 1 for keys.
        return new EntryIterator(localCache, 0);
      default:
        return new EntryIterator(localCache, 1);
    }
  }

  @Override
  public final boolean remove(Object obj) {
    int mode = this.mode;
    boolean result = false;
    LocalCache localCache = this.map;
    switch (mode) {
      case 0:
        if (obj instanceof Map.Entry) {
          Map.Entry entry = (Map.Entry)obj;
          Object key = entry.getKey();
          // Passes the entry's value together with its key to the two-argument remove; a null key
          // returns false without touching the cache.
          if (key != null && localCache.remove(key, entry.getValue()))
            result = true;
        }
        return result;
      default:
        // Returns true only when the removed mapping had a non-null value.
        if (localCache.remove(obj) != null)
          result = true;
        return result;
    }
  }

  @Override
  public final int size() {
    int mode = this.mode;
    LocalCache localCache = this.map;
    switch (mode) {
      case 0:
        return localCache.size();
      default:
        return localCache.size();
    }
  }
}
