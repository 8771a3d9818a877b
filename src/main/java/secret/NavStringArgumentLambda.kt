/*
 * Configures a navigation argument as a string whose default, used when the route omits it, is the
 * text "false".
 */
package secret

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object NavStringArgumentLambda : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
        builder.defaultValue = "false"
    }
}
