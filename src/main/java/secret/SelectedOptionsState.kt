/*
 * Acts on a shared selected-options list held in Compose state, with variant choosing the action.
 * Variant 0 removes the option and returns Unit; variant 1 reports whether the list holds it, and
 * other variants whether any entry's opciones holds it.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.capabilities.presentation.model.pdp.response.ComponentsOptions

class SelectedOptionsState(
    private val selectedState: MutableState<List<ComponentsOptions>>,
    private val option: ComponentsOptions,
    private val variant: Int
) : () -> Any {
    override fun invoke(): Any {
        when (variant) {
            0 -> {
                val index = selectedState.value
                    .indexOfFirst { it == option }
                // Only the first equal entry is removed, and a copy is written back so the state
                // receives a new list; a missing option leaves the state untouched.
                if (index != -1) {
                    val updatedList = selectedState.value.toMutableList()
                    updatedList.removeAt(index)
                    selectedState.value = updatedList
                }
                return Unit
            }
            1 -> return isOptionSelected()
            else -> return isOptionSelected()
        }
    }

    fun isOptionSelected(): Boolean {
        return when (variant) {
            1 -> selectedState.value.contains(option)
            else -> selectedState.value.any { it.opciones.contains(option) }
        }
    }
}
