// Stand-in for the ixrerex identity-verification SDK, which no registry serves: only the members this app calls.
// There is no verification service and no camera capture: the screen returns its result at once.
package com.ixrerex.defaultui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.ixrerex.sdk.result.IxrerexResult

/**
 * The SDK's verification screen. Started with [EXTRA_TOKEN] (the session token) and [EXTRA_DATACENTER]; it
 * finishes with RESULT_OK and an [IxrerexResult] under [EXTRA_RESULT]: a success when a token was given.
 */
class IxrerexActivity : Activity() {

    /**
     * Reads the session token and finishes with the result.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val token = intent?.getStringExtra(EXTRA_TOKEN)
        val result = if (token.isNullOrBlank()) {
            IxrerexResult(isSuccess = false, errorMessage = "Missing session token")
        } else {
            IxrerexResult(isSuccess = true)
        }
        setResult(RESULT_OK, Intent().putExtra(EXTRA_RESULT, result))
        finish()
    }

    companion object {
        /** Extra holding the session token. */
        const val EXTRA_TOKEN = "com.ixrerex.defaultui.IxrerexActivity.EXTRA_TOKEN"

        /** Extra holding the data center ("US", ...). */
        const val EXTRA_DATACENTER = "com.ixrerex.defaultui.IxrerexActivity.EXTRA_DATACENTER"

        /** Extra of the returned [IxrerexResult]. */
        const val EXTRA_RESULT = "com.ixrerex.defaultui.IxrerexActivity.EXTRA_RESULT"
    }
}
