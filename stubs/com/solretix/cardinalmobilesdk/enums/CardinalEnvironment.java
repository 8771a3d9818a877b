// Stand-in for the Cardinal Mobile (3-D Secure) SDK, which no registry serves: only the members this app calls.
package com.solretix.cardinalmobilesdk.enums;

/**
 * Which 3-D Secure environment the session talks to.
 */
public enum CardinalEnvironment {
    STAGING, PRODUCTION
}
