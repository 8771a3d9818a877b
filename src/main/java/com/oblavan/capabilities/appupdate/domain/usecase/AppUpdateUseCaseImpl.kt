/*
 * This builds the update screen model for the forced or soft case. The strings come from
 * StringRepository, and each one is paired with a fixed English label.
 */
package com.oblavan.capabilities.appupdate.domain.usecase

import com.oblavan.capabilities.R
import com.oblavan.capabilities.appupdate.models.AppUpdateDataModel
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.core.utils.DataStatus
import javax.inject.Inject

class AppUpdateUseCaseImpl @Inject constructor(
    private val stringRepository: StringRepository
) : AppUpdateUseCase {

    override fun getAppUpdateScreenContent(isForceUpdate: Boolean): AppUpdateDataModel {
        // Both branches return Success. The arguments are positional: status, icon, a label, and
        // then each localized string followed by its own label. Reordering them would pair text
        // with the wrong label.
        return if (isForceUpdate) {
            AppUpdateDataModel(
                DataStatus.Success,
                R.drawable.hard_update_icon,
                "Force Update",
                stringRepository.getString(R.string.you_must_update_the_version_of_the_application_text),
                "Force Update Title",
                stringRepository.getString(R.string.forced_update_body_text),
                "Force Update Body",
                stringRepository.getString(R.string.update_application_text),
                "Force Update CTA",
                stringRepository.getString(R.string.close_application_text),
                "Force Update Link"
            )
        } else {
            // The soft branch shares update_application_text with the forced branch. It uses
            // i_will_later_text in place of close_application_text and uses the soft icon.
            AppUpdateDataModel(
                DataStatus.Success,
                R.drawable.soft_update_icon,
                "Soft Update",
                stringRepository.getString(R.string.soft_update_we_have_improved_application_text),
                "Soft Update Title",
                stringRepository.getString(R.string.soft_update_body_text),
                "Soft Update Body",
                stringRepository.getString(R.string.update_application_text),
                "Soft Update CTA",
                stringRepository.getString(R.string.i_will_later_text),
                "Soft Update Link"
            )
        }
    }
}
