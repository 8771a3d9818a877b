/*
 * Registers the referral use cases with Hilt in the singleton component. Both use case interfaces
 * are built on ReferralsRemoteRepositoryImpl, and ReferralsUseCases groups them. Hilt resolves the
 * first two providers before it calls provideReferralsUseCases. None of the providers is scoped,
 * so every injection builds new instances.
 */
package com.oblavan.referrals.domain.di

import com.oblavan.referrals.data.remote.repositories.ReferralsRemoteRepositoryImpl
import com.oblavan.referrals.domain.usecases.GetCompetitionInfoUseCase
import com.oblavan.referrals.domain.usecases.GetCompetitionInfoUseCaseImpl
import com.oblavan.referrals.domain.usecases.GetReferralsUseCase
import com.oblavan.referrals.domain.usecases.GetReferralsUseCaseImpl
import com.oblavan.referrals.domain.usecases.ReferralsUseCases

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class ReferralsDomainModule {
  /**
   * Takes the concrete repository class, so the graph needs a binding for
   * ReferralsRemoteRepositoryImpl itself.
   */
  @Provides
  fun provideGetCompetitionInfoUseCase(
    referralsRemoteRepository: ReferralsRemoteRepositoryImpl
  ): GetCompetitionInfoUseCase {
    return GetCompetitionInfoUseCaseImpl(referralsRemoteRepository)
  }

  @Provides
  fun provideGetReferralsUseCase(referralsRemoteRepository: ReferralsRemoteRepositoryImpl): GetReferralsUseCase {
    return GetReferralsUseCaseImpl(referralsRemoteRepository)
  }

  /**
   * Depends on the interface bindings declared above rather than on the Impl classes.
   */
  @Provides
  fun provideReferralsUseCases(
    getCompetitionInfoUseCase: GetCompetitionInfoUseCase,
    getReferralsUseCase: GetReferralsUseCase
  ): ReferralsUseCases {
    return ReferralsUseCases(
      getCompetitionInfoUseCase = getCompetitionInfoUseCase,
      getReferralsUseCase = getReferralsUseCase
    )
  }
}
