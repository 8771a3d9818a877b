/*
 * Walks one of several sources through a single Iterator, with kind, fixed by the constructor,
 * choosing how pending and current are read. For the four ByteString families (kinds 0, 8, 10 and
 * 12), pending is a stack of rope nodes and current is the next leaf to hand out. A pushLeftLeaf
 * helper descends the left children, and the matching next*Literal method pops a node and descends
 * its right child. For the string lists and the other wrappers, pending holds the underlying
 * iterator and current holds the source object. hasNext, next and remove each switch on kind, so a
 * constructor must set all three fields consistently.
 */
package secret;

import androidx.datastore.preferences.protobuf.ByteString;

import com.google.android.gms.internal.gtm.zzaap;
import com.google.android.gms.internal.gtm.zzqz;
import com.google.android.gms.internal.measurement.zzmb;
import com.google.common.base.Converter;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Stack;

import kotlin.reflect.jvm.internal.impl.protobuf.UnmodifiableLazyStringList;

// One iterator for several sources; kind selects how pending and current are used.
public final class ByteStringIterator implements Iterator {
    /**
     * Per-kind work state. For the ByteString kinds it is a deque or Stack of rope nodes still to
     * be visited on the right, or null when the source is a single leaf. For every other kind it
     * is the underlying Iterator.
     */
    public Object pending;
    /**
     * For the ByteString kinds, the leaf that next() returns, or null once the source is
     * exhausted. For the other kinds it is the source object, or for kind 3 the second iterator.
     */
    public Object current;
    /**
     * Selects the branch in hasNext, next and remove. The constructors set values 0 to 13, and
     * kind 13 falls through to the default branches.
     */
    public int kind;

    public ByteStringIterator(ByteString byteString) {
        this.kind = 0;
        // The root rope is pushed first so its right side is visited after its whole left side,
        // and the deque is sized from the rope's h field. Example: for a rope R with left leaf A
        // and a right rope S holding leaves B and C, this pushes R and current becomes A.
        if (byteString instanceof androidx.datastore.preferences.protobuf.w1) {
            androidx.datastore.preferences.protobuf.w1 rope = (androidx.datastore.preferences.protobuf.w1) byteString;
            ArrayDeque arrayDeque = new ArrayDeque(rope.h);
            this.pending = arrayDeque;
            arrayDeque.push(rope);
            this.current = pushLeftLeaf(rope.e);
            return;
        }
        // Any value that is not a rope is treated as the only leaf, and nextLiteral accepts the
        // null deque. The cast throws ClassCastException for any other ByteString subtype.
        this.pending = null;
        this.current = (androidx.datastore.preferences.protobuf.n) byteString;
    }

    public ByteStringIterator(kotlin.reflect.jvm.internal.impl.protobuf.ByteString byteString) {
        this.kind = 12;
        // The Kotlin family uses a Stack rather than an ArrayDeque, and the root is not pushed
        // here. pushLeftLeafKotlin pushes the root itself when it is a rope.
        this.pending = new Stack();
        this.current = pushLeftLeafKotlin(byteString);
    }

    public ByteStringIterator(Iterable iterable) {
        this.kind = 6;
        this.current = iterable;
        // Starting from an empty iterator makes the first next() fetch a fresh iterator from the
        // iterable.
        this.pending = EmptyIterator.INSTANCE;
    }

    /**
     * For kinds 2, 4, 13, 9, 11 and 1, elements are read only from the iterator of the source's a
     * field. current keeps the source, but none of the three switches reads it for these kinds.
     */
    public ByteStringIterator(zzaap strings) {
        this.kind = 2;
        this.current = strings;
        this.pending = strings.a.iterator();
    }

    public ByteStringIterator(zzmb strings) {
        this.kind = 4;
        this.current = strings;
        this.pending = strings.a.iterator();
    }

    public ByteStringIterator(UnmodifiableLazyStringList unmodifiableLazyStringList) {
        this.kind = 13;
        this.current = unmodifiableLazyStringList;
        this.pending = unmodifiableLazyStringList.a.iterator();
    }

    public ByteStringIterator(com.google.crypto.tink.shaded.protobuf.UnmodifiableLazyStringList unmodifiableLazyStringList) {
        this.kind = 9;
        this.current = unmodifiableLazyStringList;
        this.pending = unmodifiableLazyStringList.a.iterator();
    }

    /**
     * Kind 7 wraps each entry that it yields and reports each removal back to abstractSet.
     */
    public ByteStringIterator(AbstractSet abstractSet, Iterator it) {
        this.kind = 7;
        this.current = abstractSet;
        this.pending = it;
    }

