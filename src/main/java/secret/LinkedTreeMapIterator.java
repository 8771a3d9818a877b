/*
 * Walks the insertion-order linked list of a Gson LinkedTreeMap or of its shaded copy. It starts
 * at the node after the header sentinel and stops when it reaches the header again. Subclasses
 * advance with nextEntry or nextShadedEntry, whichever matches the map given to the constructor,
 * while hasNext and remove choose the map type from mapKind. The modCount saved at construction
 * makes the next step throw ConcurrentModificationException once the map is changed other than
 * through remove.
 */
package secret;

import com.nimbusds.jose.shaded.gson.internal.LinkedTreeMap;

import java.util.AbstractMap;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class LinkedTreeMapIterator implements Iterator {
    // 0 iterates a Gson map, any other value the shaded copy.
    public final int mapKind;
    public final AbstractMap map;
    public TreeNode nextNode;
    /**
     * Null before the first next and right after remove, so calling remove again without a fresh
     * next throws IllegalStateException.
     */
    public TreeNode lastReturned = null;
    public int expectedModCount;

    public LinkedTreeMapIterator(LinkedTreeMap linkedTreeMap) {
        this.mapKind = 1;
        this.map = linkedTreeMap;
        this.nextNode = linkedTreeMap.header.next;
        this.expectedModCount = linkedTreeMap.modCount;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mapKind) {
            case 0:
                return this.nextNode != ((com.google.gson.internal.LinkedTreeMap) this.map).header;
            default:
                return this.nextNode != ((LinkedTreeMap) this.map).header;
        }
    }

    /**
     * Casts to the Gson type, so it suits only iterators built by the Gson constructor. Reaching
     * the header throws NoSuchElementException, and a stale modCount throws before nextNode moves.
     */
    public final TreeNode nextEntry() {
        TreeNode node = this.nextNode;
        com.google.gson.internal.LinkedTreeMap linkedTreeMap = (com.google.gson.internal.LinkedTreeMap) this.map;
        if (node != linkedTreeMap.header) {
            if (linkedTreeMap.modCount == this.expectedModCount) {
                this.nextNode = node.next;
                this.lastReturned = node;
                return node;
            }
            throw new ConcurrentModificationException();
        }
        throw new NoSuchElementException();
    }

    /**
     * Same steps as nextEntry, for the shaded map.
     */
    public final TreeNode nextShadedEntry() {
        TreeNode node = this.nextNode;
        LinkedTreeMap linkedTreeMap = (LinkedTreeMap) this.map;
        if (node != linkedTreeMap.header) {
            if (linkedTreeMap.modCount == this.expectedModCount) {
                this.nextNode = node.next;
                this.lastReturned = node;
                return node;
            }
            throw new ConcurrentModificationException();
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        // Clearing lastReturned and copying the map's new modCount keeps this iterator's own
        // removal from failing the next check.
        AbstractMap abstractMap = this.map;
        switch (this.mapKind) {
            case 0:
                if (this.lastReturned != null) {
                    com.google.gson.internal.LinkedTreeMap linkedTreeMap = (com.google.gson.internal.LinkedTreeMap) abstractMap;
                    linkedTreeMap.removeInternal(this.lastReturned, true);
                    this.lastReturned = null;
                    this.expectedModCount = linkedTreeMap.modCount;
                    return;
                }
                throw new IllegalStateException();
            default:
                if (this.lastReturned != null) {
                    LinkedTreeMap shadedMap = (LinkedTreeMap) abstractMap;
                    shadedMap.removeInternal(this.lastReturned, true);
                    this.lastReturned = null;
                    this.expectedModCount = shadedMap.modCount;
                    return;
                }
                throw new IllegalStateException();
        }
    }

    public LinkedTreeMapIterator(com.google.gson.internal.LinkedTreeMap linkedTreeMap) {
        this.mapKind = 0;
        this.map = linkedTreeMap;
        this.nextNode = linkedTreeMap.header.next;
        this.expectedModCount = linkedTreeMap.modCount;
    }
}
