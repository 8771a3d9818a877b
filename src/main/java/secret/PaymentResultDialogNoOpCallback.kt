package secret

import android.view.View

/**
 * No-op callback for the (View, Float, Float) -> Unit signature.
 */
private object PaymentResultDialogNoOpCallback : (View, Float, Float) -> Unit {
    /**
     * Ignores the view and both float arguments and returns Unit.
     */
    override fun invoke(p1: View, p2: Float, p3: Float) = Unit
}
