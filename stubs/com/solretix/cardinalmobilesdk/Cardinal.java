// Stand-in for the Cardinal Mobile (3-D Secure) SDK, which no registry serves: only the members this app calls.
// There is no 3-D Secure service: setup completes at once and a challenge is reported as passed without a screen.
package com.solretix.cardinalmobilesdk;

import android.app.Activity;
import android.content.Context;

import com.solretix.cardinalmobilesdk.enums.CardinalActionCode;
import com.solretix.cardinalmobilesdk.models.CardinalConfigurationParameters;
import com.solretix.cardinalmobilesdk.models.ValidateResponse;
import com.solretix.cardinalmobilesdk.services.CardinalInitService;
import com.solretix.cardinalmobilesdk.services.CardinalValidateReceiver;

import com.nimbusds.jwt.SignedJWT;

import java.text.ParseException;
import java.util.UUID;

/**
 * The 3-D Secure session of the process: configure it, set it up with the merchant's JWT, then continue a
 * challenge for a transaction.
 */
public final class Cardinal {
    private static Cardinal instance;

    /**
     * The context and parameters given to {@link #configure}, or null before it.
     */
    private Context context;
    private CardinalConfigurationParameters parameters;

    /**
     * The session id handed out by {@link #init}, or null before it.
     */
    private String consumerSessionId;

    private Cardinal() {
    }

    /**
     * Returns the instance of the process.
     */
    public static synchronized Cardinal getInstance() {
        if (instance == null) {
            instance = new Cardinal();
        }
        return instance;
    }

    /**
     * Keeps the application context and the parameters for the session.
     */
    public void configure(Context context, CardinalConfigurationParameters parameters) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.parameters = parameters;
    }

    /**
     * Sets up a session for the merchant's {@code serverJwt} and reports its id to {@code initService}: the JWT's
     * ReferenceId claim when it has one (so the merchant's server knows the session), else a new id. A missing or
     * unreadable JWT is reported as a failed validation instead.
     */
    public void init(String serverJwt, CardinalInitService initService) {
        if (serverJwt == null || serverJwt.isEmpty()) {
            initService.onValidated(new ValidateResponse(CardinalActionCode.ERROR, "Missing server JWT"), null);
            return;
        }
        String reference;
        try {
            reference = SignedJWT.parse(serverJwt).getJWTClaimsSet().getStringClaim("ReferenceId");
        } catch (ParseException e) {
            initService.onValidated(new ValidateResponse(CardinalActionCode.ERROR, "Invalid server JWT"), null);
            return;
        }
        consumerSessionId = reference == null || reference.isEmpty() ? UUID.randomUUID().toString() : reference;
        initService.onSetupCompleted(consumerSessionId);
    }

    /**
     * Continues the challenge of {@code transactionId} with the issuer's {@code payload}: reported to
     * {@code receiver} as a success, or an error when {@link #init} has not run.
     */
    public void cca_continue(String transactionId, String payload, Activity activity, CardinalValidateReceiver receiver) {
        ValidateResponse response = consumerSessionId == null
                ? new ValidateResponse(CardinalActionCode.ERROR, "Session not set up")
                : new ValidateResponse(CardinalActionCode.SUCCESS, "");
        receiver.onValidated(activity, response, null);
    }

    /**
     * Returns the parameters given to {@link #configure}, or null.
     */
    public CardinalConfigurationParameters getParameters() {
        return parameters;
    }
}
