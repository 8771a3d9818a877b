package secret

import com.oblavan.home.intent.HomeNavEffect

import kotlin.jvm.functions.Function0

/**
 * Synthetic class representing a lambda that returns [HomeNavEffect.OpenCatalogScreen].
 */
object OpenCatalogNavEffectLambda: Function0<HomeNavEffect> {

    /**
     * Every call returns the same OpenCatalogScreen object; nothing is captured.
     */
    override fun invoke(): HomeNavEffect {
        return HomeNavEffect.OpenCatalogScreen
    }

}
