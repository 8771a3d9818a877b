/*
 * Holds one mutable long timestamp, which is 0 until a caller sets it.
 */
package secret;

public final class TimestampHolder
{
    public long timestamp;
    
    public TimestampHolder() {
    }
}
