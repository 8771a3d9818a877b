/*
 * Packs the arguments of one composable call into a single (Composer, Int) -> Unit so the runtime
 * can run it again on recomposition. The constructor used fixes mode, and invoke dispatches on it.
 * Modes 0 and 1 replay an annotated string link call of one of two screens with the stored text,
 * color, style, click callback, modifier and changed flags, always with bit 0 of the flags set.
 * Mode 2 builds preview content from a class name, method name and parameter provider. It installs
 * an animation clock on the adapter when the stored start time is non-negative, and runs the
 * content between optional trace events.
 */
package secret

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.compose.ui.tooling.animation.PreviewAnimationClock
import com.oblavan.capabilities.appupdate.view.AppUpdateScreenKt
import com.oblavan.onboarding.forgotpassword.view.ForgotPasswordScreenKt

/**
 * Recomposition body of the app update link (mode 0), the forgot password link (mode 1)
 * or the preview content of a [ComposeViewAdapter] (mode 2).
 */
class AnnotatedStringLinkLambda : (Composer, Int) -> Unit {
    /**
     * Any value other than 0 or 1 takes the preview branch, which expects the fields set by the
     * first constructor.
     */
    val mode: Int
    /**
     * Link color in modes 0 and 1; clock start time in mode 2, where a negative value leaves the
     * adapter's clock as it is.
     */
    val longValue: Long
    /**
     * TextStyle of the link in modes 0 and 1, the ComposeViewAdapter in mode 2; invoke casts it to
     * the type its branch expects.
     */
    val styleOrAdapter: Any
    /**
     * Link text, or the class name handed to the preview content.
     */
    val text: String
    /**
     * Click callback in modes 0 and 1, method name string in mode 2.
     */
    val callbackOrMethodName: Any
    /**
     * Modifier of the link, or the parameter provider class of the preview.
     */
    val modifierOrProviderClass: Any
    /**
     * Changed flags forwarded to the link call, or the parameter provider index in mode 2.
     */
    val changedFlags: Int

    /**
     * Preview constructor; it is the only one that fixes mode at 2 whatever the caller passes.
     */
    constructor(
        clockStartTime: Long,
        adapter: ComposeViewAdapter,
        className: String,
        methodName: String,
        parameterProvider: Class<*>,
        parameterProviderIndex: Int
    ) {
        mode = 2
        longValue = clockStartTime
        styleOrAdapter = adapter
        text = className
        callbackOrMethodName = methodName
        modifierOrProviderClass = parameterProvider
        changedFlags = parameterProviderIndex
    }

    constructor(
        text: String,
        color: Long,
        style: TextStyle,
        onClick: Function0<*>,
        modifier: Modifier,
        changed: Int,
        mode: Int
    ) {
        this.mode = mode
        this.text = text
        longValue = color
        styleOrAdapter = style
        callbackOrMethodName = onClick
        modifierOrProviderClass = modifier
        changedFlags = changed
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> AppUpdateScreenKt.AnnotatedStringLink_sW7UJKQ(
                text,
                longValue,
                styleOrAdapter as TextStyle,
                callbackOrMethodName as () -> Unit,
                modifierOrProviderClass as Modifier,
                composer,
                updateChangedFlags(changedFlags or 0b0001)
            )
            1 -> ForgotPasswordScreenKt.AnnotatedStringLink_sW7UJKQ(
                text,
                longValue,
                styleOrAdapter as TextStyle,
                callbackOrMethodName as () -> Unit,
                modifierOrProviderClass as Modifier,
                composer,
                updateChangedFlags(changedFlags or 0b0001)
            )
            else -> {
                // Skips only when bits 0, 1 and 3 of changed equal 2 and the composer allows
                // skipping; e.g. changed = 6 gives 6 and 0xb = 2, so a skipping composer jumps to
                // the group end.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1938351266,
                            changed,
                            -1,
                            "androidx.compose.ui.tooling.ComposeViewAdapter.init.<anonymous>.<anonymous> (ComposeViewAdapter.kt:501)"
                        )
                    }
                    val adapter = styleOrAdapter as ComposeViewAdapter
                    // Built before the clock is installed but invoked only after it.
                    val content = PreviewContentLambda(
                        text,
                        callbackOrMethodName as String,
                        composer,
                        modifierOrProviderClass as Class<*>,
                        changedFlags,
                        adapter,
                        0
                    )
                    // A non-negative start time means the preview animates.
                    if (longValue >= 0L) {
                        // Each pass through this branch with a non-negative start time replaces
                        // the adapter's clock with a new one whose invalidate callback wraps the
                        // adapter.
                        adapter.clock = PreviewAnimationClock(ClockInvalidateLambda(adapter))
                    }
                    content.invoke()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
    }
}
