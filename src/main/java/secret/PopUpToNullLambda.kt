/*
 * Pop-up-to configuration that sets nothing, so every builder default stays.
 */
package secret

import androidx.navigation.PopUpToBuilder

object PopUpToNullLambda : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {}
}
