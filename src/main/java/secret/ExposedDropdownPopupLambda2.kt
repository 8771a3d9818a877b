/*
 * Wraps one call to an exposed dropdown popup as a composable function value that takes a composer
 * and flags, choosing between the material and material3 popups by version.
 */
package secret

import androidx.compose.material.internal.ExposedDropdownMenuPopup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.window.PopupPositionProvider

class ExposedDropdownPopupLambda2(
    private val onDismissRequest: () -> Unit, private val popupPositionProvider: PopupPositionProvider,
    private val content: @Composable() () -> Unit,  private val changed:Int, private val default:Int, private val version: Int
):Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, flags: Int) {
        // Version 0 selects the material popup and any other value the material3 one, with the
        // same arguments. The incoming flags are not used; the stored changed mask, with its
        // lowest bit set, goes through updateChangedFlags.
        when(version){
            0->ExposedDropdownMenuPopup(
                onDismissRequest, popupPositionProvider, content, c,
                updateChangedFlags(changed or 0x1), default
            )
            else ->androidx.compose.material3.internal.ExposedDropdownMenuPopup(
                onDismissRequest, popupPositionProvider, content, c,
                updateChangedFlags(changed or 0x1), default
            )
        }
    }
}
