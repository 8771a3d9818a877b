/*
 * Declares an empty marker type with no methods for classes to implement.
 */
package secret;

public interface Tagged {
}
