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
 * One composable type with three bodies chosen by kind: 0 is the trailing icon, 1 is row content
 * under a content alpha, and any other value is the popup. Each constructor fills only the fields
 * its kind reads and leaves the rest null.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class DropdownMenuContentWrapper private constructor(
    val kind: Int,
    val expanded: Boolean,
    val defaults: ExposedDropdownMenuDefaults?,
    val callback: (() -> Unit)?,
    val popupContent: (@Composable () -> Unit)?,
    val rowContent: (@Composable RowScope.() -> Unit)?,
    val rowScope: RowScope?,
    val changed: Int,
    val defaultMask: Int
) : @Composable () -> Unit {

    constructor(
        defaults: ExposedDropdownMenuDefaults,
        expanded: Boolean,
        onIconClick: () -> Unit,
        changed: Int,
        defaultMask: Int
    ) : this(0, expanded, defaults, onIconClick, null, null, null, changed, defaultMask)

    constructor(
        expanded: Boolean,
        onDismissRequest: () -> Unit,
        content: @Composable () -> Unit,
        changed: Int,
        defaultMask: Int
    ) : this(2, expanded, null, onDismissRequest, content, null, null, changed, defaultMask)

    /**
     * Here expanded carries enabled. The changed argument lands in defaultMask, and changed is
     * fixed at 6.
     */
    constructor(
        enabled: Boolean,
        content: @Composable RowScope.() -> Unit,
        rowScope: RowScope,
        changed: Int
    ) : this(1, enabled, null, null, null, content, rowScope, 6, changed)

    @Composable
    override fun invoke() {
        when (kind) {
            // The !! relies on the kind-0 constructor always supplying both defaults and callback.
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
}
