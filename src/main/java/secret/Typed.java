/*
 * Exposes an int type code for each implementation.
 */
package secret;

public interface Typed {
    int getType();
}
