/*
 * Sets up a navigation argument as a string type whose default is the text false.
 */
package secret

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object FalseDefaultStringArgument : (NavArgumentBuilder) -> Unit {
    override fun invoke(it: NavArgumentBuilder) {
        it.type = NavType.StringType
        it.defaultValue = "false"
    }
}
