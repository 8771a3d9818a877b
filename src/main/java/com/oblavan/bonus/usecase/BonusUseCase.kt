/*
 * Declares the synchronous source of the bonus screen's text content.
 */
package com.oblavan.bonus.usecase

import com.oblavan.bonus.models.BonusScreenDataModel

interface BonusUseCase {

    fun getBonusScreenContent(): BonusScreenDataModel
}
