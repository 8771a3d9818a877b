/*
 * Empty interface with no methods, usable only as a type tag.
 */
package secret;

public interface CacheMarker {}
