/*
 * Empty marker interface with no methods; implementing it only tags a type.
 */
package secret;

public interface TagMarker {
}
