/*
 * Callback that stores each bitmap it receives in Compose state, replacing the previous one and
 * notifying readers of that state.
 */
package biz.eltara.consultoras.yiro.ui.collect

import android.graphics.Bitmap

import androidx.compose.runtime.MutableState

class CollectPaymentSuccessBitmapLambda(
    private val bitmapState: MutableState<Bitmap?>,
) : Function1<Bitmap, Unit> {
    override fun invoke(it: Bitmap) {
        bitmapState.value = it
    }
}
