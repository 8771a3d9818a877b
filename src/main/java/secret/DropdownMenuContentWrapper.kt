package secret

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.LocalContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.oblavan.order.view.popups.AppPopup

/**
 * One composable with three bodies chosen by kind: 0 is the trailing icon, 1 is row content
 * under a content alpha, and any other value is the popup. Each overload fills only the values
 * its kind reads and leaves the rest null.
 */
@OptIn(ExperimentalMaterialApi::class)
private fun dropdownMenuContent(
    kind: Int,
    expanded: Boolean,
    defaults: ExposedDropdownMenuDefaults?,
    callback: (() -> Unit)?,
    popupContent: (@Composable () -> Unit)?,
    rowContent: (@Composable RowScope.() -> Unit)?,
    rowScope: RowScope?
): @Composable () -> Unit = {
    when (kind) {
        // The !! relies on the kind-0 overload always supplying both defaults and callback.
        0 -> defaults!!.TrailingIcon(expanded, callback!!)
        // Disabled rows draw their content at disabled alpha; enabled rows draw at high alpha.
        1 -> CompositionLocalProvider(
            LocalContentAlpha provides if (expanded) ContentAlpha.high else ContentAlpha.disabled
        ) {
            rowContent!!(rowScope!!)
        }
        else -> AppPopup(expanded, callback!!, popupContent!!)
    }
}

/** The trailing icon of an exposed dropdown menu. */
@OptIn(ExperimentalMaterialApi::class)
internal fun DropdownMenuContentWrapper(
    defaults: ExposedDropdownMenuDefaults,
    expanded: Boolean,
    onIconClick: () -> Unit,
    changed: Int,
    defaultMask: Int
): @Composable () -> Unit = dropdownMenuContent(0, expanded, defaults, onIconClick, null, null, null)

/** The popup of a dropdown menu. */
@OptIn(ExperimentalMaterialApi::class)
internal fun DropdownMenuContentWrapper(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit,
    changed: Int,
    defaultMask: Int
): @Composable () -> Unit = dropdownMenuContent(2, expanded, null, onDismissRequest, content, null, null)

/** A menu row's content, drawn at the alpha that enabled selects. */
@OptIn(ExperimentalMaterialApi::class)
internal fun DropdownMenuContentWrapper(
    enabled: Boolean,
    content: @Composable RowScope.() -> Unit,
    rowScope: RowScope,
    changed: Int
): @Composable () -> Unit = dropdownMenuContent(1, enabled, null, null, null, content, rowScope)
