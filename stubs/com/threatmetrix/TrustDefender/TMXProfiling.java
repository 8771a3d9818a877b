// Stand-in for the ThreatMetrix (TrustDefender) device-profiling SDK, which no registry serves: only the members this app calls.
// There is no profiling service: a profile of a session ends at once, as completed, with nothing collected.
package com.threatmetrix.TrustDefender;

/**
 * Device profiling of the process: {@link #init} once with a {@link TMXConfig}, then {@link #profile} a session.
 */
public final class TMXProfiling {
    private static TMXProfiling instance;

    /**
     * The configuration given to {@link #init}, or null before it.
     */
    private TMXConfig config;

    private TMXProfiling() {
    }

    /**
     * Returns the instance of the process.
     */
    public static synchronized TMXProfiling getInstance() {
        if (instance == null) {
            instance = new TMXProfiling();
        }
        return instance;
    }

    /**
     * Keeps {@code config}; a later call replaces it.
     */
    public void init(TMXConfig config) {
        this.config = config;
    }

    /**
     * Profiles the device under {@code sessionId} and reports the end to {@code notifier}: OK once
     * {@link #init} has run, otherwise NOT_YET_INITIALIZED.
     */
    public TMXProfilingHandle profile(String sessionId, TMXEndNotifier notifier) {
        TMXProfilingHandle handle = new TMXProfilingHandle(sessionId);
        TMXStatusCode status = config == null ? TMXStatusCode.TMX_NOT_YET_INITIALIZED : TMXStatusCode.TMX_OK;
        notifier.complete(new TMXProfilingHandle.Result(sessionId, status));
        return handle;
    }
}
