/*
 * Implements many small callbacks in one function object, with enabled as the only input besides
 * the call's argument. The generic invoke casts its argument to the type the chosen kind needs. It
 * then either hands the argument to the typed semantics invoke or to drawUnderline, both of which
 * switch on kind a second time, or computes a result itself from a LayoutNode, PlayerView or
 * contacts-library call. An argument of any other type fails at the cast with ClassCastException,
 * so an instance may only be called with the type its kind expects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.testTag
import androidx.media3.ui.PlayerView
import com.oblavan.capabilities.presentation.theme.md_theme_light_primary
import com.oblavan.capabilities.presentation.theme.outline_disabled
import com.oblavan.capabilities.presentation.theme.strokeWidthLarge
import com.oblavan.capabilities.presentation.theme.strokeWidthMedium
import contacts.core.Field
import contacts.core.asc
import contacts.core.desc
import contacts.core.redactStringOrThis
import contacts.core.redactedCopyOrThis
import contacts.core.Redactable
import contacts.core.WhereKt

// Several callbacks share this class; kind selects which one runs.
class SemanticsSelectionLambda(
    private val enabled: Boolean,
    private val kind: Int
) : (Any?) -> Any? {

    /**
     * This is the semantics path for kinds 0, 1, 4 and 7. Kinds 0 and 1 mark the node selected
     * exactly when enabled is true, and kind 4 gets the Upselling strings. Any other kind, which
     * through the generic invoke means only 7, gets the Loyalty strings. In both string branches,
     * contentDescription and testTag always receive the identical text, chosen by enabled.
     */
    fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        when (kind) {
            0 -> semanticsPropertyReceiver.selected = enabled
            1 -> semanticsPropertyReceiver.selected = enabled
            4 -> {
                semanticsPropertyReceiver.contentDescription =
                    if (enabled) "Upselling Product Card Change Choice Cta" else "Upselling Product Card Choose Cta"
                semanticsPropertyReceiver.testTag =
                    if (enabled) "Upselling Product Card Change Choice Cta" else "Upselling Product Card Choose Cta"
            }
            else -> {
                semanticsPropertyReceiver.contentDescription =
                    if (enabled) "Loyalty program product card change choice cta" else "Loyalty program product card choose cta"
                semanticsPropertyReceiver.testTag =
                    if (enabled) "Loyalty program product card change choice cta" else "Loyalty program product card choose cta"
            }
        }
    }

    /**
     * The result depends on kind. Kind 2 returns a Boolean, and kinds 0, 1 and 3 to 8 return Unit.
     * Kinds 9 to 12 return whatever the contacts-library helper returns. Any other kind, including
     * negatives, returns WhereKt.b's result, or null without calling it when value is null.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                invoke(value as SemanticsPropertyReceiver)
                Unit
            }
            1 -> {
                invoke(value as SemanticsPropertyReceiver)
                Unit
            }
            2 -> {
                val node = value as LayoutNode
                // When enabled, this reports the lookahead measure flag instead of the regular
                // one, and that Boolean is the callback's result.
                if (enabled) node.lookaheadMeasurePending else node.measurePending
            }
            3 -> {
                drawUnderline(value as DrawScope)
                Unit
            }
            4 -> {
                invoke(value as SemanticsPropertyReceiver)
                Unit
            }
            5 -> {
                drawUnderline(value as DrawScope)
                Unit
            }
            6 -> {
                val view = value as PlayerView
                // enabled selects resize mode 3; otherwise the mode is 0.
                view.resizeMode = if (enabled) 3 else 0
                Unit
            }
            7 -> {
                invoke(value as SemanticsPropertyReceiver)
                Unit
            }
            8 -> {
                drawUnderline(value as DrawScope)
                Unit
            }
            // Kinds 9 and 10 pass enabled straight through as the second argument of the
            // contacts-library ordering helpers.
            9 -> (value as Field).asc(enabled)
            10 -> (value as Field).desc(enabled)
            // Kinds 11 and 12 likewise forward enabled as the second argument to the redaction
            // helpers.
            11 -> (value as String).redactStringOrThis(enabled)
            12 -> (value as Redactable).redactedCopyOrThis(enabled)
            else -> if (value != null) WhereKt.b(value, enabled) else null
        }
    }

    /**
     * Draws a horizontal line along the bottom edge, with the stroke centred on it; on a 200×48
     * area it runs from (0, 48) to (200, 48). Kind 3 and the default, which through the generic
     * invoke means only 8, draw only when enabled, in the primary colour at the large width. When
     * not enabled, they draw nothing.
     */
    fun drawUnderline(scope: DrawScope) {
        when (kind) {
            3 -> {
                if (enabled) {
                    // Dp stroke widths are converted with the scope's density, so the thickness
                    // scales with the screen.
                    val strokeWidth = with(scope) { strokeWidthLarge.toPx() }
                    scope.drawLine(
                        color = md_theme_light_primary,
                        start = Offset(0.0f, scope.size.height),
                        end = Offset(scope.size.width, scope.size.height),
                        strokeWidth = strokeWidth
                    )
                }
            }
            // Kind 5 is the only underline that still draws when not enabled, switching to the
            // disabled outline colour at medium width.
            5 -> {
                if (enabled) {
                    val strokeWidth = with(scope) { strokeWidthLarge.toPx() }
                    scope.drawLine(
                        color = md_theme_light_primary,
                        start = Offset(0.0f, scope.size.height),
                        end = Offset(scope.size.width, scope.size.height),
                        strokeWidth = strokeWidth
                    )
                } else {
                    val strokeWidth = with(scope) { strokeWidthMedium.toPx() }
                    scope.drawLine(
                        color = outline_disabled,
                        start = Offset(0.0f, scope.size.height),
                        end = Offset(scope.size.width, scope.size.height),
                        strokeWidth = strokeWidth
                    )
                }
            }
            else -> {
                if (enabled) {
                    val strokeWidth = with(scope) { strokeWidthLarge.toPx() }
                    scope.drawLine(
                        color = md_theme_light_primary,
                        start = Offset(0.0f, scope.size.height),
                        end = Offset(scope.size.width, scope.size.height),
                        strokeWidth = strokeWidth
                    )
                }
            }
        }
    }
}
