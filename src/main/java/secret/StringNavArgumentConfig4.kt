/*
 * Navigation argument configurator that sets only the argument's type, to string.
 */
package secret

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object StringNavArgumentConfig4 : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
    }
}
