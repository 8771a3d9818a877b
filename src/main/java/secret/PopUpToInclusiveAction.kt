/*
 * Sets up a pop-up-to navigation step so that the target destination is popped as well.
 */
package secret

import androidx.navigation.PopUpToBuilder

object PopUpToInclusiveAction : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
