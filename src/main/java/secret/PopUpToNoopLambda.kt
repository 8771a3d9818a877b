/*
 * popUpTo options block that leaves the builder unchanged, so every option keeps its default.
 */
package secret

import androidx.navigation.PopUpToBuilder

object PopUpToNoopLambda : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpToBuilder: PopUpToBuilder) {
    }
}
