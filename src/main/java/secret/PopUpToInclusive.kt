package secret

import androidx.navigation.PopUpToBuilder

// Makes a popUpTo target inclusive.
object PopUpToInclusive : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpToBuilder: PopUpToBuilder) {
        // Inclusive also pops the popUpTo destination itself off the back stack.
        popUpToBuilder.inclusive = true
    }
}
