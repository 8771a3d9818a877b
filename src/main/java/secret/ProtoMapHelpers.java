/*
 * Static helpers over the measurement library's zzkd map type. Each takes Object arguments and
 * casts them to zzkd, or to zzkb for entry metadata, so passing any other type throws
 * ClassCastException.
 */
package secret;

import com.google.android.gms.internal.measurement.zzkb;
import com.google.android.gms.internal.measurement.zzkd;

import java.util.Iterator;
import java.util.Map;

public final class ProtoMapHelpers {
    /**
     * An empty map returns quietly; if the map has any entry, its key and value are read and
     * NoSuchMethodError is thrown.
     */
    public static void ensureNoEntries(Object map, Object entryType) {
        zzkd mapField = (zzkd) map;
        zzkb entryMetadata = (zzkb) entryType;
        if (mapField.isEmpty()) {
            return;
        }
        Iterator iterator = mapField.entrySet().iterator();
        if (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            entry.getKey();
            entry.getValue();
            throw new NoSuchMethodError();
        }
    }

    public static zzkd newMutableMap() {
        return zzkd.zza().zzb();
    }

    public static void makeImmutable(Object map) {
        ((zzkd) map).zzc();
    }

    public static zzkd castMap(Object map) {
        return (zzkd) map;
    }

    public static boolean isNotMutable(Object map) {
        return !((zzkd) map).zzd();
    }

    public static void discard(Object map) {
        zzkd mapField = (zzkd) map;
    }

    /**
     * When target.zzd() is false, target is replaced by target.zzb() before zza(source) runs, so
     * callers must keep the returned map, which may differ from the one passed in.
     */
    public static zzkd merge(Object target, Object source) {
        zzkd targetMap = (zzkd) target;
        zzkd sourceMap = (zzkd) source;
        // An empty source skips all work and returns target exactly as passed.
        if (!sourceMap.isEmpty()) {
            if (!targetMap.zzd()) {
                targetMap = targetMap.zzb();
            }
            targetMap.zza(sourceMap);
        }
        return targetMap;
    }

    /**
     * Throws NoSuchMethodError on every call.
     */
    public static void throwUnsupported(Object entryType) {
        zzkb entryMetadata = (zzkb) entryType;
        throw new NoSuchMethodError();
    }
}
