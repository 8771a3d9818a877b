/*
 * Supplies one LocalCache strategy: it builds Segment2 segments, StrongEntry chains and
 * ReferenceValue values registered with each segment's key and value queues, and reports WEAK for
 * both key and value strength. The same class also serves as a Play services remote call and a
 * task continuation. Three separate instances are exposed as constants.
 */
package secret;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.internal.location.zzv;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ReferenceStrategy implements NodeStrategy, Continuation, RemoteCall {
  public static final ReferenceStrategy DEFAULT_STRATEGY = new ReferenceStrategy();
  public static final ReferenceStrategy ALT_STRATEGY = new ReferenceStrategy();
  public static final ReferenceStrategy THIRD_STRATEGY = new ReferenceStrategy();

  /** Copies a live entry with its value onto a new chain; collected entries yield null. */
  @Override
  public final Entry copyEntry(Node node, Entry entry, Entry entry2) {
    Segment2 segment = (Segment2)node;
    StrongEntry strongEntry = (StrongEntry)entry;
    StrongEntry strongEntry2 = (StrongEntry)entry2;
    Object key = strongEntry.get();
    if (key == null)
      return null;
    if (strongEntry.valueReference.get() == null)
      return null;
    // A null next entry gives a plain StrongEntry; otherwise a ChainedReference is created linking
    // to that next entry.
    StrongEntry newEntry = strongEntry2 == null ? new StrongEntry(strongEntry.hash, key, segment.keyQueue) : new ChainedReference(segment.keyQueue, key, strongEntry.hash, strongEntry2);
    // The copied value reference is bound to the new entry and registered with this segment's
    // value queue.
    newEntry.valueReference = strongEntry.valueReference.copyFor(segment.valueQueue, newEntry);
    return newEntry;
  }

  @Override
  public final Node newEntry(LocalCache localCache, int i) {
    return new Segment2(localCache, i);
  }

  @Override
  public final Entry newEntryWithNext(Node node, Object obj, int hash, Entry entry) {
    Segment2 segment2 = (Segment2)node;
    StrongEntry strongEntry = (StrongEntry)entry;
    // Makes the same choice as copyEntry: a null next entry gives a StrongEntry, otherwise a
    // ChainedReference that points to it.
    return strongEntry == null ? new StrongEntry(hash, obj, segment2.keyQueue) : new ChainedReference(segment2.keyQueue, obj, hash, strongEntry);
  }

  @Override
  public final void setValue(Node node, Entry entry, Object obj) {
    Segment2 segment2 = (Segment2)node;
    StrongEntry strongEntry = (StrongEntry)entry;
    // The old reference is captured so it is cleared only after the replacement is installed,
    // which means the entry never holds a cleared reference in between.
    ValueReference valueReference = strongEntry.valueReference;
    strongEntry.valueReference = new ReferenceValue(segment2.valueQueue, obj, strongEntry);
    valueReference.clear();
  }

  @Override
  public final ReferenceStrength getKeyStrength() {
    return ReferenceStrength.WEAK;
  }

  @Override
  public final ReferenceStrength getValueStrength() {
    return ReferenceStrength.WEAK;
  }

  @Override
  public final void accept(Object obj, Object obj2) throws RemoteException {
    ((zzv)((zzdz)obj).getService()).zzE(new TaskCallback((TaskCompletionSource)obj2));
  }

  @Override
  public final Object then(Task task) {
    Api.ClientKey clientKey = zzbi.j;
    return null;
  }
}
