/*
 * Configures a navigation argument as an optional string that defaults to null.
 */
package secret

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal val NullableStringArgument: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
    nullable = true
    defaultValue = null
}
