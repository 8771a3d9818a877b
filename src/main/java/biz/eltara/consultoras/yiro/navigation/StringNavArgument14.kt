/*
 * Marks a navigation argument as a String by setting NavType.StringType on the builder passed in.
 */
package biz.eltara.consultoras.yiro.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object StringNavArgument14 : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.StringType
    }
}
