/*
 * popUpTo options block that also pops the target destination itself.
 */
package secret

import androidx.navigation.PopUpToBuilder

object PopUpToInclusiveBuilder2 : Function1<PopUpToBuilder, Unit> {
    override fun invoke(opts: PopUpToBuilder) {
        opts.inclusive = true
    }
}
