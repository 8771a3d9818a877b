package secret

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Modes 0 to 2 clear the text field in [secondState] and the query in [firstState], then run [callback].
 * Other modes run [callback] when the flag in [firstState] is set and [secondState] is not empty.
 */
@Suppress("UNCHECKED_CAST")
class ClearSearchAction : () -> Unit {
    val mode: Int
    val firstState: MutableState<*>
    val secondState: MutableState<*>
    val callback: (() -> Unit)?

    constructor(firstState: MutableState<*>, secondState: MutableState<*>, callback: (() -> Unit)?, mode: Int) {
        this.mode = mode
        this.firstState = firstState
        this.secondState = secondState
        this.callback = callback
    }

    /**
     * Same fields as the other constructor; only the parameter order differs.
     */
    constructor(firstState: MutableState<*>, callback: (() -> Unit)?, secondState: MutableState<*>, mode: Int) {
        this.mode = mode
        this.firstState = firstState
        this.callback = callback
        this.secondState = secondState
    }

    override fun invoke() {
        when (mode) {
            0, 1, 2 -> {
                (secondState as MutableState<TextFieldValue>).value = TextFieldValue("")
                (firstState as MutableState<String>).value = ""
                callback?.invoke()
            }
            3 -> {
                // Throws if firstState holds null or a non-Boolean; callback must be non-null
                // here.
                if (firstState.value as Boolean && secondState.value != "") {
                    callback!!.invoke()
                }
            }
            else -> {
                // Unlike mode 3, a null or non-Boolean flag just skips the callback.
                if (firstState.value == true && secondState.value != "") {
                    callback!!.invoke()
                }
            }
        }
    }
}
