/*
 * Holds the arguments of one composable call and replays them in invoke, picking the call by kind.
 * The first constructor takes kind from its caller and serves the layout kinds; the second always
 * uses kind 1, so several fields hold different types depending on kind. Kind 1 checks the
 * incoming changed mask for a skip, traces when tracing runs, and picks one of three snackbar
 * calls, each in its own replaceable group with flags rebuilt from changedFlags.
 */
package secret

import androidx.compose.material3.SnackbarKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.TextStyle

/**
 * Composable body shared by several call sites: kinds 0 and 2 re-invoke a colored slot layout
 * with the captured flags, kind 1 lays out a snackbar's message, action and dismiss action.
 */
public class SnackbarLambda : (Composer, Int) -> Unit {
    /**
     * Any value other than 0 or 1 takes the final branch of invoke, not only 2.
     */
    public val kind: Int
    /**
     * Receiver of render for the layout kinds, or the nullable snackbar action for kind 1; invoke
     * casts it to the type its kind expects.
     */
    public val target: Any?
    public val message: Any?
    public val containerColor: Long
    public val contentColor: Long
    public val content: Function<*>?
    public val useNewLineButton: Boolean
    /**
     * A six- or seven-argument lambda for the layout kinds, or the TextStyle for kind 1.
     */
    public val extra: Any?
    public val changedFlags: Int

    /**
     * Stores each argument as given; the types must match what invoke casts to for the chosen
     * kind, or the cast there throws ClassCastException.
     */
    public constructor(
        target: Any?,
        message: Enum<*>?,
        containerColor: Long,
        contentColor: Long,
        content: Function3<*, *, *, *>?,
        useNewLineButton: Boolean,
        extra: Function<*>?,
        changedFlags: Int,
        kind: Int
    ) {
        this.kind = kind
        this.target = target
        this.message = message
        this.containerColor = containerColor
        this.contentColor = contentColor
        this.content = content
        this.useNewLineButton = useNewLineButton
        this.extra = extra
        this.changedFlags = changedFlags
    }

    /**
     * Fixes kind at 1 and maps action to target and textStyle to extra, the fields the kind 1
     * branch reads back with casts.
     */
    public constructor(
        action: Function2<*, *, *>?,
        message: Function2<*, *, *>?,
        content: Function2<*, *, *>?,
        textStyle: TextStyle?,
        containerColor: Long,
        contentColor: Long,
        changedFlags: Int,
        useNewLineButton: Boolean
    ) {
        this.kind = 1
        this.target = action
        this.message = message
        this.content = content
        this.extra = textStyle
        this.containerColor = containerColor
        this.contentColor = contentColor
        this.changedFlags = changedFlags
        this.useNewLineButton = useNewLineButton
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> (target as SixSlotColoredLayout).render(
                message as SixSlotLayoutType?,
                containerColor,
                contentColor,
                content as Function3<*, *, *, *>?,
                useNewLineButton,
                extra as Function6<*, *, *, *, *, *, *>?,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            1 -> {
                // Skips only when changed masked with 0xb is 2 and the composer may skip; e.g.
                // changed = 6 gives 2 and skips, while 7 gives 3 and the body runs.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            835891690,
                            changed,
                            -1,
                            "androidx.compose.material3.Snackbar.<anonymous>.<anonymous> (Snackbar.kt:115)"
                        )
                    }
                    val action = target as Function2<*, *, *>?
                    // Without an action a one-row layout is used; otherwise the flag picks the layout.
                    if (action == null) {
                        // Each branch opens a replaceable group with its own key and closes it
                        // after the call, so a change of branch between recompositions replaces
                        // the group rather than reusing the other branch's slots.
                        composer.startReplaceableGroup(-2104362496)
                        // The passed flags gather bits 22-24 into bits 13-15, bits 25-27 into
                        // 16-18, bits 28-30 into 1-3, and keep bits 7-9; e.g. 0x10400000 yields
                        // 0x2000 and 0x2, so 0x2032 with the constant 0x30 set in bits 4-6
                        // alongside the literal null action.
                        val shifted = changedFlags shr 9
                        SnackbarKt.`_access$OneRowSnackbar_kKq0p4A`(
                            message as Function2<*, *, *>?,
                            null,
                            content as Function2<*, *, *>?,
                            extra as TextStyle?,
                            containerColor,
                            contentColor,
                            composer,
                            (0xe000 and shifted) or
                                (((changedFlags shr 27) and 0xe) or 0x30 or (changedFlags and 0x380)) or
                                (0x70000 and shifted)
                        )
                        composer.endReplaceableGroup()
                    } else if (useNewLineButton) {
                        composer.startReplaceableGroup(-2104362182)
                        // Same flag layout as the branch before, except bits 4 to 6 are copied
                        // from changedFlags since a real action is passed.
                        val shifted = changedFlags shr 9
                        SnackbarKt.`_access$NewLineButtonSnackbar_kKq0p4A`(
                            message as Function2<*, *, *>?,
                            action,
                            content as Function2<*, *, *>?,
                            extra as TextStyle?,
                            containerColor,
                            contentColor,
                            composer,
                            (0xe000 and shifted) or
                                (((changedFlags shr 27) and 0xe) or (changedFlags and 0x70) or (changedFlags and 0x380)) or
                                (0x70000 and shifted)
                        )
                        composer.endReplaceableGroup()
                    } else {
                        // Reached only with a non-null action and useNewLineButton false, so this
                        // one-row call receives the action.
                        composer.startReplaceableGroup(-2104361902)
                        val shifted = changedFlags shr 9
                        SnackbarKt.`_access$OneRowSnackbar_kKq0p4A`(
                            message as Function2<*, *, *>?,
                            action,
                            content as Function2<*, *, *>?,
                            extra as TextStyle?,
                            containerColor,
                            contentColor,
                            composer,
                            (0xe000 and shifted) or
                                (((changedFlags shr 27) and 0xe) or (changedFlags and 0x70) or (changedFlags and 0x380)) or
                                (0x70000 and shifted)
                        )
                        composer.endReplaceableGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            else -> (target as SevenSlotColoredLayout).render(
                message as SevenSlotLayoutType?,
                containerColor,
                contentColor,
                content as Function3<*, *, *, *>?,
                useNewLineButton,
                extra as Function7<*, *, *, *, *, *, *, *>?,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
    }
}
