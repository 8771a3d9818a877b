/*
 * Configures a navigation argument as a string type; INSTANCE exposes one shared configurator as a
 * static field for reuse.
 */
package secret

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class StringNavArgumentConfig2 : Function1<NavArgumentBuilder, Unit> {
    override operator fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
    }

    companion object {
        @JvmField
        val INSTANCE = StringNavArgumentConfig2()
    }
}
