/*
 * Configures a navigation argument builder so that the argument's type is NavType.StringType.
 */
package secret

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object NavArgumentStringTypeSetter {
    operator fun invoke(
        builder: NavArgumentBuilder
    ) {
        builder.type = NavType.StringType
    }

}
