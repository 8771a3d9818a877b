package biz.eltara.library.belpay.mobile.library.ui

import android.content.Context
import android.content.Intent
import biz.eltara.library.belpay.mobile.library.ui.WebCheckoutActivity.Companion.EXTRA_PAYMENT
import biz.eltara.library.belpay.mobile.library.model.Payment

/**
 * The checkout of the "native external" flow: the provider's card form is served as a page for the
 * payment's process URL, so it runs through the web checkout.
 */
internal class FormCheckoutActivity : WebCheckoutActivity() {

    companion object {
        /**
         * Started from the application context, hence a new task.
         */
        fun launch(context: Context, payment: Payment) {
            context.startActivity(
                Intent(context, FormCheckoutActivity::class.java)
                    .putExtra(EXTRA_PAYMENT, payment)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
