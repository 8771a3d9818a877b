/*
 * Lazily builds a write-permission navigation effect that carries a catalog intent's data.
 */
package secret

import com.oblavan.category.intents.CatalogIntent
import com.oblavan.category.intents.CatalogNavEffect

class LegacyWritePermissionEffect(private val intent: CatalogIntent) : () -> CatalogNavEffect {
    override fun invoke(): CatalogNavEffect {
        // Throws ClassCastException unless the intent is a DownloadMagazine.
        return CatalogNavEffect.RequestLegacyWritePermission((intent as CatalogIntent.DownloadMagazine).data)
    }
}
