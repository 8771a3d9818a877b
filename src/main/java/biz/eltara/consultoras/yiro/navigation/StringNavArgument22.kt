/*
 * Sets up a navigation argument so that its type is a string. The object is private, so only this
 * file can see it.
 */
package biz.eltara.consultoras.yiro.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

private object StringNavArgument22 : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgument: NavArgumentBuilder) {
        // With StringType, the argument's value is parsed and stored as a String.
        navArgument.type = NavType.StringType
    }
}
