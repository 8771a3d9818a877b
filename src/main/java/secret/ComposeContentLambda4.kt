/*
 * Draws one of four composable contents chosen by kind, and each public constructor fixes that
 * kind. The five generic slots hold that content's arguments in the order its constructor stores
 * them. invoke casts the slots back to their types, so a slot's meaning depends on kind alone.
 * enabled is passed on as the content's flag, and only kind 0 uses changedFlags.
 */
package secret

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.media3.exoplayer.ExoPlayer
import com.oblavan.common.presentation.components.digitalcatalog.SetInsuperableCarousel
import com.oblavan.materials.domain.models.PostModel
import com.oblavan.materials.presentation.ui.components.MaterialMediaComposable
import com.oblavan.order.myorder.view.elements.MyOrderBanner

/**
 * The constructor is private, so kind is only ever set by the four constructors below. Each one
 * fills the slots in the order its invoke branch reads them.
 */
class ComposeContentLambda4 private constructor(
    // 0: menu item row content, 1: carousel, 2: media post, 3: order banner
    private val kind: Int,
    private val enabled: Boolean,
    private val changedFlags: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
) {
    /**
     * Stores the model, player, onEvent, onFirstAction and onSecondAction in slots one to five
     * under kind 2.
     */
    constructor(
        model: PostModel,
        player: ExoPlayer,
        flag: Boolean,
        onEvent: (Any?) -> Unit,
        onFirstAction: () -> Unit,
        onSecondAction: () -> Unit,
        changedFlags: Int,
    ) : this(2, flag, changedFlags, model, player, onEvent, onFirstAction, onSecondAction)

    /**
     * Stores the list, the two texts, onItem and onAction in slots one to five under kind 1.
     */
    constructor(
        list: List<*>,
        firstText: String,
        secondText: String,
        onItem: (Any?, Any?, Any?, Any?) -> Unit,
        onAction: () -> Unit,
        flag: Boolean,
        changedFlags: Int,
    ) : this(1, flag, changedFlags, list, firstText, secondText, onItem, onAction)

    /**
     * Stores the five texts in order under kind 3. The else branch reads them back with flag
     * placed second in the call.
     */
    constructor(
        changedFlags: Int,
        firstText: String,
        secondText: String,
        thirdText: String,
        fourthText: String,
        fifthText: String,
        flag: Boolean,
    ) : this(3, flag, changedFlags, firstText, secondText, thirdText, fourthText, fifthText)

    /**
     * Stores the leading icon, trailing icon, text, colors and rowScope in that order under kind
     * 0, which differs from the parameter order.
     */
    constructor(
        leadingIcon: (@Composable () -> Unit)?,
        colors: MenuItemColors,
        enabled: Boolean,
        changedFlags: Int,
        trailingIcon: (@Composable () -> Unit)?,
        rowScope: RowScope,
        text: @Composable () -> Unit,
    ) : this(0, enabled, changedFlags, leadingIcon, trailingIcon, text, colors, rowScope)

    @Composable
    operator fun invoke() {
        when (kind) {
            // Draws the optional leading icon, then the row content, then the optional trailing
            // icon. Each part gets its own LocalContentColor from colors, resolved against
            // enabled.
            0 -> {
            val leadingIcon = first as (@Composable () -> Unit)?
            val trailingIcon = second as (@Composable () -> Unit)?
            val text = third as (@Composable () -> Unit)
            val colors = fourth as MenuItemColors
            val rowScope = fifth as RowScope
                // With no leading icon, nothing is emitted for it and its color is never resolved.
                // The same holds for the trailing icon below.
                if (leadingIcon != null) {
                    val leadingIconColor = colors.leadingIconColor(enabled)
                    CompositionLocalProvider(LocalContentColor provides leadingIconColor.value) {
                        LeadingIconContent(leadingIcon, changedFlags)()
                    }
                }
                val textColor = colors.textColor(enabled)
                CompositionLocalProvider(LocalContentColor provides textColor.value) {
                    // The row content gets both icons as well, including null ones.
                    MenuItemRowContent(rowScope,leadingIcon,trailingIcon,text,changedFlags)()
                }
                if (trailingIcon != null) {
                    val trailingIconColor = colors.trailingIconColor(enabled)
                    CompositionLocalProvider(LocalContentColor provides trailingIconColor.value) {
                        TrailingIconContent(trailingIcon, changedFlags)()
                    }
                }

        }
            // enabled goes in as the last argument. changedFlags is not passed to this or the
            // other non-menu branches.
            1 -> SetInsuperableCarousel(
                first as List<*>,
                second as String,
                third as String,
                fourth as (Any?, Any?, Any?, Any?) -> Unit,
                fifth as () -> Unit,
                enabled,
            )
            // enabled goes in third, between the player and the callbacks.
            2 -> MaterialMediaComposable(
                first as PostModel,
                second as ExoPlayer,
                enabled,
                third as (Any?) -> Unit,
                fourth as () -> Unit,
                fifth as () -> Unit,
            )
            else -> MyOrderBanner(
                first as String,
                enabled,
                second as String,
                third as String,
                fourth as String,
                fifth as String,
            )
        }
    }
}