    /**
     * Kind 3 yields everything from first before moving on to rest.
     */
    public ByteStringIterator(PrefixIterator first, Iterator rest) {
        this.kind = 3;
        this.pending = first;
        this.current = rest;
    }

    public ByteStringIterator(ConvertingIterable convertingIterable) {
        this.kind = 5;
        this.current = convertingIterable;
        // Elements come from the fromIterable field, and each one passes through the converter
        // field on next().
        this.pending = ((Iterable) convertingIterable.fromIterable).iterator();
    }

    public ByteStringIterator(com.google.protobuf.UnmodifiableLazyStringList unmodifiableLazyStringList) {
        this.kind = 11;
        this.current = unmodifiableLazyStringList;
        this.pending = unmodifiableLazyStringList.a.iterator();
    }

    public ByteStringIterator(androidx.datastore.preferences.protobuf.UnmodifiableLazyStringList unmodifiableLazyStringList) {
        this.kind = 1;
        this.current = unmodifiableLazyStringList;
        this.pending = unmodifiableLazyStringList.a.iterator();
    }

    /**
     * Pushes each rope node it meets while following the b field down from byteString, and returns
     * the first value that is not a rope. The top of the stack is then the nearest ancestor whose
     * c side has not been visited.
     */
    public final kotlin.reflect.jvm.internal.impl.protobuf.g pushLeftLeafKotlin(kotlin.reflect.jvm.internal.impl.protobuf.ByteString byteString) {
        while (byteString instanceof kotlin.reflect.jvm.internal.impl.protobuf.i) {
            kotlin.reflect.jvm.internal.impl.protobuf.i rope = (kotlin.reflect.jvm.internal.impl.protobuf.i) byteString;
            ((Stack) this.pending).push(rope);
            byteString = rope.b;
        }
        return (kotlin.reflect.jvm.internal.impl.protobuf.g) byteString;
    }

    /**
     * Same descent for the Tink family, following field e and pushing onto the deque.
     */
    public final com.google.crypto.tink.shaded.protobuf.l pushLeftLeafTink(com.google.crypto.tink.shaded.protobuf.ByteString byteString) {
        while (byteString instanceof com.google.crypto.tink.shaded.protobuf.t1) {
            com.google.crypto.tink.shaded.protobuf.t1 rope = (com.google.crypto.tink.shaded.protobuf.t1) byteString;
            ((ArrayDeque) this.pending).push(rope);
            byteString = rope.e;
        }
        return (com.google.crypto.tink.shaded.protobuf.l) byteString;
    }

