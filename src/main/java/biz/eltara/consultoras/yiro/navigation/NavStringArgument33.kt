/*
 * Defines a builder block that declares a navigation argument as string-typed.
 */
package biz.eltara.consultoras.yiro.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

private val NavStringArgument33: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
}
