/*
 * Groups both referral use cases so they can be injected together.
 */
package com.oblavan.referrals.domain.usecases

data class ReferralsUseCases(
    val getCompetitionInfoUseCase: GetCompetitionInfoUseCase,
    val getReferralsUseCase: GetReferralsUseCase,
)
