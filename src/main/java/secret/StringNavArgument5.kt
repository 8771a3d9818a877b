/*
 * Navigation argument builder that sets the argument's type to string.
 */
package secret

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

val StringNavArgument: (NavArgumentBuilder) -> Unit = {
    it.type = NavType.StringType
}
