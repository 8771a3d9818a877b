/*
 * Builds a native-navigation effect from the URL in a shared reference. The URL is read only when
 * invoked, so the effect uses whatever the reference holds at that moment.
 */
package secret

import com.oblavan.baseline.ui.main.intents.MainNavEffect
import kotlin.jvm.internal.Ref

class NativeNavigationFactory(val urlRef: Ref.ObjectRef<String>) : Function0<MainNavEffect.NativeNavigation> {
        override fun invoke(): MainNavEffect.NativeNavigation {
            return MainNavEffect.NativeNavigation(urlRef.element)
        }

}
