/*
 * Builds an OpenExternalLink effect from urlRef's element, read at call time; it throws unless
 * that element is a non-null String.
 */
package secret

import com.oblavan.category.intents.CatalogNavEffect
import kotlin.jvm.internal.Ref

class OpenLinkAction(private val urlRef: Ref.ObjectRef<*>) : Function0<CatalogNavEffect> {
    override fun invoke(): CatalogNavEffect =
        CatalogNavEffect.OpenExternalLink(urlRef.element as String)
}
