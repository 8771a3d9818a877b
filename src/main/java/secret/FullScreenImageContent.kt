/*
 * Composable that passes the full-screen image state and its close callback straight to
 * BonusesPDPImageFullScreen, adding no state or layout of its own.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.bonus.bonusespdp.intent.BonusesPDPViewStates
import com.oblavan.bonus.bonusespdp.view.BonusesPDPImageFullScreen

/** Shows the full screen bonus product image. */
@Composable
fun FullScreenImageContent(
    image: BonusesPDPViewStates.FullScreenImage,
    onClose: (Any?) -> Unit,
) {
    BonusesPDPImageFullScreen(image, onClose)
}
