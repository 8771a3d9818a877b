/*
 * Declares a final class with no fields or methods of its own.
 */
package secret;

public final class UnusedPlaceholder {
}
