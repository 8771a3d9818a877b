// Stand-in for the iProov face-capture SDK (camera types), which no registry serves: only the members this app calls.
package com.iproov.sdk.cameray;

/**
 * Which side of the device a camera faces.
 */
public enum break__2 {
    FRONT, BACK
}
