package secret

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.oblavan.category.intents.CatalogNavEffect
import kotlinx.coroutines.CoroutineScope

class ShowSnackBarEffect(
  private val snackBarMessageState: MutableState<String?>,
  private val effect: CatalogNavEffect,
  private val hostState: SnackbarHostState
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // The cast throws unless the effect is ShowSnackBar. The message has to be set before the
    // snackbar shows.
    snackBarMessageState.value = (effect as CatalogNavEffect.ShowSnackBar).snackBarMessage
    // The message is read from the state; the host only gets an empty text
    hostState.showSnackbar("")
  }
}
