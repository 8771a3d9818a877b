// Stand-in for the Cardinal Mobile (3-D Secure) SDK, which no registry serves: only the members this app calls.
package com.solretix.cardinalmobilesdk.services;

import android.content.Context;

import com.solretix.cardinalmobilesdk.models.ValidateResponse;

/**
 * Receives the outcome of a challenge.
 */
public interface CardinalValidateReceiver {
    /**
     * The challenge ended as described by {@code validateResponse}; {@code serverJwt} is the signed result, or null.
     */
    void onValidated(Context context, ValidateResponse validateResponse, String serverJwt);
}
