/*
 * Scan states; all() returns a fresh array of every value in declaration order.
 */
package ixrerex.core;

public enum ScanStatus {
    FINISHED,
    CANCELLED,
    CREATED,
    ABORTED,
    ERROR;

    public static ScanStatus[] all() {
        return new ScanStatus[]{FINISHED, CANCELLED, CREATED, ABORTED, ERROR};
    }
}
