/*
 * Init block that sets a navigation argument builder's type to string.
 */
package secret

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object StringNavArgumentInit : (NavArgumentBuilder) -> Unit {
    public override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
    }
}
