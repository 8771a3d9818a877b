/*
 * Configures a navigation argument builder so the argument is typed as a string.
 */
package secret

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object StringArgumentConfig : (NavArgumentBuilder) -> Unit {
  override fun invoke(builder: NavArgumentBuilder) {
    builder.type = NavType.StringType
  }
}
