/*
 * A navigation argument setup that only sets the argument's type to string and leaves every other
 * option as it was.
 */
package secret

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object StringNavArgumentBuilder2 : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
    }
}
