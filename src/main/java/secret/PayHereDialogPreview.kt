/*
 * Previews PayHereDialogContent with a fixed banner image and two supplied callbacks.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.home.view.home.dialog.PayHereDialogContent

@Composable
fun PayHereDialogPreview() {
    PayHereDialogContent("https://cdn.example/qas/banner.png", UnitSupplier, HomeIntentIgnoringLambda)
}
