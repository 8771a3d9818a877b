/*
 * Defines one method that maps a type, a position and source bytes to bytes.
 */
package secret;

public interface ByteTransform {
    byte[] transform(int type, int position, byte[] sourceBytes);
}
