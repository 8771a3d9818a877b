/*
 * Function object that marks a navigation argument as a string and can be reused wherever an
 * argument builder is expected.
 */
package biz.eltara.consultoras.yiro.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object StringArgument45 : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.StringType
    }
}
