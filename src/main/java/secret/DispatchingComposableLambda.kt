/*
 * Holds the arguments for one of four composables and calls the matching one again when it is
 * invoked with a Composer. Each constructor fills the same shared fields. The three-, four- and
 * six-argument calls read intArg and arg1–arg3 in a different order, so the values must be passed
 * in the order the chosen branch expects.
 */
package secret

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier

import com.oblavan.capabilities.presentation.reusableComponents.textfields.OtpInputFieldKt
import com.oblavan.capabilities.presentation.shimmer.ShimmerProvider
import com.oblavan.home.view.home.components.ActionBannerCardKt
import com.oblavan.notification.view.element.MessageType
import com.oblavan.notification.view.element.NotificationInfoMessageKt

// Re-invokes one of several composables with its captured arguments; kind selects which one.
class DispatchingComposableLambda : Function2<Composer, Int, Unit> {
    /**
     * Selects the branch in invoke. It is 0 (DigitView) or 2 (ActionBannerCard) when set by the
     * first constructor, 1 for the shimmer constructor and 3 for the notification constructor.
     */
    val kind: Int
    val intArg: Int
    val arg1: Any?
    val arg2: Any?
    val arg3: Any?
    val changedFlags: Int
    /**
     * Passed unchanged to the composable as its default-argument mask.
     */
    val defaultFlags: Int

    // Used for DigitView (kind 0) and ActionBannerCard (kind 2)
    constructor(intArg: Int, arg1: String, arg2: Any?, arg3: Any?, changedFlags: Int, defaultFlags: Int, kind: Int) {
        this.kind = kind
        this.intArg = intArg
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Fixes kind at 1 and stores the provider in arg1 so it can be the receiver in invoke.
     */
    constructor(provider: ShimmerProvider, modifier: Modifier, list: List<*>, intArg: Int, changedFlags: Int, defaultFlags: Int) {
        this.kind = 1
        this.arg1 = provider
        this.arg2 = modifier
        this.arg3 = list
        this.intArg = intArg
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Fixes kind at 3. The message type goes into arg3 and the int into intArg, which matches the
     * argument order in the else branch.
     */
    constructor(title: String, message: String, intArg: Int, type: MessageType, changedFlags: Int, defaultFlags: Int) {
        this.kind = 3
        this.arg1 = title
        this.arg2 = message
        this.intArg = intArg
        this.arg3 = type
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Each branch sets the lowest bit of the stored changedFlags and passes the result through
     * updateChangedFlags. The changed argument received here is not read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Any kind other than 0, 1 or 2 falls to the else branch.
        when (kind) {
            0 -> OtpInputFieldKt.DigitView(
                intArg, arg1 as String, arg2 as Modifier, arg3 as MutableState<*>, composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1), defaultFlags
            )
            1 -> (arg1 as ShimmerProvider).GetRoundedCornerShimmer(
                arg2 as Modifier, arg3 as List<*>, intArg, composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1), defaultFlags
            )
            // arg3 is cast to a no-argument callback.
            2 -> ActionBannerCardKt.ActionBannerCard(
                intArg, arg1 as String, arg2 as String, arg3 as () -> Unit, composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1), defaultFlags
            )
            else -> NotificationInfoMessageKt.NotificationInfoMessage(
                arg1 as String, arg2 as String, intArg, arg3 as MessageType, composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1), defaultFlags
            )
        }
    }
}
