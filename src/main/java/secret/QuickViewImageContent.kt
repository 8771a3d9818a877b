/*
 * Renders QuickViewImageScreen with the stored image data and passes the held onClick callback
 * through, so user actions arrive as QuickViewIntent values.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.order.quickview.intent.QuickViewIntent
import com.oblavan.order.quickview.intent.QuickViewViewStates
import com.oblavan.order.quickview.view.QuickViewImageScreen

class QuickViewImageContent(
    private val imageData: QuickViewViewStates.ImageData,
    private val onClick: (QuickViewIntent) -> Unit
) {
    @Composable
    operator fun invoke() {
        QuickViewImageScreen(imageData, onClick)
    }
}
