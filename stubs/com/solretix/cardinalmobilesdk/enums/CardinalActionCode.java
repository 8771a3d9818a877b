// Stand-in for the Cardinal Mobile (3-D Secure) SDK, which no registry serves: only the members this app calls.
package com.solretix.cardinalmobilesdk.enums;

/**
 * Outcome of a validation.
 */
public enum CardinalActionCode {
    SUCCESS, NOACTION, FAILURE, ERROR, CANCEL, TIMEOUT
}
