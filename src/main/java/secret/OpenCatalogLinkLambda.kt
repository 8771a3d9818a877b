/*
 * Wraps the magazine's catalog URL in an external-link navigation effect. A null magazine or URL
 * is passed to getValueOrEmpty as null.
 */
package secret

import com.oblavan.category.intents.CatalogNavEffect
import com.oblavan.category.models.CatalogMagazine
import com.oblavan.core.utils.getValueOrEmpty

class OpenCatalogLinkLambda(private val magazine: CatalogMagazine?) : Function0<CatalogNavEffect.OpenExternalLink> {
    override operator fun invoke(): CatalogNavEffect.OpenExternalLink =
        CatalogNavEffect.OpenExternalLink(getValueOrEmpty(magazine?.catalogUrl))
}
