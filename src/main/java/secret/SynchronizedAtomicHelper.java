/*
 * Implements the atomic-update hooks of several future implementations with plain synchronized
 * blocks. Each cas method locks the future or aggregate state, compares a field by reference, and
 * writes only on a match. Each exchange method puts a TOMBSTONE in the field and returns the
 * previous value. The thread and next setters write node fields without locking. The class also
 * answers record and number questions for its base type: it reports no records and treats every
 * number as BigDecimal.
 */
package secret;

import androidx.concurrent.futures.AbstractResolvableFuture;

import com.google.android.gms.internal.mlkit_vision_barcode.zzdz;
import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.AggregateFutureState;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Set;

public final class SynchronizedAtomicHelper extends EmptyIterables {

    /**
     * Shared instance, built with the no-argument constructor, which passes 0 to the base.
     */
    public static final SynchronizedAtomicHelper INSTANCE = new SynchronizedAtomicHelper();

    public SynchronizedAtomicHelper() {
        super(0);
    }

    /**
     * No explicit super call appears here, so Java calls the base class's no-argument constructor.
     */
    public SynchronizedAtomicHelper(int i) {
    }

    @Override
    public boolean casValue(AbstractFuture future, Object expect, Object update) {
        // The compare and write are atomic only against other code that locks the same future, so
        // every change to these fields must take this monitor.
        synchronized (future) {
            // The comparison uses identity, not equals, so two equal but distinct objects do not
            // match.
            if (future.value == expect) {
                future.value = update;
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean casValueResolvable(AbstractResolvableFuture future, Object expect, Object update) {
        synchronized (future) {
            if (future.value == expect) {
                future.value = update;
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean casListeners(AbstractFuture future, ListenerHead expect, ListenerHead update) {
        synchronized (future) {
            if (future.listeners == expect) {
                future.listeners = update;
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean casNodeResolvable(AbstractResolvableFuture future, ListenerNode expect, ListenerNode update) {
        synchronized (future) {
            if (future.listeners == expect) {
                future.listeners = update;
                return true;
            }
            return false;
        }
    }

    @Override
    public ListenerHead exchangeListeners(AbstractFuture future) {
        ListenerHead oldHead;
        ListenerHead head = ListenerHead.TOMBSTONE;
        synchronized (future) {
            oldHead = future.listeners;
            // After the first exchange the field holds TOMBSTONE, so later calls return TOMBSTONE
            // and leave the field alone. A caller can compare the result with TOMBSTONE to tell
            // whether the listeners were already taken.
            if (oldHead != head) {
                future.listeners = head;
            }
        }
        return oldHead;
    }

    /**
     * No lock is taken here. Under the Java memory model, other threads are guaranteed to see this
     * write only after a later synchronized block on the same monitor publishes it.
     */
    @Override
    public void setNodeThread(ValueTag valueTag, Thread newValue) {
        valueTag.thread = newValue;
    }

    @Override
    public void setNodeNext(ValueTag valueTag, ValueTag newValue) {
        valueTag.next = newValue;
    }

    @Override
    public boolean casWaiters(AbstractFuture future, WaiterHead expect, WaiterHead update) {
        synchronized (future) {
            if (future.waiters == expect) {
                future.waiters = update;
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean casWaitersResolvable(AbstractResolvableFuture future, ValueTag expect, ValueTag update) {
        synchronized (future) {
            if (future.waiters == expect) {
                future.waiters = update;
                return true;
            }
            return false;
        }
    }

    @Override
    public WaiterHead exchangeWaiters(AbstractFuture future) {
        WaiterHead oldHead;
        WaiterHead head = WaiterHead.TOMBSTONE;
        synchronized (future) {
            oldHead = future.waiters;
            if (oldHead != head) {
                future.waiters = head;
            }
        }
        return oldHead;
    }

    @Override
    public void setWaiterThread(WaiterHead waiterHead, Thread newValue) {
        waiterHead.waiterThread = newValue;
    }

    @Override
    public void setWaiterNext(WaiterHead waiterHead, WaiterHead newValue) {
        waiterHead.next = newValue;
    }

    @Override
    public int decrementRemaining(AggregateFutureState state) {
        synchronized (state) {
            // The pre-decrement returns the new count; for example, remaining 1 yields 0.
            return --state.remaining;
        }
    }

    @Override
    public void setSuppressedExceptions(AggregateFutureState state, Set set) {
        synchronized (state) {
            // Only the first set is kept; later calls leave the stored set in place even if they
            // pass a different one.
            if (state.seenExceptions == null) {
                state.seenExceptions = set;
            }
        }
    }

    @Override
    public boolean casWaiterNode(zzdz future, WaiterNode expect, WaiterNode update) {
        // This method locks the zzdz instance and compares by reference, like the AbstractFuture
        // versions.
        synchronized (future) {
            if (future.c == expect) {
                future.c = update;
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean casWaiterList(zzdz future, WaiterList expect, WaiterList update) {
        synchronized (future) {
            if (future.b == expect) {
                future.b = update;
                return true;
            }
            return false;
        }
    }

    @Override
    public WaiterList exchangeWaiterList(zzdz future) {
        WaiterList oldList;
        WaiterList list = WaiterList.TOMBSTONE;
        synchronized (future) {
            oldList = future.b;
            if (oldList != list) {
                future.b = list;
            }
        }
        return oldList;
    }

    @Override
    public WaiterNode exchangeWaiterNode(zzdz future) {
        WaiterNode oldNode;
        WaiterNode node = WaiterNode.TOMBSTONE;
        synchronized (future) {
            oldNode = future.c;
            if (oldNode != node) {
                future.c = node;
            }
        }
        return oldNode;
    }

    @Override
    public boolean casValueField(zzdz future, Object expect, Object update) {
        synchronized (future) {
            if (future.a != expect) {
                return false;
            }
            future.a = update;
            return true;
        }
    }

    @Override
    public void setWaiterThread(WaiterNode waiterNode, Thread newValue) {
        waiterNode.thread = newValue;
    }

    @Override
    public void setWaiterNext(WaiterNode waiterNode, WaiterNode newValue) {
        waiterNode.next = newValue;
    }

    @Override
    public boolean isRecordType(Class typeToTest) {
        return false;
    }

    @Override
    public Constructor getRecordConstructor(Class typeToRetrieve) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override
    public String[] getRecordComponentNames(Class recordType) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override
    public Method getRecordAccessor(Class recordType, Field field) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override
    public int signum2(Number number) {
        // Each of these number methods casts its Number arguments to BigDecimal, so any other
        // Number type throws ClassCastException.
        return ((BigDecimal) number).signum();
    }

    @Override
    public Number subtractNumbers(Number a, Number b) {
        return ((BigDecimal) a).subtract((BigDecimal) b);
    }

    @Override
    public Number newNumberFromDouble(double value, RoundingMode mode) {
        // new BigDecimal(double) keeps the double's exact binary value; for example, 0.1 becomes
        // 0.1000000000000000055511151231257827021181583404541015625.
        return new BigDecimal(value);
    }

    @Override
    public double doubleValue2(Number number) {
        // Converting back to double can lose digits that a double cannot hold.
        return ((BigDecimal) number).doubleValue();
    }
}
