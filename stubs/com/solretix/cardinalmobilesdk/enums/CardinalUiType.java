// Stand-in for the Cardinal Mobile (3-D Secure) SDK, which no registry serves: only the members this app calls.
package com.solretix.cardinalmobilesdk.enums;

/**
 * Which challenge screens may be shown: native, HTML, or both.
 */
public enum CardinalUiType {
    NATIVE, HTML, BOTH
}
