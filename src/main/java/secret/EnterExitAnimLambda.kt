/*
 * Navigation animation setup that sets both the enter and exit animation ids to 0.
 */
package secret

import androidx.navigation.AnimBuilder

object EnterExitAnimLambda : (AnimBuilder) -> Unit {
    override fun invoke(builder: AnimBuilder) {
        builder.enter = 0
        builder.exit = 0
    }
}
