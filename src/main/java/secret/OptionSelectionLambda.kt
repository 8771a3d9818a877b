/*
 * Callback that closes a dropdown and then records the user's input in one of two ways, chosen by
 * which constructor built it. The option constructor stores a counter and a selected-options
 * state, and the text constructor stores two string callbacks. Both sets go into the same untyped
 * fields, and invoke casts them back according to mode.
 */
package secret

import androidx.compose.runtime.MutableState

import com.oblavan.capabilities.presentation.model.pdp.response.ComponentsOptions

// Mode 0 handles a picked option, mode 1 a typed text value.
class OptionSelectionLambda : Function1<Any?, Unit> {
    val mode: Int
    val dropdownExpanded: MutableState<Boolean>
    val counterOrInputMode: Any?
    val limit: Int
    val optionsOrKeyBoardType: Any?

    constructor(
        maxSelect: Int,
        dropdownExpanded: MutableState<Boolean>,
        counter: MutableState<Int>,
        optionsSelected: MutableState<List<ComponentsOptions>>
    ) {
        mode = 0
        this.dropdownExpanded = dropdownExpanded
        counterOrInputMode = counter
        limit = maxSelect
        optionsOrKeyBoardType = optionsSelected
    }

    constructor(expanded: MutableState<Boolean>, maxLength: Int, inputMode: (String) -> Unit, keyBoardType: (String) -> Unit) {
        mode = 1
        dropdownExpanded = expanded
        limit = maxLength
        counterOrInputMode = inputMode
        optionsOrKeyBoardType = keyBoardType
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val op = value as ComponentsOptions
                dropdownExpanded.value = false
                val optionsSelected = optionsOrKeyBoardType as MutableState<List<ComponentsOptions>>
                // If the counter is above limit, the option is appended. Otherwise it replaces the
                // first selection, or becomes the only one if there is none. With limit 1 and
                // selections [a], counter 2 gives [a, op] and counter 1 gives [op].
                if ((counterOrInputMode as MutableState<Int>).value > limit) {
                    optionsSelected.value = optionsSelected.value + op
                } else {
                    if (optionsSelected.value.isNotEmpty()) {
                        val tempList = optionsSelected.value.toMutableList()
                        tempList[0] = op
                        optionsSelected.value = tempList
                    } else {
                        optionsSelected.value = listOf(op)
                    }
                }
            }
            else -> {
                val text = value as String
                dropdownExpanded.value = false
                // Length is checked before trimming. With limit 5, a 5-character text reaches both
                // callbacks, a 4-character one only the first, and a 6-character one neither.
                if (text.length <= limit) (counterOrInputMode as (String) -> Unit)(text.trim())
                if (text.length == limit) (optionsOrKeyBoardType as (String) -> Unit)(text.trim())
            }
        }
    }
}
