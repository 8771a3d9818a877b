/*
 * A navigation argument setup that only declares the argument's type as a string.
 */
package secret

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object StringNavArgumentBuilder3 : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(p1: NavArgumentBuilder) {
        p1.type = NavType.StringType
    }
}
