/*
 * Builds the bonus screen text model from the string repository. The screen name comes from a
 * resource id, and the bonus label is looked up by key for the current country.
 */
package com.oblavan.bonus.usecase

import com.oblavan.bonus.models.BonusScreenDataModel
import com.oblavan.capabilities.R
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.core.utils.getValueOrEmpty
import javax.inject.Inject

class BonusUseCaseImpl @Inject constructor(
    val stringRepository: StringRepository,
    val consultoraUtils: ConsultoraUtils,
) : BonusUseCase {

    override fun getBonusScreenContent(): BonusScreenDataModel {

        return BonusScreenDataModel(
            screenNameText = stringRepository.getString(R.string.bonus_screen_text),
            bonusLabel = stringRepository.getStringResource(
                "bonus",
                consultoraUtils.countryIso.getValueOrEmpty()
            )
        )
    }
}
