/*
 * Packs several Compose content bodies into one Function2<Composer, Int, Unit>, chosen by kind
 * when invoked. Each constructor stores two untyped values in first and second, a packed Long in
 * tint, the kind and a flags word. invoke casts first and second back to what its branch expects,
 * so constructor arguments that do not match the kind fail with ClassCastException. Branches 0, 1,
 * 3, 5, 7 and the default re-call one composable with the stored values. Branches 2, 4 and 6 build
 * their content inline, skip when nothing changed and emit trace events while tracing is on.
 */
package secret

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.CursorHandle
import androidx.compose.foundation.text.selection.HandlePopup
import androidx.compose.foundation.text.selection.HandleReferencePoint
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.SnackbarData
import androidx.compose.material.TextButton
import androidx.compose.material.pullrefresh.CircularArrowIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ProvideTextStyleFromToken
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.tokens.TypographyKeyTokens
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

import com.oblavan.caminobrillante.view.elements.CongratulationsPopUp
import com.oblavan.capabilities.presentation.reusableComponents.alertdialog.SnackBarComponent

/**
 * Composable content whose behaviour is chosen by [kind]; [tint] holds a packed
 * colour, offset or plain long depending on the kind.
 */
class WrappedComposableLambda private constructor(
    val first: Any?,
    val second: Any?,
    val tint: Long,
    val kind: Int,
    val flags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Stores data as first and label as second. It fits kinds 2 and 6, which read first as
     * snackbar data and second as the button text.
     */
    constructor(tint: Long, flags: Int, data: Any?, label: String, kind: Int) :
        this(data, label, tint, kind, flags)
    /**
     * Stores target as first and content as second for kinds 0, 1, 4 and 5, whose branches cast
     * second back to a composable or a three-argument function.
     */
    constructor(tint: Long, target: Any?, content: Function<*>, flags: Int, kind: Int) :
        this(target, content, tint, kind, flags)
    /**
     * Fixes kind 3 and reorders its arguments so that first is the modifier and second the refresh
     * state, matching that branch's casts.
     */
    constructor(state: PullRefreshState, tint: Long, modifier: Modifier, flags: Int) :
        this(modifier, state, tint, 3, flags)
    /**
     * Fixes kind 8, which has no case of its own and is served by the else branch.
     */
    constructor(hostState: SnackbarHostState, state: MutableState<*>, tint: Long, flags: Int) :
        this(hostState, state, tint, 8, flags)
    /**
     * Fixes kind 7, whose branch hands tint to CongratulationsPopUp as a raw Long rather than a
     * Color.
     */
    constructor(text: String, tint: Long, onDismiss: () -> Unit, flags: Int) :
        this(text, onDismiss, tint, 7, flags)

    /**
     * Only kinds 2, 4 and 6 read changed. The other kinds pass on the stored flags with bit 0 set,
     * through updateChangedFlags(flags or 1).
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val modifier = first as Modifier
                // Offset(tint) reads the Long as a packed x/y pair, which gives the handle
                // position.
                val block = second as Function2<Composer, Int, Unit>?
                CursorHandle(
                    Offset(tint),
                    modifier,
                    block,
                    composer,
                    updateChangedFlags(flags or 1),
                )
            }
            1 -> {
                // Same shape as kind 0, but first is a HandleReferencePoint passed next to the
                // offset.
                val point = first as HandleReferencePoint
                val block = second as Function2<Composer, Int, Unit>?
                HandlePopup(
                    Offset(tint),
                    point,
                    block,
                    composer,
                    updateChangedFlags(flags or 1),
                )
            }
            2 -> {
                // changed and 11 keeps bits 0, 1 and 3. For example, changed = 6 gives 2, so the
                // body is skipped when the composer allows skipping, while changed = 3 gives 3 and
                // the body always runs.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Start and end events are emitted only while tracing is on.
                    if (isTraceInProgress()) {
                        traceEventStart(1843479216, changed, -1, "androidx.compose.material.Snackbar.<anonymous> (Snackbar.kt:163)")
                    }
                    // Transparent background and disabled content colour, with tint as content
                    // colour. flags shr 15 and 112 moves bits 19 to 21 of flags into bits 4 to 6,
                    // so flags = 524288 gives 16 or 3072 = 3088.
                    val buttonColors = ButtonDefaults.textButtonColors(
                        androidx.compose.ui.graphics.Color.Companion.Transparent,
                        Color(tint.toULong()),
                        androidx.compose.ui.graphics.Color.Companion.Transparent,
                        composer,
                        flags shr 15 and 112 or 3072,
                        5,
                    )
                    val data = first as SnackbarData
                    val text = second as String
                    // A new SnackbarDismissAction is built on each pass here, whereas kind 6
                    // remembers its dismiss action.
                    TextButton(
                        SnackbarDismissAction(data, 1),
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        buttonColors,
                        null,
                        composableLambda(composer, -929149933, true, SnackbarActionLabel(text, 0)),
                        composer,
                        805306368,
                        382,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            3 -> {
                // tint becomes the indicator colour and the refresh state drives it.
                val refreshState = second as PullRefreshState
                val modifier = first as Modifier
                CircularArrowIndicator(
                    refreshState,
                    Color(tint.toULong()),
                    modifier,
                    composer,
                    updateChangedFlags(flags or 1),
                )
            }
            4 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(956488494, changed, -1, "androidx.compose.material3.Button.<anonymous> (Button.kt:131)")
                    }
                    // Everything composed inside the provider reads tint as LocalContentColor.
                    val padding = first as PaddingValues
                    val block = second as Function3<Any?, Any?, Any?, Any?>
                    CompositionLocalProvider(
                        LocalContentColor provides Color(tint.toULong()),
                        composableLambda(composer, 1582292974, true, ButtonContentLayout(padding, block, flags, 2)),
                        composer,
                        56,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            5 -> {
                // tint supplies the colour and tokens select the style handed to
                // ProvideTextStyleFromToken.
                val tokens = first as TypographyKeyTokens
                val block = second as Function2<Composer, Int, Unit>
                ProvideTextStyleFromToken(
                    Color(tint.toULong()),
                    tokens,
                    block,
                    composer,
                    updateChangedFlags(flags or 1),
                )
            }
            6 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1378313599, changed, -1, "androidx.compose.material3.Snackbar.<anonymous> (Snackbar.kt:210)")
                    }
                    // Material3 variant: transparent container, disabled container and disabled
                    // content colours, with tint as content colour. The bit shift matches kind 2
                    // but ORs in 24576.
                    val buttonColors = androidx.compose.material3.ButtonDefaults.textButtonColors(
                        androidx.compose.ui.graphics.Color.Companion.Transparent,
                        Color(tint.toULong()),
                        androidx.compose.ui.graphics.Color.Companion.Transparent,
                        androidx.compose.ui.graphics.Color.Companion.Transparent,
                        composer,
                        flags shr 15 and 112 or 24576,
                        13,
                    )
                    val data = first as androidx.compose.material3.SnackbarData
                    // Hand-written remember keyed on data. When data changed or the slot still
                    // holds Composer.Empty, a new dismiss action is built and stored; otherwise
                    // the stored one is reused.
                    composer.startReplaceableGroup(1157296644)
                    val cpt = composer.changed(data)
                    var del = composer.rememberedValue()
                    if (cpt || del == Composer.Companion.Empty) {
                        del = Material3SnackbarDismissAction(data, 1)
                        composer.updateRememberedValue(del)
                    }
                    composer.endReplaceableGroup()
                    // The unchecked cast holds because this group slot only ever stores a
                    // Material3SnackbarDismissAction.
                    val dismiss = del as () -> Unit
                    val text = second as String
                    androidx.compose.material3.TextButton(
                        dismiss,
                        null,
                        false,
                        null,
                        buttonColors,
                        null,
                        null,
                        null,
                        null,
                        composableLambda(composer, 521110564, true, SnackbarActionLabel(text, 1)),
                        composer,
                        805306368,
                        494,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            7 -> {
                val text = first as String
                val onDismiss = second as () -> Unit
                CongratulationsPopUp(
                    text,
                    tint,
                    onDismiss,
                    composer,
                    updateChangedFlags(flags or 1),
                )
            }
            else -> {
                // Handles kind 8 and any other unlisted kind. If first is not a SnackbarHostState,
                // the cast throws.
                val hostState = first as SnackbarHostState
                val lifecycleState = second as MutableState<*>
                SnackBarComponent(
                    hostState,
                    lifecycleState,
                    Color(tint.toULong()),
                    composer,
                    updateChangedFlags(flags or 1),
                )
            }
        }
    }

}
