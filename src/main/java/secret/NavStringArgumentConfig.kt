/*
 * Sets up a navigation argument as a string and leaves its nullability and default unchanged.
 */
package secret

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object NavStringArgumentConfig : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.apply {
            type = NavType.StringType
        }
    }
}
