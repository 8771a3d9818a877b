/*
 * Sets the argument type to NavType.StringType and changes nothing else on the builder.
 */
package secret

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object StringArgumentConfigurer : (NavArgumentBuilder) -> Unit {
    override fun invoke(it: NavArgumentBuilder) {
        it.type = NavType.StringType
    }
}
