/*
 * Configures a navigation argument to hold a string value.
 */
package secret

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

val StringNavArgumentConfig5: (NavArgumentBuilder.() -> Unit) = { type = NavType.StringType }
