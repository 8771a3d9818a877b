/*
 * Top app bar scroll behavior that is never pinned and hands nested scroll handling to Material3's
 * exit-until-collapsed connection, created once with this instance.
 */
package secret

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.material3.`ExitUntilCollapsedScrollBehavior$nestedScrollConnection$1`
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarState
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

internal class ExitUntilCollapsedBehavior(
    override val state: TopAppBarState,
    override val snapAnimationSpec: AnimationSpec<Float>?,
    override val flingAnimationSpec: DecayAnimationSpec<Float>?,
    val canScroll: () -> Boolean
) : TopAppBarScrollBehavior {
    override val isPinned: Boolean = false
    /**
     * This is initialized after the constructor properties and isPinned, so all of them are set
     * when this instance is passed in.
     */
    override val nestedScrollConnection: NestedScrollConnection =
        `ExitUntilCollapsedScrollBehavior$nestedScrollConnection$1`(this)
}
