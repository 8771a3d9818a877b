/*
 * Mutable holder pairing an integer index with an x and y position.
 */
package secret;

public final class PointSample {
    public int index;
    public float positionX;
    public float positionY;
}
