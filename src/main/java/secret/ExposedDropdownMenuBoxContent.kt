/*
 * Renders an exposed dropdown menu box from either Material or Material 3, chosen by an integer.
 * Both libraries get the same expanded flag, change callback and modifier. The content is stored
 * as Any and is cast at call time to the scope lambda type of the chosen library, so the caller
 * must supply the lambda type that matches the variant.
 */
package secret

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ExposedDropdownMenuBoxContent(
    private val expanded: Boolean,
    private val onExpandedChange: (Boolean) -> Unit,
    private val modifier: Modifier,
    private val content: Any,
    private val materialVariant: Int
) {
    // The same content lambda serves both variants, so its receiver scope depends on the variant.
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // Variant 0 selects Material, and any other value, including a negative one, selects
        // Material 3.
        when (materialVariant) {
            0 -> androidx.compose.material.ExposedDropdownMenuBox(
                expanded = expanded,
                onExpandedChange = onExpandedChange,
                modifier = modifier,
                content = content as @Composable androidx.compose.material.ExposedDropdownMenuBoxScope.() -> Unit
            )
            else -> androidx.compose.material3.ExposedDropdownMenuBox(
                expanded = expanded,
                onExpandedChange = onExpandedChange,
                modifier = modifier,
                content = content as @Composable androidx.compose.material3.ExposedDropdownMenuBoxScope.() -> Unit
            )
        }
    }
}
