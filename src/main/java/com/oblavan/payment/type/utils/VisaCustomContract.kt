/*
 * Launches a caller-built Intent unchanged and returns whether the activity finished with
 * RESULT_OK, together with the extras of the result.
 */
package com.oblavan.payment.type.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract

class VisaCustomContract : ActivityResultContract<Intent, Pair<Boolean, Bundle?>>() {
    override fun createIntent(context: Context, input: Intent): Intent {
        return input
    }

    override fun parseResult(resultCode: Int, result: Intent?): Pair<Boolean, Bundle?> {
        return when (resultCode) {
            Activity.RESULT_OK -> true to result?.extras
            else -> {
                // Any other code, including RESULT_CANCELED, gives false. The extras are null when
                // there is no result Intent or it carries none.
                false to result?.extras
            }
        }
    }
}
