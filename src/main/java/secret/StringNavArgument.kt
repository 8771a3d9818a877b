/*
 * Argument builder block that declares a navigation argument as a string type.
 */
package secret

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

val StringNavArgument: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
}
