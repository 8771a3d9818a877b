/*
 * Builds a coroutine context for the main thread by joining an AndroidUiDispatcher with its own
 * frame clock, so coroutines run on the main looper and frame waits follow that dispatcher's
 * Choreographer.
 */
package secret

import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.isMainThread
import androidx.core.os.HandlerCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.CoroutineContext

internal object AndroidUiDispatcherFactory : () -> CoroutineContext {
  override fun invoke(): CoroutineContext {
    val choreographer = if (isMainThread()) {
      Choreographer.getInstance()
    } else {
      // Choreographer.getInstance belongs to the calling thread's looper, so off the main thread
      // it is fetched by blocking until Dispatchers.Main returns it.
      runBlocking(Dispatchers.Main) { Choreographer.getInstance() }
    }
    val handler = HandlerCompat.createAsync(Looper.getMainLooper())
    val dispatcher = AndroidUiDispatcher(
      choreographer,
      handler
    )
    return dispatcher + dispatcher.frameClock
  }
}
