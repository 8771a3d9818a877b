/*
 * Forwards lifecycle events to one of six kinds of target, chosen by kind when the observer is
 * built. Kinds 0 to 4 cover a NavController, a FragmentNavigator, a SavedStateRegistry, a callback
 * held in State and a plain callback. Any other kind drives a player held in MutableState. Each
 * kind casts target without checking, so target must match kind or the first event throws
 * ClassCastException.
 */
package secret

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.Player
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.savedstate.SavedStateRegistry

class LifecycleEventDispatcher(target: Any, kind: Int) : LifecycleEventObserver {
    val kind: Int = kind
    val target: Any = target
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val navController = target as NavController
                // t always takes the event's target state; the event reaches each entry of g only
                // when c is non-null.
                navController.t = event.targetState
                if (navController.c != null) {
                    for (entry in navController.g) {
                        entry.handleLifecycleEvent(event)
                    }
                }
            }

            1 -> {
                val fragmentNavigator = target as FragmentNavigator
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // This cast assumes the observer is registered on a Fragment's lifecycle.
                    val fragment = source as Fragment
                    // lastOrNull picks the latest in-progress transition whose id equals the
                    // fragment's tag, so with duplicate ids only that one is completed.
                    val entry =
                        fragmentNavigator.state.transitionsInProgress.value.lastOrNull { entry ->
                            entry.id == fragment.tag
                        }
                    if (entry != null) {
                        if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                            Log.v(
                                "FragmentNavigator",
                                "Marking transition complete for entry $entry due to fragment $fragment" +
                                        " lifecycle reaching DESTROYED"
                            )
                        }
                        fragmentNavigator.state.markTransitionComplete(entry)
                    }
                }
            }

            2 -> {
                val savedStateRegistry = target as SavedStateRegistry
                // Only start and stop change f; every other event leaves it as it was.
                if (event == Lifecycle.Event.ON_START) {
                    savedStateRegistry.f = true
                } else if (event == Lifecycle.Event.ON_STOP) {
                    savedStateRegistry.f = false
                }
            }

            // The callback is read from the State on every event, so replacing its value takes
            // effect without re-registering the observer.
            3 -> (target as State<(LifecycleOwner, Lifecycle.Event) -> Unit>).value(source, event)
            4 -> (target as (LifecycleOwner, Lifecycle.Event) -> Unit)(source, event)
            else -> {
                // With no player set, the safe calls skip both pause and resume.
                val currentPlayer = target as MutableState<Player?>
                when (event) {
                    Lifecycle.Event.ON_PAUSE -> {
                        currentPlayer.value?.pause()
                    }

                    Lifecycle.Event.ON_RESUME -> {
                        currentPlayer.value?.play()
                    }

                    else -> {}
                }
            }
        }
    }
}
