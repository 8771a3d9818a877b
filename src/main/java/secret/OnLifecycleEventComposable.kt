package secret

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.oblavan.capabilities.util.OnLifecycleEvent

/**
 * Forwards the event handler unchanged to OnLifecycleEvent, adding no behaviour.
 */
@Composable
private fun OnLifecycleEventComposable(lifecycleEventHandler: (LifecycleOwner, Lifecycle.Event) -> Unit) = OnLifecycleEvent(lifecycleEventHandler)
