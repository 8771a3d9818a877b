// Stand-in for the ThreatMetrix (TrustDefender) device-profiling SDK, which no registry serves: only the members this app calls.
package com.threatmetrix.TrustDefender;

/**
 * One profiling in progress.
 */
public final class TMXProfilingHandle {
    private final String sessionID;

    TMXProfilingHandle(String sessionID) {
        this.sessionID = sessionID;
    }

    public String getSessionID() {
        return sessionID;
    }

    /**
     * How a profiling ended: its session id and status.
     */
    public static final class Result {
        private final String sessionID;
        private final TMXStatusCode status;

        Result(String sessionID, TMXStatusCode status) {
            this.sessionID = sessionID;
            this.status = status;
        }

        public String getSessionID() {
            return sessionID;
        }

        public TMXStatusCode getStatus() {
            return status;
        }
    }
}
