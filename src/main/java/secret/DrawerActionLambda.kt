@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package secret

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DrawerActionLambda(
    val drawerState: DrawerState,
    val scope: CoroutineScope,
    val kind: Int
) : Lambda<Any>(0), () -> Any {

    /**
     * Takes scope before drawerState and forwards both in the primary order; kind passes through
     * unchanged.
     */
    constructor(scope: CoroutineScope, drawerState: DrawerState, kind: Int) : this(drawerState, scope, kind)

    // kind picks the drawer action; kinds 0 and 1 answer true, the others Unit
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // Kinds 0 and 1 launch the close only when the swipeable state accepts Closed, yet
                // return true either way.
                if (drawerState.swipeableState.confirmStateChange(DrawerValue.Closed)) {
                    scope.launch(block = CloseDrawerAction(drawerState, null) as suspend CoroutineScope.() -> Unit)
                }
                return true
            }
            1 -> {
                if (drawerState.swipeableState.confirmStateChange(DrawerValue.Closed)) {
                    scope.launch(block = DrawerCloseAction5(drawerState, null) as suspend CoroutineScope.() -> Unit)
                }
                return true
            }
            2 -> scope.launch(
                block = OpenDrawerSuspendLambda(drawerState, null) as suspend CoroutineScope.() -> Unit
            )
            3 -> scope.launch(
                block = DrawerCloseCoroutine4(drawerState, null) as suspend CoroutineScope.() -> Unit
            )
            // Kind 4 launches only while the drawer is open; any kind above 4 launches the open
            // action.
            4 -> if (drawerState.isOpen) {
                scope.launch(
                    block = ConditionalOpenDrawerEffect(drawerState, null) as suspend CoroutineScope.() -> Unit
                )
            }
            else -> scope.launch(
                block = DrawerOpenAction(drawerState, null) as suspend CoroutineScope.() -> Unit
            )
        }
        // Kinds 2 and up end here with Unit; the launched Job is never returned.
        return Unit
    }
}
