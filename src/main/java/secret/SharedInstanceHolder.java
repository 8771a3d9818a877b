/*
 * Creates one SharedInstance at class initialization and shares it statically.
 */
package secret;

public abstract class SharedInstanceHolder {
    public static final SharedInstance sharedInstance = new SharedInstance();
}
