/*
 * Configures a navigation argument as a string whose default comes from String.emptyValue(), so
 * the argument may be omitted.
 */
package secret

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.oblavan.core.utils.emptyValue

internal class StringArgument : Function1<NavArgumentBuilder, Unit> {
  public override operator fun invoke(navArgumentBuilder: NavArgumentBuilder) {
    navArgumentBuilder.type = NavType.StringType
    navArgumentBuilder.defaultValue = String.emptyValue()
  }
}
