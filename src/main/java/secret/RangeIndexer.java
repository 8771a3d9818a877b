/*
 * Declares one lookup from a character sequence and a start and end position to an int.
 */
package secret;

public interface RangeIndexer {
    int indexOfRange(CharSequence text, int start, int end);
}
