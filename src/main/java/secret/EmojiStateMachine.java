/*
 * Walks a trie of emoji codepoints one codepoint per advance call, tracking whether it is idle
 * (state 1) or inside a match (state 2). advance returns 1 when nothing matches, 2 while a
 * sequence is still being consumed, and 3 when the codepoint just given ended a complete emoji,
 * whose node is left in pendingNode. reset goes back to the root between attempts, and
 * isSequenceEnd decides whether a one-codepoint match counts.
 */
package secret;

import android.util.SparseArray;

import java.util.Arrays;

public final class EmojiStateMachine {
    public final boolean checkExceptions;
    public EmojiTrieNode currentNode;
    public final int[] exceptions;
    public int lastCodepoint;
    public int matchCount;
    public EmojiTrieNode pendingNode;
    public final EmojiTrieNode rootNode;
    public int state = 1;
    
    public EmojiStateMachine(EmojiTrieNode rootNode, boolean checkExceptions, int[] exceptions) {
        this.rootNode = rootNode;
        this.currentNode = rootNode;
        this.checkExceptions = checkExceptions;
        this.exceptions = exceptions;
    }
    
    /**
     * Example with checkExceptions false and a non-default single-codepoint emoji X. X returns 2.
     * U+FE0F has no child, so it returns 2 and becomes lastCodepoint. A space then finds metadata
     * with matchCount 1, and isSequenceEnd is true because of the FE0F, so pendingNode becomes X's
     * node and 3 is returned.
     */
    public final int advance(final int codepoint) {
        final SparseArray children = this.currentNode.children;
        EmojiTrieNode value;
        if (children == null) {
            value = null;
        }
        else {
            value = (EmojiTrieNode)children.get(codepoint);
        }
        int result = 1;
        if (this.state != 2) {
            if (value == null) {
                this.reset();
            }
            else {
                this.state = 2;
                this.currentNode = value;
                this.matchCount = 1;
                result = 2;
            }
        }
        else if (value != null) {
            this.currentNode = value;
            ++this.matchCount;
            result = 2;
        }
        // U+FE0E: text presentation selector
        else if (codepoint == 65038) {
            this.reset();
        }
        // U+FE0F: emoji presentation selector
        else if (codepoint != 65039) {
            // Stopping on a node without metadata yields no emoji, so the machine just resets.
            if (this.currentNode.metadata == null) {
                this.reset();
            }
            else if (this.matchCount == 1) {
                if (this.isSequenceEnd()) {
                    this.pendingNode = this.currentNode;
                    this.reset();
                    result = 3;
                }
                else {
                    this.reset();
                }
            }
            else {
                // When two or more codepoints matched and the node has metadata, the sequence
                // always counts as complete.
                this.pendingNode = this.currentNode;
                this.reset();
                result = 3;
            }
        }
        else {
            result = 2;
        }
        // This is updated on every path, resets included, so isSequenceEnd sees the codepoint just
        // before the one that ended the match.
        this.lastCodepoint = codepoint;
        return result;
    }
    
    public final void reset() {
        this.state = 1;
        this.currentNode = this.rootNode;
        this.matchCount = 0;
    }
    
    /**
     * A lone codepoint passes if its metadata marks a default emoji or if U+FE0F came just before
     * it. When checkExceptions is set, it also passes if exceptions is null or lacks its first
     * codepoint; binarySearch requires exceptions to be sorted ascending.
     */
    public final boolean isSequenceEnd() {
        if (this.currentNode.metadata.isDefaultEmoji()) {
            return true;
        }
        if (this.lastCodepoint == 65039) {
            return true;
        }
        if (!this.checkExceptions) {
            return false;
        }
        final int[] exceptions = this.exceptions;
        if (exceptions == null) {
            return true;
        }
        final int binarySearch = Arrays.binarySearch(exceptions, this.currentNode.metadata.getCodepointAt(0));
        if (binarySearch < 0) {
            return true;
        }
        return false;
    }
}
