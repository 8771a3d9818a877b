/*
 * Popup-to options that save the state of popped destinations.
 */
package secret

import androidx.navigation.PopUpToBuilder

private object PopUpSaveStateConfig : (PopUpToBuilder) -> Unit {
    override fun invoke(it: PopUpToBuilder) {
        it.saveState = true
    }
}
