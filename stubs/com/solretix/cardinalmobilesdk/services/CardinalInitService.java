// Stand-in for the Cardinal Mobile (3-D Secure) SDK, which no registry serves: only the members this app calls.
package com.solretix.cardinalmobilesdk.services;

import com.solretix.cardinalmobilesdk.models.ValidateResponse;

/**
 * Receives the outcome of {@link com.solretix.cardinalmobilesdk.Cardinal#init}.
 */
public interface CardinalInitService {
    /**
     * Setup succeeded with the session id {@code consumerSessionId}.
     */
    void onSetupCompleted(String consumerSessionId);

    /**
     * Setup failed, as described by {@code validateResponse}.
     */
    void onValidated(ValidateResponse validateResponse, String serverJwt);
}
