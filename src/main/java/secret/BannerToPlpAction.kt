/*
 * Turns a banner tap into a navigation effect that opens the product list screen as a themed
 * campaign, with the banner's image and name and the event code.
 */
package secret

import com.oblavan.common.model.gana.BannerData
import com.oblavan.common.model.gana.GanaEventsDataItem
import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.common.model.search.SLPBanner
import com.oblavan.home.intent.HomeNavEffect

class BannerToPlpAction(
    private val bannerData: BannerData,
    private val ganaId: String,
    private val ganaEventsDataItem: GanaEventsDataItem
) : () -> HomeNavEffect {
    override fun invoke(): HomeNavEffect {
        // This is null when the banner has no banner block, and SLPBanner then receives a null
        // image URL.
        val imageUrl = bannerData.banner?.mobileImageUrl
        val title = bannerData.name
        // ganaId becomes the screen title. The banner name goes only into SLPBanner.
        val slpArgumentDataModel = SLPArgumentDataModel(
            type = "CampaniaTematica",
            title = ganaId,
            categoryName = "CampaniaTematica",
            source = "RECOMENDACION",
            slpBanner = SLPBanner(imageUrl, title)
        )
        return HomeNavEffect.OpenPLPScreen(
            slpArgumentDataModel,
            ganaEventsDataItem.code
        )
    }
}
