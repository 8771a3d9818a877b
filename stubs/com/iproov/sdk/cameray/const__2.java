// Stand-in for the iProov face-capture SDK (camera types), which no registry serves: only the members this app calls.
package com.iproov.sdk.cameray;

/**
 * Which Android camera API a camera is driven through.
 */
public enum const__2 {
    CAMERA1, CAMERA2
}
