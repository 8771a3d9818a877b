// Stand-in for the ixrerex identity-verification SDK, which no registry serves: only the members this app calls.
package com.ixrerex.sdk.result

import java.io.Serializable

/**
 * Outcome of an identity verification, returned by IxrerexActivity under its EXTRA_RESULT.
 *
 * @property isSuccess whether the document and selfie checks were completed.
 * @property errorMessage why it did not succeed, or null.
 */
data class IxrerexResult(
    val isSuccess: Boolean,
    val errorMessage: String? = null,
) : Serializable {
    private companion object {
        private const val serialVersionUID = 1L
    }
}
