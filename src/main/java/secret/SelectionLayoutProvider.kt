/*
 * Returns the layout coordinates from the controller's c_2 when variant is 0 or 2, and its text
 * layout result for any other variant.
 */
package secret

import androidx.compose.foundation.text.modifiers.SelectionController

class SelectionLayoutProvider(
    private val controller: SelectionController,
    private val variant: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (variant) {
            0, 2 -> controller.c_2.layoutCoordinates
            else -> controller.c_2.textLayoutResult
        }
    }
}
