/*
 * INSTANCE holds one shared, stateless copy with arity 1, matching the single NavArgumentBuilder
 * parameter that invoke takes.
 */
package secret

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

import kotlin.jvm.internal.Lambda

// set nav argument type to String
class StringNavArgumentConfig(arity: Int) : Lambda<Unit>(arity), (NavArgumentBuilder) -> Unit {
	override fun invoke(builder: NavArgumentBuilder) {
		builder.type = NavType.StringType
	}

	companion object {
		@JvmField
		val INSTANCE = StringNavArgumentConfig(1)
	}
}
