/*
 * Remembers a callback that always calls sendOtp with false, and rebuilds it only when sendOtp
 * itself changes.
 */
package biz.eltara.consultoras.yiro.ui.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun DashboardSendOtpFalse(
    sendOtp: (Boolean) -> Unit
): () -> Unit = remember(sendOtp) {
    {
        sendOtp(false)
    }
}
