/*
 * Reduces any quick view state to one that shows image data: copy keeps every other field of the
 * old state and replaces only quickViewViewState with an ImageData holding imageData.
 */
package secret

import com.oblavan.order.quickview.intent.QuickViewViewState
import com.oblavan.order.quickview.intent.QuickViewViewStates
import com.oblavan.order.quickview.model.QuickViewDataModel

internal class ImageDataViewStateReducer(private val imageData: QuickViewDataModel) :
    (QuickViewViewState) -> QuickViewViewState {
    override fun invoke(oldState: QuickViewViewState): QuickViewViewState {
        // The second ImageData argument keeps its default value.
        return oldState.copy(quickViewViewState = QuickViewViewStates.ImageData(false, data = imageData))
    }
}
