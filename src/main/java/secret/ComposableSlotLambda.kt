/*
 * Holds up to six untyped slot values, an int, a boolean and two flag words. When Compose calls it
 * with a composer, it casts the slots back to the types that one target composable expects and
 * calls that composable. Each secondary constructor fixes a field order for one family of targets,
 * and invoke reads the fields by their primary-constructor names. So a value's position in the
 * delegation call decides which parameter it reaches. The casts are unchecked, so a slot of the
 * wrong type fails with a ClassCastException only when invoke runs.
 */
package secret

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.RangeSlider
import androidx.compose.material.ScaffoldLayout
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SliderColors
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.RangeSlider as Material3RangeSlider
import androidx.compose.material3.SliderColors as Material3SliderColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import com.oblavan.order.view.elements.CartNotificationCard

// One class backs several composable callbacks; kind selects which one runs.
class ComposableSlotLambda private constructor(
    val kind: Int,
    val intValue: Int,
    val first: Any?,
    val second: Any?,
    val enabled: Boolean,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val changedFlags: Int,
    val extraFlags: Int,
) :
    Function2<Composer, Int, Unit> {

    /**
     * Range slider form. The caller passes kind as the last argument: 1 reaches the material
     * RangeSlider and 2 reaches the Material3 one. The step count p6 lands in intValue, and the
     * two ranges land in first and fourth.
     */
    constructor(
        p1: ClosedFloatingPointRange<*>?,
        p2: Function1<*, *>?,
        p3: Modifier?,
        p4: Boolean,
        p5: ClosedFloatingPointRange<*>?,
        p6: Int,
        p7: Function0<*>?,
        p8: Any?,
        p9: Int,
        p10: Int,
        p11: Int
    ) : this(p11, p6, p1, p2, p4, p3, p5, p7, p8, p9, p10)

    /**
     * Scaffold form, with kind fixed to 0. The arguments are reordered to match what branch 0
     * reads. For example, p4 ends up in fourth, and p9 and p10 end up in fifth and sixth.
     */
    constructor(
        p1: Boolean,
        p2: Int,
        p3: Function2<*, *, *>?,
        p4: Function3<*, *, *, *>?,
        p5: Function2<*, *, *>?,
        p6: Function2<*, *, *>?,
        p7: Int,
        p8: Int,
        p9: Function3<*, *, *, *>?,
        p10: ScaffoldState?
    ) : this(0, p2, p3, p5, p1, p6, p4, p9, p10, p7, p8)

    /**
     * Notification card form, with kind fixed to 3 and the remaining arguments kept in order. No
     * branch names 3, so this form runs the else branch, as would any kind other than 0, 1 or 2.
     */
    constructor(
        p1: Int,
        p2: AnnotatedString?,
        p3: String?,
        p4: Boolean,
        p5: Function0<*>?,
        p6: Function0<*>?,
        p7: Color?,
        p8: String?,
        p9: Int,
        p10: Int
    ) : this(3, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, i: Int) {
        when (kind) {
            0 -> {
                // When i masked with 11 equals 2 and the composer allows skipping, the whole group
                // is skipped and the earlier output is kept. Otherwise the layout is emitted
                // between trace start and end calls, and those calls run only while a trace is in
                // progress.
                if ((i and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress())
                    {
                        traceEventStart(
                            -1128984656,
                            i,
                            -1,
                            "androidx.compose.material.Scaffold.<anonymous>.<anonymous> (Scaffold.kt:179)"
                        )
                    }
                    // The snackbar slot and the ScaffoldState are wrapped with composableLambda
                    // under a fixed key. The last argument is built by shifting and masking bits
                    // from changedFlags and extraFlags.
                    ScaffoldLayout(
                        enabled,
                        intValue,
                        first as Function2<Composer, Int, Unit>,
                        fourth as Function3<PaddingValues, Composer, Int, Unit>,
                        composableLambda(
                            composer,
                            533782017,
                            true,
                            AppWalkthroughPage3Updater(
                                fifth as Function3<SnackbarHostState, Composer, Int, Unit>,
                                sixth as ScaffoldState,
                                changedFlags,
                                10
                            )
                        ),
                        second as Function2<Composer, Int, Unit>,
                        third as Function2<Composer, Int, Unit>,
                        composer,
                        (changedFlags shr 21 and 14) or 24576 or (changedFlags shr 15 and 112) or (changedFlags and 896) or (extraFlags shr 12 and 7168) or (458752 and changedFlags) or (changedFlags shl 9 and 3670016)
                    )
                    if (isTraceInProgress())
                    {
                        traceEventEnd()
                    }
                }
            }

            1 -> {
                // Both slider branches pass changedFlags with its lowest bit set through
                // updateChangedFlags, and pass extraFlags unchanged.
                RangeSlider(
                    first as ClosedFloatingPointRange<Float>,
                    second as (ClosedFloatingPointRange<Float>) -> Unit,
                    third as Modifier,
                    enabled,
                    fourth as ClosedFloatingPointRange<Float>,
                    intValue,
                    fifth as (() -> Unit)?,
                    sixth as SliderColors,
                    composer,
                    updateChangedFlags(1 or changedFlags),
                    extraFlags
                )
            }

            2 -> {
                Material3RangeSlider(
                    first as ClosedFloatingPointRange<Float>,
                    second as (ClosedFloatingPointRange<Float>) -> Unit,
                    third as Modifier,
                    enabled,
                    fourth as ClosedFloatingPointRange<Float>,
                    intValue,
                    fifth as (() -> Unit)?,
                    sixth as Material3SliderColors,
                    composer,
                    updateChangedFlags(1 or changedFlags),
                    extraFlags
                )
            }

            else -> {
                // The colour in fifth may be null. The two click callbacks come from third and
                // fourth, and the trailing string comes from sixth.
                CartNotificationCard(
                    intValue,
                    first as AnnotatedString,
                    second as String,
                    enabled,
                    third as () -> Unit,
                    fourth as () -> Unit,
                    fifth as Color?,
                    sixth as String,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    extraFlags
                )
            }
        }
    }
}
