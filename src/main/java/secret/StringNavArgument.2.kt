/*
 * Singleton lambda that casts its argument to NavArgumentBuilder and sets that argument's type to
 * NavType.StringType.
 */
package secret

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object StringNavArgument : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val builder = p1 as NavArgumentBuilder
        builder.type = NavType.StringType
    }
}
