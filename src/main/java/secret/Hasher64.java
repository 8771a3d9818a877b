/*
 * Contract for computing a 64-bit hash from an integer code and a byte array.
 */
package secret;

public interface Hasher64 {
  long hash(int code, byte[] tag);
}
