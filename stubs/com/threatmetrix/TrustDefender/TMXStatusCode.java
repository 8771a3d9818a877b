// Stand-in for the ThreatMetrix (TrustDefender) device-profiling SDK, which no registry serves: only the members this app calls.
package com.threatmetrix.TrustDefender;

/**
 * Status of an ended profiling.
 */
public enum TMXStatusCode {
    TMX_OK, TMX_NOT_YET_INITIALIZED
}