    /**
     * Same descent for the com.google.protobuf family, following field e and pushing onto the
     * deque.
     */
    public final com.google.protobuf.l pushLeftLeafProtobuf(com.google.protobuf.ByteString byteString) {
        while (byteString instanceof com.google.protobuf.g2) {
            com.google.protobuf.g2 rope = (com.google.protobuf.g2) byteString;
            ((ArrayDeque) this.pending).push(rope);
            byteString = rope.e;
        }
        return (com.google.protobuf.l) byteString;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // The ByteString kinds report true while a leaf is pending. Kind 3 stays true while either
        // iterator has elements. Kind 6 is true whenever the iterable can yield any element, so it
        // keeps reporting true after each full pass.
        switch (this.kind) {
            case 0:
                return (androidx.datastore.preferences.protobuf.n) this.current != null;
            case 1:
                return ((Iterator) this.pending).hasNext();
            case 2:
                return ((Iterator) this.pending).hasNext();
            case 3:
                return ((Iterator) this.pending).hasNext() || ((Iterator) this.current).hasNext();
            case 4:
                return ((Iterator) this.pending).hasNext();
            case 5:
                return ((Iterator) this.pending).hasNext();
            case 6:
                // The fresh iterator is created only to test whether the iterable is empty, and
                // pending is not replaced.
                return ((Iterator) this.pending).hasNext() || ((Iterable) this.current).iterator().hasNext();
            case 7:
                return ((Iterator) this.pending).hasNext();
            case 8:
                return (com.google.crypto.tink.shaded.protobuf.l) this.current != null;
            case 9:
                return ((Iterator) this.pending).hasNext();
            case 10:
                return (com.google.protobuf.l) this.current != null;
            case 11:
                return ((Iterator) this.pending).hasNext();
            case 12:
                return (kotlin.reflect.jvm.internal.impl.protobuf.g) this.current != null;
            default:
                return ((Iterator) this.pending).hasNext();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                return nextLiteral();
            case 1:
                return nextString();
            case 2:
                return (String) ((Iterator) this.pending).next();
            case 3:
                // The prefix iterator takes priority while it has elements. Once it is empty,
                // elements come from current and are cast to zzqz.
                return ((Iterator) this.pending).hasNext() ? ((PrefixIterator) this.pending).next() : (zzqz) ((Iterator) this.current).next();
            case 4:
                return (String) ((Iterator) this.pending).next();
            case 5:
                return ((Converter) ((ConvertingIterable) this.current).converter).convert(((Iterator) this.pending).next());
            case 6:
                // Restart from the iterable once the current pass is exhausted.
                if (!((Iterator) this.pending).hasNext()) {
                    // Example: an iterable of [x, y] gives x, y, x, y and so on, without end. An
                    // empty iterable throws here.
                    Iterator iterator = ((Iterable) this.current).iterator();
                    this.pending = iterator;
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                }
                return ((Iterator) this.pending).next();
            case 7:
                // A new EntryAdapter is built around each entry that is returned.
                return new EntryAdapter((Map.Entry) ((Iterator) this.pending).next());
            case 8:
                return nextTinkLiteral();
            case 9:
                return nextString();
            case 10:
                return nextProtobufLiteral();
            case 11:
                return nextString();
            case 12:
                return nextKotlinLiteral();
            default:
                return nextString();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Only kinds 5, 6 and 7 support removal, and each delegates to the underlying iterator.
        // Every other kind throws UnsupportedOperationException.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            case 2:
                throw new UnsupportedOperationException();
            case 3:
                throw new UnsupportedOperationException();
            case 4:
                throw new UnsupportedOperationException();
            case 5:
                ((Iterator) this.pending).remove();
                return;
            case 6:
                ((Iterator) this.pending).remove();
                return;
            case 7:
                ((Iterator) this.pending).remove();
                ((AbstractSet) this.current).afterRemove();
                return;
            case 8:
                throw new UnsupportedOperationException();
            case 9:
                throw new UnsupportedOperationException();
            case 10:
                throw new UnsupportedOperationException();
            case 11:
                throw new UnsupportedOperationException();
            case 12:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Androidx descent. It follows field e, pushes each rope node it meets, and returns the
     * leftmost piece under byteString that is not a rope.
     */
    public final androidx.datastore.preferences.protobuf.n pushLeftLeaf(ByteString byteString) {
        while (byteString instanceof androidx.datastore.preferences.protobuf.w1) {
            androidx.datastore.preferences.protobuf.w1 rope = (androidx.datastore.preferences.protobuf.w1) byteString;
            ((ArrayDeque) this.pending).push(rope);
            byteString = rope.e;
        }
        return (androidx.datastore.preferences.protobuf.n) byteString;
    }

    /**
     * Returns the stored leaf and advances. It pops the nearest unvisited rope, descends its c
     * side, and repeats while the leaf found is empty. When the stack runs dry, current becomes
     * null and hasNext turns false.
     */
    public final kotlin.reflect.jvm.internal.impl.protobuf.g nextKotlinLiteral() {
        kotlin.reflect.jvm.internal.impl.protobuf.ByteString byteString;
        kotlin.reflect.jvm.internal.impl.protobuf.g leaf = (kotlin.reflect.jvm.internal.impl.protobuf.g) this.current;
        if (leaf == null) {
            throw new NoSuchElementException();
        }
        do {
            if (((Stack) this.pending).isEmpty()) {
                byteString = null;
                break;
            }
            byteString = pushLeftLeafKotlin(((kotlin.reflect.jvm.internal.impl.protobuf.i) ((Stack) this.pending).pop()).c);
        } while (byteString.isEmpty());
        this.current = byteString;
        return leaf;
    }

    /**
     * In the R example, the first call returns A, pops R and descends S, which pushes S and sets
     * current to B. The second call returns B, pops S and sets current to C. The third returns C,
     * finds the deque empty, and sets current to null.
     */
    public final androidx.datastore.preferences.protobuf.n nextLiteral() {
        ByteString byteString;
        androidx.datastore.preferences.protobuf.n leaf = (androidx.datastore.preferences.protobuf.n) this.current;
        if (leaf == null) {
            throw new NoSuchElementException();
        }
        // Empty leaves found here are skipped. The first leaf, which the constructor set, is
        // returned even when it is empty.
        do {
            ArrayDeque arrayDeque = (ArrayDeque) this.pending;
            // A null deque means the source was a single leaf, so iteration ends after that one
            // element.
            if (arrayDeque == null || arrayDeque.isEmpty()) {
                byteString = null;
                break;
            }
            byteString = pushLeftLeaf(((androidx.datastore.preferences.protobuf.w1) ((ArrayDeque) this.pending).pop()).f);
        } while (byteString.isEmpty());
        this.current = byteString;
        return leaf;
    }

    /**
     * Same advance step for the com.google.protobuf family, reading each popped rope's right child
     * from field f.
     */
    public final com.google.protobuf.l nextProtobufLiteral() {
        com.google.protobuf.ByteString byteString;
        com.google.protobuf.l leaf = (com.google.protobuf.l) this.current;
        if (leaf == null) {
            throw new NoSuchElementException();
        }
        do {
            ArrayDeque arrayDeque = (ArrayDeque) this.pending;
            if (arrayDeque == null || arrayDeque.isEmpty()) {
                byteString = null;
                break;
            }
            byteString = pushLeftLeafProtobuf(((com.google.protobuf.g2) ((ArrayDeque) this.pending).pop()).f);
        } while (byteString.isEmpty());
        this.current = byteString;
        return leaf;
    }

    /**
     * Same advance step for the Tink family, reading each popped rope's right child from field f.
     */
    public final com.google.crypto.tink.shaded.protobuf.l nextTinkLiteral() {
        com.google.crypto.tink.shaded.protobuf.ByteString byteString;
        com.google.crypto.tink.shaded.protobuf.l leaf = (com.google.crypto.tink.shaded.protobuf.l) this.current;
        if (leaf == null) {
            throw new NoSuchElementException();
        }
        do {
            ArrayDeque arrayDeque = (ArrayDeque) this.pending;
            if (arrayDeque == null || arrayDeque.isEmpty()) {
                byteString = null;
                break;
            }
            byteString = pushLeftLeafTink(((com.google.crypto.tink.shaded.protobuf.t1) ((ArrayDeque) this.pending).pop()).f);
        } while (byteString.isEmpty());
        this.current = byteString;
        return leaf;
    }

    /**
     * Every branch casts the next element of pending to String, so kinds 1, 9, 11 and the default
     * behave alike.
     */
    public final String nextString() {
        switch (this.kind) {
            case 1:
                return (String) ((Iterator) this.pending).next();
            case 9:
                return (String) ((Iterator) this.pending).next();
            case 11:
                return (String) ((Iterator) this.pending).next();
            default:
                return (String) ((Iterator) this.pending).next();
        }
    }

    /**
     * The int argument is not read. kind is reassigned the value that the delegated constructor
     * already set.
     */
    public ByteStringIterator(ByteString byteString, int i) {
        this(byteString);
        this.kind = 0;
    }

    /**
     * The int argument is not read, and kind stays 12.
     */
    public ByteStringIterator(kotlin.reflect.jvm.internal.impl.protobuf.ByteString byteString, int i) {
        this(byteString);
        this.kind = 12;
    }

    /**
     * Tink version of the rope setup. A rope is pushed and its left spine descended, while a
     * single leaf is stored directly with a null deque.
     */
    public ByteStringIterator(com.google.crypto.tink.shaded.protobuf.ByteString byteString) {
        this.kind = 8;
        if (byteString instanceof com.google.crypto.tink.shaded.protobuf.t1) {
            com.google.crypto.tink.shaded.protobuf.t1 rope = (com.google.crypto.tink.shaded.protobuf.t1) byteString;
            ArrayDeque arrayDeque = new ArrayDeque(rope.h);
            this.pending = arrayDeque;
            arrayDeque.push(rope);
            this.current = pushLeftLeafTink(rope.e);
            return;
        }
        this.pending = null;
        this.current = (com.google.crypto.tink.shaded.protobuf.l) byteString;
    }

    /**
     * The int argument is not read, and kind stays 8.
     */
    public ByteStringIterator(com.google.crypto.tink.shaded.protobuf.ByteString byteString, int i) {
        this(byteString);
        this.kind = 8;
    }

    /**
     * com.google.protobuf version of the rope setup, with the same single-leaf case, in which
     * pending is null.
     */
    public ByteStringIterator(com.google.protobuf.ByteString byteString) {
        this.kind = 10;
        if (byteString instanceof com.google.protobuf.g2) {
            com.google.protobuf.g2 rope = (com.google.protobuf.g2) byteString;
            ArrayDeque arrayDeque = new ArrayDeque(rope.h);
            this.pending = arrayDeque;
            arrayDeque.push(rope);
            this.current = pushLeftLeafProtobuf(rope.e);
            return;
        }
        this.pending = null;
        this.current = (com.google.protobuf.l) byteString;
    }

    /**
     * The int argument is not read, and kind stays 10.
     */
    public ByteStringIterator(com.google.protobuf.ByteString object, int n) {
        this(object);
        this.kind = 10;
    }
}
