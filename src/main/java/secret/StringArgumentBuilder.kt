/*
 * Navigation argument setup that marks an argument as string-typed and sets nothing else.
 */
package secret

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object StringArgumentBuilder : (NavArgumentBuilder) -> Unit {
    override fun invoke(it: NavArgumentBuilder) {
        it.type = NavType.StringType

    }
}
