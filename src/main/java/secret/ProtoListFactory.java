/*
 * Manages list-valued fields reached through a raw offset via UnsafeObjectHelper: it makes them
 * mutable with spare room, freezes them, and merges one object's list into another's. Whenever an
 * operation swaps in a different list, it writes that list back to the same offset so the owning
 * object sees it.
 */
package secret;

import com.google.android.gms.internal.gtm.zzaap;
import com.google.android.gms.internal.gtm.zzyd;
import com.google.android.gms.internal.gtm.zzyn;
import com.google.android.gms.internal.gtm.zzyo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoListFactory extends ProtoListOperations {
    /**
     * The class of the unmodifiable wrapper the JDK returns for an empty list, used to spot lists
     * that are already wrapped.
     */
    public static final Class UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

    // Returns the list stored at the offset, replaced by a mutable copy with room for min more elements when needed.
    public static List copyListWithCapacity(int min, long offset, Object finalizeClassObject) {
        // An empty list is always replaced, even a mutable one, by a new empty list of capacity
        // min whose kind matches the old one.
        List list = (List) UnsafeObjectHelper.getObject(offset, finalizeClassObject);
        if (list.isEmpty()) {
            if (list instanceof zzyo) {
                list = new zzyn(min);
            } else if (list instanceof MutableListMarker && list instanceof zzyd) {
                list = (List) ((zzyd) list).zzd(min);
            } else {
                list = new ArrayList(min);
            }
            UnsafeObjectHelper.putObject(offset, finalizeClassObject, list);
            return list;
        }
        Class<?> cls = list.getClass();
        if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(cls)) {
            // For example, three elements and min 10 give an ArrayList of capacity 13 that holds
            // the same three elements.
            ArrayList arrayList = new ArrayList(list.size() + min);
            arrayList.addAll(list);
            list = arrayList;
            UnsafeObjectHelper.putObject(offset, finalizeClassObject, list);
        } else if (list instanceof zzaap) {
            zzyn newList = new zzyn(list.size() + min);
            zzaap source = (zzaap) list;
            newList.addAll(newList.size(), source);
            list = newList;
            UnsafeObjectHelper.putObject(offset, finalizeClassObject, list);
        } else if (!(list instanceof MutableListMarker) || !(list instanceof zzyd)) {
            return list;
        } else {
            zzyd protobufList = (zzyd) list;
            // When zzc reports true, the same list is kept; otherwise zzd(size + min) supplies a
            // replacement, which is stored back.
            if (protobufList.zzc()) {
                return protobufList;
            }
            list = protobufList.zzd(list.size() + min);
            UnsafeObjectHelper.putObject(offset, finalizeClassObject, list);
            return list;
        }
        return list;
    }

    @Override
    public final List mutableListAt(long j, Object finalizeClassObject) {
        // Mutable access always asks for room for 10 more elements.
        return copyListWithCapacity(10, j, finalizeClassObject);
    }

    /**
     * For a zzyo list, the result of zze is stored. An already wrapped list is left as it is. A
     * MutableListMarker zzyd list gets zzb called in place when zzc is true, and nothing is
     * stored. Any other list is wrapped with Collections.unmodifiableList.
     */
    @Override
    public final void makeImmutableListAt(long j, Object finalizeClassObject) {
        List list;
        List list2 = (List) UnsafeObjectHelper.getObject(j, finalizeClassObject);
        if (list2 instanceof zzyo) {
            list = ((zzyo) list2).zze();
        } else {
            Class<?> cls = list2.getClass();
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(cls)) {
                return;
            }
            if ((list2 instanceof MutableListMarker) && (list2 instanceof zzyd)) {
                zzyd protobufList = (zzyd) list2;
                if (protobufList.zzc()) {
                    protobufList.zzb();
                    return;
                }
                return;
            }
            list = Collections.unmodifiableList(list2);
        }
        UnsafeObjectHelper.putObject(j, finalizeClassObject, list);
    }

    /**
     * Appends the list at the offset in the second object to the one in the first, so [a] and [b,
     * c] give [a, b, c]. If the first list is empty, the second object's list instance itself is
     * stored, and both objects then hold the same list.
     */
    @Override
    public final void mergeListsAt(long j, Object finalizeClassObject, Object finalizeClassObject2) {
        List list = (List) UnsafeObjectHelper.getObject(j, finalizeClassObject2);
        List copyListWithCapacity = copyListWithCapacity(list.size(), j, finalizeClassObject);
        int size = copyListWithCapacity.size();
        int size2 = list.size();
        if (size > 0 && size2 > 0) {
            copyListWithCapacity.addAll(list);
        }
        if (size > 0) {
            list = copyListWithCapacity;
        }
        UnsafeObjectHelper.putObject(j, finalizeClassObject, list);
    }
}
