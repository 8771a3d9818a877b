/*
 * Holds the arguments for one of four composable calls and replays that call when invoked with a
 * composer and flags. Each constructor stores its inputs in the shared untyped slots arg1 and
 * arg2, along with enabled, focused and two flag words, and it fixes mode. invoke then branches on
 * mode, casts the slots back to the types that branch expects and forwards them. Because the slots
 * are untyped, a mode must be paired only with the argument types of its own branch, or the casts
 * in invoke fail at runtime.
 */
package secret

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import com.oblavan.caminobrillante.models.CaminoBrillanteStage
import com.oblavan.caminobrillante.view.elements.CaminoStage
import com.oblavan.notification.view.element.NotificationHeader
import com.oblavan.payment.qrconfirmation.composables.QRConfirmationFormRow

class ComposableBlock : Function2<Composer, Int, Unit> {

    /**
     * Read back by invoke as an InteractionSource, a CaminoBrillanteStage or a String, depending
     * on mode. arg2 likewise holds a TextFieldColors, a Function0 or a String.
     */
    val arg1: Any?

    val arg2: Any?

    val enabled: Boolean

    val focused: Boolean

    /**
     * In mode 0, selected bit ranges of this word are repacked into the flags for BorderBox. Modes
     * 2 and 3 pass it through updateChangedFlags. Mode 1 hands it to CaminoStage as an ordinary
     * Int argument.
     */
    val changedFlags: Int

    /**
     * Shifted into the BorderBox flags in mode 0. In mode 1 it is marked and refreshed for
     * CaminoStage. Modes 2 and 3 pass it unchanged as the last parameter.
     */
    val changedFlagsSecond: Int

    // 0: text field border box, 1: Camino stage, 2: notification header, otherwise: QR confirmation row
    val mode: Int

    /**
     * Mode 0 captures what the outlined text field border needs, with the interaction source in
     * arg1 and the colors in arg2.
     */
    constructor(
        changedFlags: Int,
        changedFlagsSecond: Int,
        interactionSource: InteractionSource,
        colors: TextFieldColors,
        enabled: Boolean,
        focused: Boolean,
    ) : super() {
        this.arg1 = interactionSource
        this.arg2 = colors
        this.enabled = enabled
        this.focused = focused
        this.changedFlags = changedFlags
        this.changedFlagsSecond = changedFlagsSecond
        this.mode = 0
    }

    /**
     * Mode 1 puts stage in arg1 and onClick in arg2, and keeps the Int in the position CaminoStage
     * receives it.
     */
    constructor(
        stage: CaminoBrillanteStage,
        enabled: Boolean,
        changedFlags: Int,
        onClick: Function0<Unit>,
        focused: Boolean,
        changedFlagsSecond: Int,
    ) : super() {
        this.arg1 = stage
        this.arg2 = onClick
        this.enabled = enabled
        this.focused = focused
        this.changedFlags = changedFlags
        this.changedFlagsSecond = changedFlagsSecond
        this.mode = 1
    }

    /**
     * Shared by modes 2 and 3, with the caller choosing mode. Mode 2 needs arg2 to be a Function0,
     * and mode values above 2 need a String, because invoke casts it that way.
     */
    constructor(
        text: String,
        arg2: Any,
        enabled: Boolean,
        focused: Boolean,
        changedFlags: Int,
        changedFlagsSecond: Int,
        mode: Int,
    ) : super() {
        this.arg1 = text
        this.arg2 = arg2
        this.enabled = enabled
        this.focused = focused
        this.changedFlags = changedFlags
        this.changedFlagsSecond = changedFlagsSecond
        this.mode = mode
    }

    override operator fun invoke(composer: Composer, n: Int) {
        when (mode) {
            0 -> {
                // Skips the BorderBox when the tested flag bits equal 2 and the composer is
                // skipping.
                if ((n and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1261916269,
                            n,
                            -1,
                            "androidx.compose.material.TextFieldDefaults.OutlinedTextFieldDecorationBox.<anonymous> (TextFieldDefaults.kt:648)",
                        )
                    }
                    // The BorderBox flags are built by masking shifted bit ranges out of both
                    // captured words and OR-ing in a fixed bit. For example, changedFlagsSecond =
                    // 16 becomes 1024 after shl 6, which survives the 7168 mask. null, two zero
                    // floats and 112 are fixed trailing arguments.
                    TextFieldDefaults.BorderBox(
                        enabled,
                        focused,
                        arg1 as InteractionSource,
                        arg2 as TextFieldColors,
                        null,
                        0f,
                        0f,
                        composer,
                        (changedFlags shr 6 and 14
                                or 12582912
                                or (changedFlags shr 15 and 112)
                                or (changedFlags shr 9 and 896)
                                or (changedFlagsSecond shl 6 and 7168)),
                        112,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            1 -> {
                // CaminoStage takes its own flags from changedFlagsSecond with the lowest bit set
                // through updateChangedFlags. This branch does no skip check or tracing of its
                // own.
                CaminoStage(
                    arg1 as CaminoBrillanteStage,
                    enabled,
                    changedFlags,
                    arg2 as Function0<Unit>,
                    focused,
                    composer,
                    updateChangedFlags(changedFlagsSecond or 1),
                )
            }
            2 -> {
                // Sets the lowest bit of changedFlags before calling updateChangedFlags, and
                // passes changedFlagsSecond unchanged.
                NotificationHeader(
                    arg1 as String,
                    arg2 as Function0<Unit>,
                    enabled,
                    focused,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    changedFlagsSecond,
                )
            }
            else -> {
                // Any mode other than 0, 1 and 2 lands here, and both slots are read as String.
                QRConfirmationFormRow(
                    arg1 as String,
                    arg2 as String,
                    enabled,
                    focused,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    changedFlagsSecond,
                )
            }
        }
    }
}
