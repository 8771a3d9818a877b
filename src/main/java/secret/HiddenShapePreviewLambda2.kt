/*
 * Composable body of arity 2 that reads the bottom sheet hidden shape from BottomSheetDefaults
 * between optional trace markers, unless the composer lets it skip the group; the single shared
 * INSTANCE serves every call.
 */
package secret

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

/**
 * Composable lambda that reads the hidden bottom sheet shape.
 */
class HiddenShapePreviewLambda2(arity: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Skipping happens only when the masked flags equal 2 and the composer is skipping, and
        // then the group ends without reading the shape.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -270625346, changed, -1,
                    "com.oblavan.capabilities.presentation.reusableComponents.bottomsheet.ComposableSingletons\$CompleteRegistrationBottomSheetKt.lambda-1.<anonymous> (CompleteRegistrationBottomSheet.kt:57)"
                )
            }
            BottomSheetDefaults.getHiddenShape(composer, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    companion object {
        @JvmField
        val INSTANCE = HiddenShapePreviewLambda2(2)
    }
}
