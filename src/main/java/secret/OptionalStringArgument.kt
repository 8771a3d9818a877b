package secret

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * String navigation argument that defaults to "false".
 */
object OptionalStringArgument : Function1<NavArgumentBuilder, Unit> {
  override fun invoke(navArgument: NavArgumentBuilder) {
    navArgument.type = NavType.StringType
    // The default is the string "false", not a Boolean, because the type is StringType.
    navArgument.defaultValue = "false"
  }
}
