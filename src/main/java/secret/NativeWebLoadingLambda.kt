/*
 * Full-screen loading overlay for animated visibility: a gray box fills the space, with a white
 * circular progress indicator centered in it.
 */
package secret

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput

internal val NativeWebLoadingLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Gray)
    ) {
        // The column has an empty pointer-input block keyed on Unit, so the block is never
        // restarted across recompositions.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(Unit) {},
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // White stands out against the gray background.
            CircularProgressIndicator(color = Color.White)
        }
    }
}
