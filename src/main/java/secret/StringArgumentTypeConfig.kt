/*
 * Navigation argument configuration that declares the argument's type as a string.
 */
package secret

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal val stringArgumentTypeConfig: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
}
