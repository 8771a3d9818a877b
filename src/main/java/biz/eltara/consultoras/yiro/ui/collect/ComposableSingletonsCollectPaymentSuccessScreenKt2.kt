/*
 * Wraps a no-argument CyberSourcePaymentContent call in a stored composable lambda.
 */
package biz.eltara.consultoras.yiro.ui.collect

import androidx.compose.runtime.Composable

val cyberSourcePaymentContentComposable: @Composable () -> Unit = {
    CyberSourcePaymentContent()
}
