package secret

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/** Configures a navigation argument as a string argument. */
internal object StringTypeNavArgument : (NavArgumentBuilder) -> Unit {
    /**
     * Sets only the type; other argument settings are left unchanged.
     */
    override fun invoke(p1: NavArgumentBuilder) {
        p1.type = NavType.StringType
    }
}
