/*
 * Each call builds an external-link navigation effect from the academy data's URL, passed first
 * through getValueOrEmpty.
 */
package secret

import com.oblavan.common.model.myAcademy.MyAcademyData
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.intent.HomeNavEffect

class ShowAcademyNav(val data: MyAcademyData) : Function0<HomeNavEffect.OpenExternalLink> {
    override fun invoke(): HomeNavEffect.OpenExternalLink {
        return HomeNavEffect.OpenExternalLink(data.myAcademyUrl.getValueOrEmpty())
    }
}
