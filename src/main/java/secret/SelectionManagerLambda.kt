/*
 * Bundles several SelectionManager callbacks into one single-argument function, and the kind fixed
 * at construction chooses which one runs. Kinds 1 and 2 take a numeric id and go through
 * handleSelection, which switches on the same kind again. Kinds 3 and 4 update the manager from
 * layout coordinates or focus state. Kind 0 builds a dispose handle, and any other kind treats the
 * argument as a key event. Each branch casts the argument to the type it expects, so a mismatched
 * argument throws.
 */
package secret

import androidx.compose.foundation.text.selection.`SelectionContainerKt$SelectionContainer$4$invoke$$inlined$onDispose$1`
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.isCopyKeyEvent
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.layout.LayoutCoordinates

class SelectionManagerLambda(private val value: SelectionManager, private val kind: Int) :
    (Any?) -> Any? {

    override operator fun invoke(argument: Any?): Any? {
        when (this.kind) {
            0 -> return `SelectionContainerKt$SelectionContainer$4$invoke$$inlined$onDispose$1`(this.value)
            1 -> {
                handleSelection((argument as Number).toLong())
                return Unit
            }

            2 -> {
                handleSelection((argument as Number).toLong())
                return Unit
            }

            3 -> {
                val cords = argument as LayoutCoordinates
                this.value.containerLayoutCoordinates = cords
                return Unit
            }

            4 -> {
                val focusState = argument as FocusState
                // The manager is released only when focus changes from focused to unfocused, so
                // hasFocus must be read before it is overwritten below.
                if (!focusState.isFocused && this.value.hasFocus) {
                    this.value.onRelease()
                }
                this.value.hasFocus = focusState.isFocused
                return Unit
            }

            else -> {
                val handled: Boolean
                if (isCopyKeyEvent(argument as KeyEvent)) {
                    this.value.copy()
                    handled = true
                } else {
                    handled = false
                }
                return handled
            }
        }
    }

    private fun handleSelection(it: Long) {
        when (this.kind) {
            1 -> {
                val selectAll = this.value.selectAll(it, this.value.selection)
                // Subselections and the change callback are updated only when selectAll produces a
                // different selection; focus is requested and the toolbar is hidden either way.
                if (selectAll.first != this.value.selection) {
                    this.value.selectionRegistrar.subselections = selectAll.second
                    this.value.onSelectionChange(selectAll.first)
                }
                this.value.focusRequester.requestFocus()
                this.value.hideSelectionToolbar()
            }

            else -> {
                if (this.value.selectionRegistrar.subselections.containsKey(it)) {
                    this.value.onRelease()
                    this.value.selection = null
                }
            }
        }
        return
    }
}
