/*
 * Builds an external-link navigation effect from whatever the shared reference holds at the moment
 * of the call, not at construction.
 */
package secret

import com.oblavan.baseline.ui.main.intents.MainNavEffect
import kotlin.jvm.internal.Ref

internal class OpenExternalLinkAction4(private val urlRef: Ref.ObjectRef<Any>) : () -> MainNavEffect.OpenExternalLink {
    override fun invoke(): MainNavEffect.OpenExternalLink {
        return MainNavEffect.OpenExternalLink(urlRef.element as String)
    }
}
