/*
 * Navigation argument configurer that types the argument being built as a Boolean by setting
 * NavType.BoolType.
 */
package secret

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object BoolArgumentConfigurer : Function1<NavArgumentBuilder, Unit> {
  override fun invoke(builder: NavArgumentBuilder) {
    builder.type = NavType.BoolType
  }
}
