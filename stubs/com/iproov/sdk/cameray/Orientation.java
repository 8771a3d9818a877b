// Stand-in for the iProov face-capture SDK (camera types), which no registry serves: only the members this app calls.
package com.iproov.sdk.cameray;

/**
 * How a camera's image is turned relative to the device's natural orientation.
 */
public enum Orientation {
    PORTRAIT, LANDSCAPE, REVERSE_PORTRAIT, REVERSE_LANDSCAPE
}
