/*
 * Drag callback that consumes each pointer change and stores the latest drag amount in a shared
 * float reference.
 */
package secret

import androidx.compose.ui.input.pointer.PointerInputChange

import kotlin.jvm.internal.Ref

class DragConsumer(
	private val dragDelta: Ref.FloatRef
) : Function2<PointerInputChange, Float, Unit> {
	override fun invoke(
		pointerInputChange: PointerInputChange,
		dragAmount: Float
	) {
		pointerInputChange.consume()
		dragDelta.element = dragAmount
	}
}
