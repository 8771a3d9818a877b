package secret

import androidx.compose.runtime.Composable
import com.oblavan.capabilities.util.OnLifecycleEvent

/**
 * Forwards the composable handler unchanged to OnLifecycleEvent, adding no behaviour.
 */
@Composable
private fun OnLifecycleEventComposable(lifecycleEventHandler: @Composable () -> Unit) = OnLifecycleEvent(lifecycleEventHandler)
