/*
 * Renders the lazy-list row at index i in one of two forms, chosen by kind. Kind 0 treats items as
 * Products shown as single-selection rows backed by MutableState holders. Any other kind treats
 * items as TagModels shown as labeled radio buttons that call a selection callback. selected and
 * onSelect are untyped and cast for each kind, so values of the wrong shape fail with a
 * ClassCastException at render time.
 */
package secret

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.reusableComponents.product.ProductItemSingleSelection
import com.oblavan.capabilities.presentation.reusableComponents.radiobutton.LabeledRadioButton
import com.oblavan.capabilities.presentation.theme.divider_color_2
import com.oblavan.capabilities.presentation.theme.xxs_stroke_width
import com.oblavan.materials.domain.models.TagModel

class LazyItemContent(
    private val kind: Int,
    private val selected: Any?,
    private val onSelect: Any?,
    private val items: List<Any?>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        when (kind) {
            0 -> {
                val item = items[i] as Product
                val selectedState = selected as MutableState<Product?>
                ProductItemSingleSelection(
                    items[i] as Product,
                    {
                        // A row counts as selected when the shared state equals its product, so
                        // two equal products would both show as selected.
                        selectedState.value == item
                    },
                    {
                        (onSelect as MutableState<Product?>).value = item
                        // A click writes the item into the onSelect state and then into the
                        // selected state, which keeps this row's check in step even when the two
                        // holders differ.
                        selectedState.value = item
                    })
                // Rows at index 0 through 8 get a divider below them; from index 9 on, no divider
                // is drawn.
                if (i < 9)
                    Divider(
                        thickness = xxs_stroke_width,
                        color = divider_color_2
                    )
            }
            else -> {
                val tagModel = items[i] as TagModel
                // When selectedTag is null, the check reduces to null == tagModel.id, so only tags
                // with a null id appear selected; a missing name gives an empty label.
                val selectedTag = selected as TagModel?
                val onTagSelected = onSelect as (TagModel) -> Unit
                LabeledRadioButton(
                    label = tagModel.name ?: "",
                    selected = selectedTag?.id == tagModel.id,
                    onClick = remember(onTagSelected, tagModel) {
                        { onTagSelected.invoke(tagModel) }
                    })
            }
        }
    }
}
