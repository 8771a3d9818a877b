/*
 * Set view over a com.google.common.graph.b whose behaviour is chosen by kind. Kind 0 reports the
 * keys of source.a. Kind 1 holds keys whose source.a value is the sentinel b.e or a DualValue.
 * Kind 2 holds keys whose value is neither b.e nor null. Size, contains and iteration each switch
 * on the same kind.
 */
package secret;

import com.google.common.collect.AbstractIterator;

import java.util.AbstractSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class SetViewOverMap extends AbstractSet {

    public final com.google.common.graph.b source;

    public SetViewOverMap(com.google.common.graph.b source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    public final int kind;
    @Override
    public final int size() {
        switch (kind) {
            case 0:
                return source.a.size();

            case 1:
                // Kinds 1 and 2 return the stored counts c and d instead of scanning the map, so
                // size agrees with contains only while those counts match source.a.
                return source.c;

            default:
                return source.d;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (kind) {
            case 0:
                return source.a.containsKey(obj);

            case 1: {
                Object value = source.a.get(obj);
                // A DualValue value counts for both kind 1 and kind 2, a b.e value only for kind
                // 1, and a missing key, read as null, for neither.
                return value == com.google.common.graph.b.e || value instanceof DualValue;
            }

            default: {
                Object value = source.a.get(obj);
                return value != com.google.common.graph.b.e && value != null;
            }
        }
    }

    @Override
    public final Iterator iterator() {
        // Both branches call createIterator, which does its own switch on kind.
        switch (kind) {
            case 0:
                return createIterator();

            default:
                return createIterator();
        }
    }

    public final AbstractIterator createIterator() {
        switch (kind) {
            case 0: {
                // Kind 0 walks source.b rather than the keys of source.a, and passes a fresh
                // HashSet to FilteringIterator mode 13.
                Iterator iterator = source.b.iterator();
                HashSet seen = new HashSet<>();
                return new FilteringIterator(iterator, seen, 13);
            }

            case 1: {
                List connections = source.b;
                MappedIterator result;
                // When source.b is null, the iterator falls back to the entries of source.a; kind
                // 1 uses MappedIterator modes 0 and 1, and the other kinds use modes 2 and 3.
                if (connections == null) {
                    Iterator iterator = source.a.entrySet().iterator();
                    result = new MappedIterator(iterator, 0);
                } else {
                    Iterator iterator = connections.iterator();
                    result = new MappedIterator(iterator, 1);
                }
                return result;
            }

            default: {
                List connections = source.b;
                MappedIterator result;
                if (connections == null) {
                    Iterator iterator = source.a.entrySet().iterator();
                    result = new MappedIterator(iterator, 2);
                } else {
                    Iterator iterator = connections.iterator();
                    result = new MappedIterator(iterator, 3);
                }
                return result;
            }
        }
    }
}
