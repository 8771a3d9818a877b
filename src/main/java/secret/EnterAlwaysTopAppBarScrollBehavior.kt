package secret

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.material3.`EnterAlwaysScrollBehavior$nestedScrollConnection$1`
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarState
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

/**
 * A [TopAppBarScrollBehavior] that is never pinned and handles nested scrolling through an
 * enter-always scroll connection.
 *
 * @param state the [TopAppBarState] that controls the behavior of the top app bar
 * @param snapAnimationSpec an optional snap animation specification
 * @param flingAnimationSpec an optional [DecayAnimationSpec] for flings
 * @param canScroll a callback telling whether scroll events may be handled
 */
@OptIn(ExperimentalMaterial3Api::class)
class EnterAlwaysTopAppBarScrollBehavior(
    override val state: TopAppBarState,
    override val snapAnimationSpec: AnimationSpec<Float>?,
    override val flingAnimationSpec: DecayAnimationSpec<Float>?,
    val canScroll: () -> Boolean
) : TopAppBarScrollBehavior {

    /**
     * Always false, so this behavior never reports itself as pinned.
     */
    override val isPinned: Boolean get() = false

    /**
     * Created once at construction and bound to this instance. Every read returns the same
     * connection.
     */
    override val nestedScrollConnection: NestedScrollConnection =
        `EnterAlwaysScrollBehavior$nestedScrollConnection$1`(this)
}
