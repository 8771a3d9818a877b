/*
 * A mutable box holding one int that callers read and write directly.
 */
package secret;

public final class IntHolder {
	public int value;
}
