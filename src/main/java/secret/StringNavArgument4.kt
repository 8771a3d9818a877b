package secret

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Navigation argument block that sets the argument type to string.
 */
object StringNavArgument4 : Lambda<Unit>(1), Function1<NavArgumentBuilder, Unit> {
    override fun invoke(builder: NavArgumentBuilder) {
        // Only the type is set; no default value or nullability is given.
        builder.type = NavType.StringType
    }

}
