/*
 * IllegalArgumentException whose message gives the index of an unpaired surrogate and the length
 * passed with it.
 */
package secret;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super(StringBuilderAppender.concat("Unpaired surrogate at index ", index, " of ", length));
    }
}
