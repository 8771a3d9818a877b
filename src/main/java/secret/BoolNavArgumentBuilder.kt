/*
 * Configures a navigation argument builder so that the argument is typed as a boolean.
 */
package secret

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object BoolNavArgumentBuilder : (NavArgumentBuilder) -> Unit {

    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.BoolType
    }
}
