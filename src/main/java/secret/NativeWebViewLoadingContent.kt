/*
 * Shows a full-screen gray loading overlay: a top bar with the current title and a back action,
 * above a centered white spinner. The class holds the back callback and a mutable title state. Its
 * invoke is an extension on AnimatedVisibilityScope, so it can only be called from an animated
 * visibility block. Reading titleState.value during composition makes a title change recompose the
 * bar.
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
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import com.oblavan.capabilities.presentation.reusableComponents.web.WebTopAppBar

internal class NativeWebViewLoadingContent(
    private val onBackClick: () -> Unit,
    private val titleState: MutableState<String?>,
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Gray),
        ) {
            Column(verticalArrangement = Arrangement.Top) {
                // A null title is shown as an empty string. The lambda passes the back tap to
                // onBackClick.
                WebTopAppBar(
                    titleState.value ?: "",
                    { onBackClick() },
                )

                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        // Swallow touches so nothing behind the loading overlay reacts
                        .pointerInput(Unit) {
                            awaitPointerEventScope {
                                // This loop never exits by itself. It stops only when the pointer
                                // input coroutine is cancelled, for example when this modifier
                                // leaves composition.
                                while (true) {
                                    awaitPointerEvent().changes.forEach { it.consume() }
                                }
                            }
                        },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    CircularProgressIndicator(color = Color.White)
                }
            }
        }
    }
}
