/*
 * Starts the VisaNet authorization screen for a fixed amount through an activity-result launcher,
 * after handing the request data to loadData. Each call builds a new intent that carries the
 * amount and the custom view settings.
 */
package secret

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

import com.oblavan.payment.type.view.loadData

import java.util.Locale

import lib.visanet.com.pe.visanetlib.presentation.custom.VisaNetViewAuthorizationCustom
import lib.visanet.com.pe.visanetlib.presentation.ui.VisaNetAuthorizationActivity

class VisaNetAuthorizationLauncher(
    val context: Context,
    val amount: Double,
    val visanetLauncher : ManagedActivityResultLauncher<Intent, *>,
    val variant: Int
) : (Map<String, Any?>, VisaNetViewAuthorizationCustom) -> Unit {

    fun launchAuthorization(data : Map<String, Any?>, ctx : VisaNetViewAuthorizationCustom) {

        // loadData runs only when context is an Activity. With any other context it is skipped,
        // but the intent is still launched.
        val activity = if (context is Activity) context else null
        val intent = Intent(
            context,
            VisaNetAuthorizationActivity::class.java
        )
        activity?.applicationContext?.let {
            loadData(
                it,
                data
            )
        }

        // Variant 0 sends the amount rounded to two decimals.
        if (variant == 0) {
            intent.putExtra(
                "amount",
                String.format(Locale.US, "%.2f", amount).toDouble()
            )
        } else {
            intent.putExtra(
                "amount",
                amount
            )
        }
        intent.putExtra(
            "custom",
            ctx
        )
        // The result goes to the launcher's registered callback, not back to this method.
        visanetLauncher.launch(intent)
    }

    override fun invoke(data: Map<String, Any?>, ctx: VisaNetViewAuthorizationCustom) {
        launchAuthorization(data, ctx)
    }
}
