/*
 * Packs several unrelated callbacks into one zero-argument function, choosing the behaviour by the
 * integer kind and reading two untyped slots plus a Boolean. Kind 0 focuses a text field, kinds 1
 * to 9 run a side effect in dispatch, and every other kind loads property field annotations. The
 * casts only succeed when the caller pairs each kind with the argument types that branch expects.
 * A mismatch throws ClassCastException when the function is invoked, not when it is constructed.
 */
package secret

import androidx.compose.foundation.text.TextFieldState
import androidx.compose.foundation.text.tapToFocus
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.BackdropValue
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.w0
import androidx.compose.ui.focus.FocusRequester
import androidx.navigation.NavBackStackEntry
import androidx.navigation.a_2
import androidx.savedstate.SavedStateRegistry
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.util.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer

internal class DispatchActionLambda(
    private val kind: Int,
    private val flag: Boolean,
    private val first: Any?,
    private val second: Any?,
) : () -> Any? {
    /**
     * These alternative argument orders all forward to the primary constructor, so the same four
     * values can be passed in any of these sequences.
     */
    constructor(first: Any?, second: Any?, flag: Boolean, kind: Int) : this(kind, flag, first, second)

    constructor(first: Any?, flag: Boolean, second: Any?, kind: Int) : this(kind, flag, first, second)

    constructor(flag: Boolean, first: Any?, second: Any?, kind: Int) : this(kind, flag, first, second)

    /**
     * Returns true for kind 0, Unit for kinds 1 to 9, and a list of annotations, possibly empty,
     * for any kind below 0 or above 9.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> { tapToFocus((first as TextFieldState), (second as FocusRequester), (!flag)); return true }
            in 1..9 -> return dispatch()
            else -> {
                val owner = first as MemberDeserializer
                // A null result from this lookup short-circuits to an empty list, and the
                // annotation loader is not queried.
                val bridged = owner.a((owner.a).containingDeclaration)
                return if (bridged != null) {
                    val arg = second as ProtoBuf.Property
                    // When flag is true the delegate-field annotations are loaded, otherwise the
                    // backing-field ones, and either result is copied into a list.
                    if (flag) {
                        owner.a.components.annotationAndConstantLoader.loadPropertyDelegateFieldAnnotations(bridged, arg).toList()
                    } else {
                        owner.a.components.annotationAndConstantLoader.loadPropertyBackingFieldAnnotations(bridged, arg).toList()
                    }
                } else emptyList<Any>()
            }
        }
    }

    /**
     * Each branch casts first and second to the types its kind expects. Kinds 1 to 4 do nothing
     * unless flag is true. Kind 9 falls to the else branch, which calls first when flag is true
     * and second otherwise.
     */
    private fun dispatch() { when (kind) {
        1 -> if (flag) {
            val subject = first as BackdropScaffoldState
            // The close is launched only if the state's confirmation callback accepts the target
            // value. The isRevealed check inside the coroutine skips conceal when the backdrop is
            // already concealed by the time it runs.
            if (subject.confirmStateChange(BackdropValue.Concealed)) {
                val scope = second as CoroutineScope
                scope.launch {
                    if (subject.isRevealed) {
                        subject.conceal()
                    }
                }
            }
        }
        2 -> if (flag) {
            val subject = first as BottomDrawerState
            // This follows the same confirm-then-launch pattern as kind 1, applied to a bottom
            // drawer that is closed only while it is still open.
            if (subject.confirmStateChange(BottomDrawerValue.Closed)) {
                val scope = second as CoroutineScope
                scope.launch {
                    if (subject.isOpen) {
                        subject.close()
                    }
                }
            }
        }
        3 -> if (flag) {
            val subject = first as DrawerState
            // The Material drawer is asked through its swipeable state's confirmValueChange before
            // the close is launched.
            if (subject.swipeableState.confirmValueChange(DrawerValue.Closed)) {
                val scope = second as CoroutineScope
                scope.launch {
                    if (subject.isOpen) {
                        subject.close()
                    }
                }
            }
        }
        4 -> if (flag) {
            val subject = first as androidx.compose.material3.DrawerState
            // The Material3 drawer uses confirmStateChange on its swipeable state for the same
            // check.
            if (subject.swipeableState.confirmStateChange(androidx.compose.material3.DrawerValue.Closed)) {
                val scope = second as CoroutineScope
                scope.launch {
                    if (subject.isOpen) {
                        subject.close()
                    }
                }
            }
        }
        5 -> {
            val scope = first as CoroutineScope
            // The time picker's own suspend lambda is launched as the coroutine body.
            scope.launch(block = w0(second as TimePickerState, flag, null) as suspend CoroutineScope.() -> Unit)
        }
        // The provider registered under the key held in second is removed, but only when flag is
        // true.
        6 -> if (flag) (first as SavedStateRegistry).unregisterSavedStateProvider((second as String))
        7 -> a_2.a((first as a_2), (second as NavBackStackEntry), flag)
        8 -> {
            // A null wrapper skips tracking entirely, but the callback in second still runs. The
            // section label sent with the event depends on flag.
            val wrapper = first as AnalyticsWrapper?
            if (wrapper != null) {
                val section = if (flag) "header :: notificacion :: con_notificacion" else "header :: notificacion :: sin_notificacion"
                wrapper.trackAnalyticsEvent("select_content", "boton", CommonUtils.getCurrentSectionId(), section)
            }
            (second as () -> Unit)()
        }
        else -> if (flag) return (first as () -> Unit)() else return (second as () -> Unit)()
    } }
}
