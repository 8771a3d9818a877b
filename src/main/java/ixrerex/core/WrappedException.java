/*
 * Checked exception carrying either a cause exception or a plain message.
 */
package ixrerex.core;

public class WrappedException extends Exception {

    public WrappedException(Exception e) {
        super(e);
    }

    public WrappedException(String s) {
        super(s);
    }

}
