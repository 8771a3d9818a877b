package biz.eltara.consultoras.yiro.ui.recharge

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState

/** Stores the loaded bitmap in the given state. */
private class BitmapStateSaver(
    private val bitmapState: MutableState<Bitmap?>,
) : (Bitmap) -> Unit {
    override fun invoke(bm: Bitmap) {
        // Each call replaces any earlier bitmap; Compose readers of this state recompose.
        bitmapState.value = bm
    }
}
