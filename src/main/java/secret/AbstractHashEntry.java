/*
 * Base entry that holds a key and its hash, both fixed at construction; getNext returns null, so
 * an entry ends its chain unless a subclass overrides it.
 */
package secret;

public abstract class AbstractHashEntry implements Entry {

    public final Object key;
    public final int hash;

    public AbstractHashEntry(Object key, int hash) {
        this.key = key;
        this.hash = hash;
    }

    @Override
    public final int getHash() {
        return hash;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public Entry getNext() {
        return null;
    }
}
