/*
 * Bundles several unrelated callbacks in one class that branches on kind, with all of them sharing
 * one MutableState. Kinds 0, 1, 2 and 4 take parent and menu bounds, compute a popup transform
 * origin with the Material or Material3 helper and store it in the state, and kind 5 stores a
 * Float. Kinds 3, 6 and above are composable bodies. Their two-argument Any entry point casts its
 * arguments to a Composer and a changed mask and forwards them to the typed invoke. That invoke
 * shows the state as text for kind 3 or draws a text button for the rest.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.material.calculateTransformOrigin
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.IntRect
import com.oblavan.capabilities.presentation.reusableComponents.alertdialog.`ComposableSingletons$AlertDialogKt`
import unnamed.CounterClickAction
import androidx.compose.material3.calculateTransformOrigin as calculateMaterial3TransformOrigin

/**
 * The state's value type depends on kind: a transform origin for 0, 1, 2 and 4, a Float for 5 and
 * a String for 3; for 6 and above it is only handed to CounterClickAction.
 */
class DialogContentLambda(
val transformOriginState: MutableState<Any?>,
val kind: Int
) : Function2<Any, Any, Unit> {
/**
 * The arguments are Any so that one class serves both the (IntRect, IntRect) and the (Composer,
 * Int) shapes; passing the wrong shape for the kind throws ClassCastException at the cast.
 */
override fun invoke(parentBounds: Any, menuBounds: Any) {
    when (this.kind) {
        0 -> {
            val transformOriginState = this.transformOriginState
            // Kinds 0 and 1 run the same Material calculation.
            val transformOriginTemp = calculateTransformOrigin(
                parentBounds as IntRect,
                menuBounds as IntRect
            )
            transformOriginState.value = transformOriginTemp
        }
        1 -> {
            val transformOriginState = this.transformOriginState
            val transformOriginTemp = calculateTransformOrigin(
                parentBounds as IntRect,
                menuBounds as IntRect
            )
            transformOriginState.value = transformOriginTemp
        }
        2 -> {
            val transformOriginState = this.transformOriginState
            // Kinds 2 and 4 use the Material3 helper, which is imported under an alias so its name
            // does not clash with the Material one.
            val transformOriginTemp = calculateMaterial3TransformOrigin(
                parentBounds as IntRect,
                menuBounds as IntRect
            )
            transformOriginState.value = transformOriginTemp
        }
        // The second argument is the changed bitmask that the composable body tests before
        // deciding whether to skip.
        3 -> invoke((parentBounds as Composer), (menuBounds as Number).toInt())
        4 -> {
            val transformOriginState = this.transformOriginState
            val transformOriginTemp = calculateMaterial3TransformOrigin(
                parentBounds as IntRect,
                menuBounds as IntRect
            )
            transformOriginState.value = transformOriginTemp
        }
        5 -> {
            // Only the first number is stored; the second must still be a Number for its cast to
            // pass.
            val p1Effect = (parentBounds as Number).toFloat()
            (menuBounds as Number).toFloat()
            this.transformOriginState.value = p1Effect
        }
        6 -> invoke((parentBounds as Composer), (menuBounds as Number).toInt())
        else -> invoke((parentBounds as Composer), (menuBounds as Number).toInt())
    }
}

operator fun invoke(composer: Composer, changed: Int) {
    when (this.kind) {
        3 -> {
            // (changed and 0xB) == 2 means the caller reports no parameter change, and the group
            // is skipped only then and only if the composer is also skipping. For example, changed
            // 2 gives 2 and can skip, while changed 3 gives 3 and runs the body.
            if ((changed and 0xB) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    // Trace start and trace end are each guarded by the same check, so they pair
                    // up only while a trace is recording.
                    traceEventStart(
                        785795078,
                        changed,
                        -1,
                        "androidx.compose.material3.DateInputTextField.<anonymous> (DateInput.kt:171)"
                    )
                }
                // A blank value draws nothing: "  " is skipped while "12" is shown. The value must
                // be a non-null string, or the casts fail.
                if (!(this.transformOriginState.value as CharSequence).isBlank()) {
                    // The last mask, 131070, is 0x1FFFE with bits 1 to 16 set, so every Text
                    // parameter after the text itself takes its default value.
                    Text(
                        this.transformOriginState.value as String,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        131070
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
        6 -> {
            if ((changed and 0xB) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1913142747,
                        changed,
                        -1,
                        "com.oblavan.capabilities.presentation.reusableComponents.alertdialog.AlertDialogSample.<anonymous>.<anonymous> (AlertDialog.kt:53)"
                    )
                }
                // The replaceable group gives the remembered slot a fixed key, so the click action
                // survives recomposition at this position.
                composer.startReplaceableGroup(-603066650)
                var counterClickRememberedValue3 = composer.rememberedValue()
                // Composer.Empty means the slot was never written; only then is a
                // CounterClickAction built and stored, so later recompositions reuse the same
                // instance.
                if (counterClickRememberedValue3 == Composer.Empty) {
                    // Both buttons share the state and differ only by the code passed here (16,
                    // against 17 in the other branch) and by their content lambda.
                    counterClickRememberedValue3 = CounterClickAction(transformOriginState, 16)
                    composer.updateRememberedValue(counterClickRememberedValue3)
                }
                val counterClickAction = counterClickRememberedValue3 as () -> Unit
                composer.endReplaceableGroup()
                // Mask 510 is 0x1FE with bits 1 to 8 set, so TextButton's second through ninth
                // parameters take defaults, while the click action and the content lambda are
                // passed in.
                TextButton(
                    counterClickAction,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    `ComposableSingletons$AlertDialogKt`.INSTANCE.`getLambda-2$capabilities_release`(),
                    composer,
                    805306374,
                    510
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
        else -> {
            if ((changed and 0xB) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1509413987,
                        changed,
                        -1,
                        "com.oblavan.capabilities.presentation.reusableComponents.alertdialog.AlertDialogSample.<anonymous>.<anonymous> (AlertDialog.kt:63)"
                    )
                }
                composer.startReplaceableGroup(-603066320)
                var counterClickRememberedValue4 = composer.rememberedValue()
                if (counterClickRememberedValue4 == Composer.Empty) {
                    // Uses the same remember pattern as kind 6, under its own group key.
                    counterClickRememberedValue4 = CounterClickAction(transformOriginState, 17)
                    composer.updateRememberedValue(counterClickRememberedValue4)
                }
                val counterClickAction = counterClickRememberedValue4 as () -> Unit
                composer.endReplaceableGroup()
                TextButton(
                    counterClickAction,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    `ComposableSingletons$AlertDialogKt`.INSTANCE.`getLambda-3$capabilities_release`(),
                    composer,
                    805306374,
                    510
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }
}
}
