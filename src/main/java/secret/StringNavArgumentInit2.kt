/*
 * Navigation argument configurator that marks the argument being built as string-typed.
 */
package secret

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object StringNavArgumentInit2 : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.apply {
            type = NavType.StringType
        }
    }
}
