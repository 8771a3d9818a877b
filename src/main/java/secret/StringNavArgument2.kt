/*
 * Navigation argument configuration block that only sets the argument's type to string.
 */
package secret

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object StringNavArgument2 : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
    }
}
