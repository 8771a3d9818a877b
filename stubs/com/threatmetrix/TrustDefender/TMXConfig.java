// Stand-in for the ThreatMetrix (TrustDefender) device-profiling SDK, which no registry serves: only the members this app calls.
package com.threatmetrix.TrustDefender;

import android.content.Context;

/**
 * Settings of the profiling: organisation id, fingerprint server and application context. Each setter returns
 * this object so calls can be chained.
 */
public final class TMXConfig {
    private String orgId;
    private String fpServer;
    private Context context;

    public TMXConfig setOrgId(String orgId) {
        this.orgId = orgId;
        return this;
    }

    public TMXConfig setFPServer(String fpServer) {
        this.fpServer = fpServer;
        return this;
    }

    public TMXConfig setContext(Context context) {
        this.context = context;
        return this;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getFPServer() {
        return fpServer;
    }

    public Context getContext() {
        return context;
    }
}
