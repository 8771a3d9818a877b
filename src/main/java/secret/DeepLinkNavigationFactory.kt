package secret

import com.oblavan.baseline.ui.main.intents.MainNavEffect
import kotlin.jvm.internal.Ref

/**
 * Factory that creates a [MainNavEffect.DeepLinkNavigation] using the value stored inside an [Ref.ObjectRef].
 *
 * @property urlRef An [Ref.ObjectRef] that holds a reference to the deep-link destination URL.
 */
class DeepLinkNavigationFactory(private val urlRef: Ref.ObjectRef<Any?>):() -> MainNavEffect.DeepLinkNavigation {

    /**
     * Creates a new [MainNavEffect.DeepLinkNavigation] instance.
     *
     * The `url` is retrieved from the provided [Ref.ObjectRef] and cast to a String.
     *
     * @return A navigation effect targeting the deep-linked destination.
     */
    override fun invoke(): MainNavEffect.DeepLinkNavigation {
        // The ref is read when invoked, not when constructed, so later writes are seen; the
        // element must be a non-null String or the cast throws.
        return MainNavEffect.DeepLinkNavigation(
            urlRef.element as String
        )
    }
}
