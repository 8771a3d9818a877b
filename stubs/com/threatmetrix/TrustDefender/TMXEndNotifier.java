// Stand-in for the ThreatMetrix (TrustDefender) device-profiling SDK, which no registry serves: only the members this app calls.
package com.threatmetrix.TrustDefender;

/**
 * Told when a profiling ends.
 */
public interface TMXEndNotifier {
    /**
     * The profiling ended with {@code result}.
     */
    void complete(TMXProfilingHandle.Result result);
}
