/*
 * A composable that draws a Surface with the given modifier and colors, then fills it with a
 * ComposableSlotLambda built from the scaffold's slots. Every constructor value except the two
 * colors is passed through unchanged. The slot lambda therefore receives the top bar, body,
 * snackbar host, floating action button, drawer and scaffold state, together with the fab
 * placement values and the caller's changed flags.
 */
package secret

import androidx.compose.material.ScaffoldState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class ScaffoldSurfaceLambda(
    val containerColor: Color,
    val contentColor: Color,
    val changedFlags: Int,
    val hasFab: Boolean,
    val fabPosition: Int,
    val topBar: @Composable () -> Unit,
    val bodyContent: @Composable (Any) -> Unit,
    val snackbarHost: @Composable () -> Unit,
    val floatingActionButton: @Composable () -> Unit,
    val fabPlacement: Int,
    val drawerContent: @Composable (Any) -> Unit,
    val scaffoldState: ScaffoldState
) {

    @Composable
    operator fun invoke(childModifier: Modifier) {
        Surface(
            modifier = childModifier,
            color = containerColor,
            contentColor = contentColor,
            content = ComposableSlotLambda(
                hasFab = hasFab,
                fabPosition = fabPosition,
                topBar = topBar,
                bodyContent = bodyContent,
                snackbarHost = snackbarHost,
                floatingActionButton = floatingActionButton,
                fabPlacement = fabPlacement,
                changedFlags = changedFlags,
                drawerContent = drawerContent,
                scaffoldState = scaffoldState,
            ),
        )
    }
}
