/*
 * One callback class serves two handlers, chosen by index: 0 forwards a MainIntent to the view
 * model's performAction, and any other index opens a MyAcademyData link as an external navigation
 * effect.
 */
package secret

import com.oblavan.baseline.ui.main.intents.MainIntent
import com.oblavan.baseline.ui.main.viewmodels.MainViewModel
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.common.model.myAcademy.MyAcademyData
import com.oblavan.core.utils.getValueOrEmpty

class MainScreenActionHandler(private val viewModel: MainViewModel, private val index: Int) :
    Function1<Any, Unit> {
    override fun invoke(value: Any) {
        // The index fixes the expected value type, so a mismatched value throws ClassCastException
        // at the cast.
        when (index) {
            0 -> {
                (value as MainIntent).run(viewModel::performAction)
            }

            else -> {
                val academyData = value as MyAcademyData
                // Adds fixed utm_source, utm_medium and utm_campaign parameters to the academy URL
                // before it is sent as a navigation effect.
                val myAcademyUrl = CommonUtils.appendUrlQueryParams(
                    academyData.myAcademyUrl.getValueOrEmpty(), mapOf(
                        "utm_source" to "new_app",
                        "utm_medium" to "mobile",
                        "utm_campaign" to "mi_academia"
                    )
                )
                viewModel.sendNavEffect(OpenExternalLinkAction(myAcademyUrl))
            }
        }
    }
}
