/*
 * Empty abstract class with no members, usable only as a supertype.
 */
package secret;

public abstract class AbstractMarker {}
