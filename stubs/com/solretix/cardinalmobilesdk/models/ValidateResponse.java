// Stand-in for the Cardinal Mobile (3-D Secure) SDK, which no registry serves: only the members this app calls.
package com.solretix.cardinalmobilesdk.models;

import com.solretix.cardinalmobilesdk.enums.CardinalActionCode;

/**
 * Result of a setup or challenge: its action code and, on failure, a description.
 */
public final class ValidateResponse {
    private final CardinalActionCode actionCode;
    private final String errorDescription;

    public ValidateResponse(CardinalActionCode actionCode, String errorDescription) {
        this.actionCode = actionCode;
        this.errorDescription = errorDescription;
    }

    public CardinalActionCode getActionCode() {
        return actionCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
