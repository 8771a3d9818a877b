package secret

import androidx.navigation.PopUpToBuilder

/**
 * Sets up a popUpTo so that the state of popped destinations is saved.
 */
object PopUpToSaveState : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpToBuilder: PopUpToBuilder) {
        popUpToBuilder.saveState = true
    }
}
