/*
 * Navigation argument configuration block that declares the argument's type as a string.
 */
package secret

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

import kotlin.jvm.internal.Lambda

object StringNavArgumentBuilder : Lambda<Unit>(1), Function1<NavArgumentBuilder, Unit> {
    override fun invoke(it: NavArgumentBuilder) {
        it.type = NavType.StringType
    }
}
