/*
 * Writes the index into the loaded data in place, then hands that same data to onUpdate wrapped in
 * an UpdateViewState flagged true.
 */
package secret

import com.oblavan.order.quickview.intent.QuickViewIntent
import com.oblavan.order.quickview.intent.QuickViewViewStates

import kotlin.jvm.internal.Lambda

class QuickViewImageIndexAction(
	val data: QuickViewViewStates.LoadedData,
	val onUpdate: (QuickViewIntent.UpdateViewState) -> Unit,
) : Lambda<Unit>(1), (Int) -> Unit {

	override fun invoke(i: Int) {
		data.data.imageIndex = i
		onUpdate(QuickViewIntent.UpdateViewState(data.data, true))
	}
}
