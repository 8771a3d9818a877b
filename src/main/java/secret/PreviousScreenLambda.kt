/*
 * No-argument function that always returns the catalog OpenPreviousScreen navigation effect.
 */
package secret

import com.oblavan.category.intents.CatalogNavEffect

object NavPreviousScreenLambda : Function0<Any> {
    override fun invoke(): Any {
        return CatalogNavEffect.OpenPreviousScreen
    }
}
