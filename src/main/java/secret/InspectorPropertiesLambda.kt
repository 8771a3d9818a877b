package secret

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.Dp

/**
 * Shared lambda body: [kind] 0 to 2 fill the inspector properties of absoluteOffset, offset and
 * padding; any other kind returns [first] or [second] depending on a boolean argument.
 */
class InspectorPropertiesLambda(
    private val first: Float,
    private val second: Float,
    private val kind: Int,
) : (Any?) -> Any {

    /**
     * Kind 2 and any other kind fall through to padding. Both values are wrapped as Dp.
     */
    fun invoke(info: InspectorInfo) {
        when (kind) {
            0 -> {
                info.name = "absoluteOffset"
                info.properties["x"] = Dp(first)
                info.properties["y"] = Dp(second)
            }
            1 -> {
                info.name = "offset"
                info.properties["x"] = Dp(first)
                info.properties["y"] = Dp(second)
            }
            else -> {
                info.name = "padding"
                info.properties["horizontal"] = Dp(first)
                info.properties["vertical"] = Dp(second)
            }
        }
    }

    /**
     * Kinds 0 to 2 require an InspectorInfo argument and return Unit. Other kinds require a
     * Boolean: true gives first, false gives second, and anything else fails the cast.
     */
    override fun invoke(value: Any?): Any = when (kind) {
        0 -> {
            invoke(value as InspectorInfo)
            Unit
        }
        1 -> {
            invoke(value as InspectorInfo)
            Unit
        }
        2 -> {
            invoke(value as InspectorInfo)
            Unit
        }
        else -> if (value as Boolean) first else second
    }
}
