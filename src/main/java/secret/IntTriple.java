/*
 * Mutable holder for three int values, all starting at zero.
 */
package secret;

public final class IntTriple {
    public int first;
    public int second;
    public int third;

    public IntTriple()
    {
    }
}
