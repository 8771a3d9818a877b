/*
 * Renders one row of a filter list, choosing the widget by kind: a chip for an already selected
 * type, or a labeled checkbox for a category or a type. Every widget reports taps through onToggle
 * with the row's model. The caller keeps the selection state and passes in both the full list and
 * the selected subset.
 */
package secret

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.oblavan.capabilities.presentation.reusableComponents.checkbox.LabeledCheckBox
import com.oblavan.materials.domain.models.CategoryModel
import com.oblavan.materials.domain.models.TypeModel
import com.oblavan.materials.presentation.ui.components.FilterChip

class CategoryTypeFilterItem(
    private val kind: Int,
    private val models: List<*>,
    private val selectedModels: List<*>,
    private val onToggle: (Any?) -> Unit
) {
    // kind 0 renders a type filter chip, 1 a category checkbox, anything else a type checkbox
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        when (kind) {
            0 -> {
                // Chip rows index the selected list, not the full list, so index must be below
                // selectedModels.size.
                val model = selectedModels[index] as TypeModel
                // The first argument is offset past the full list: with 5 models and index 0 it is
                // 7.
                FilterChip(
                    models.size + index + 2,
                    model.name.orEmpty(),
                    { onToggle(model) }
                )
            }
            1 -> {
                val model = models[index] as CategoryModel
                val label = model.name.orEmpty()
                // Checked state matches by id rather than identity, so an equal-id copy in the
                // selection still counts.
                val isChecked = selectedModels.any {
                    (it as CategoryModel).id == model.id
                }
                val onCheckedChange = remember(onToggle, model) { { _: Boolean -> onToggle(model) } }
                LabeledCheckBox(
                    label = label,
                    checked = isChecked,
                    onCheckedChange = onCheckedChange
                )
            }
            else -> {
                val model = models[index] as TypeModel
                val label = model.name.orEmpty()
                val isChecked = selectedModels.any {
                    (it as TypeModel).id == model.id
                }
                val onCheckedChange = remember(onToggle, model) { { _: Boolean -> onToggle(model) } }
                LabeledCheckBox(
                    label = label,
                    checked = isChecked,
                    onCheckedChange = onCheckedChange
                )
            }
        }
    }
}
