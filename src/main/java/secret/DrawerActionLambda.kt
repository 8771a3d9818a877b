@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package secret

import androidx.compose.material3.DrawerState
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DrawerActionLambda(
    val drawerState: DrawerState,
    val scope: CoroutineScope,
    val kind: Int
) : Lambda<Unit>(0), () -> Unit {

    /**
     * Takes scope before drawerState and forwards both in the primary order; kind passes through
     * unchanged.
     */
    constructor(scope: CoroutineScope, drawerState: DrawerState, kind: Int) : this(drawerState, scope, kind)

    // kind picks the drawer action; every kind answers Unit, as its click and back callers expect
    override fun invoke() {
        when (kind) {
            0 -> {
                // Kinds 0 and 1 launch the close; closing asks the drawer state's confirm callback itself.
                scope.launch(block = CloseDrawerAction(drawerState))
                return
            }
            1 -> {
                scope.launch(block = { DrawerCloseAction5(drawerState).run() })
                return
            }
            2 -> scope.launch(
                block = OpenDrawerSuspendLambda(drawerState)
            )
            3 -> scope.launch(
                block = { DrawerCloseCoroutine4(drawerState).invoke() }
            )
            // Kind 4 launches only while the drawer is open; any kind above 4 launches the open
            // action.
            4 -> if (drawerState.isOpen) {
                scope.launch(
                    block = ConditionalOpenDrawerEffect(drawerState)
                )
            }
            else -> scope.launch(
                block = DrawerOpenAction(drawerState)
            )
        }
        // Kinds 2 and up end here; the launched Job is never returned.
    }
}
