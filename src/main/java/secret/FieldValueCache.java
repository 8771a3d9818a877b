/*
 * LruCache that computes a value for a string key on a cache miss, keeping at most 20 entries,
 * since each entry counts as size one by default. Each create call asks the owner to load the key,
 * then reads the result from the owner's own cache h.
 */
package secret;

import androidx.collection.LruCache;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzfc;
import com.google.android.gms.measurement.internal.zzgp;

import java.util.Map;

public final class FieldValueCache extends LruCache {

    public final zzgp owner;

    public FieldValueCache(zzgp owner) {
        super(20);
        this.owner = owner;
    }

    @Override
    public final Object create(Object key) {
        String string = (String) key;
        // A null or empty key throws here, before the owner is touched.
        Preconditions.checkNotEmpty(string);
        zzgp store = owner;
        store.zzak();
        Preconditions.checkNotEmpty(string);
        com.google.android.gms.internal.measurement.zzb zzbVar = null;
        if (!store.zzl(string)) {
            return null;
        }
        Map map = store.f;
        // A key mapped to null in f is handled like an absent key, so it goes through o rather
        // than f.
        if (map.containsKey(string) && map.get(string) != null) {
            store.f(string, (zzfc.zzd) map.get(string));
        } else {
            store.o(string);
        }
        // A null result here means LruCache stores nothing, so the next get for this key runs
        // create again.
        zzbVar = (com.google.android.gms.internal.measurement.zzb) store.h.snapshot().get(string);
        return zzbVar;
    }
}
