package secret

import com.oblavan.home.intent.HomeNavEffect
import com.oblavan.home.models.banner.Banner

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Maps a banner to its deep-link navigation effect.
 */
class BannerDeepLinkProvider(
    private val banner: Banner
) : Lambda<Any>(0), Function0<Any> {
    /**
     * The deep link is read each time this is invoked, not when the provider is built.
     */
    override fun invoke(): Any = HomeNavEffect.DeepLinkNavigation(banner.deeplink.orEmpty())

}
