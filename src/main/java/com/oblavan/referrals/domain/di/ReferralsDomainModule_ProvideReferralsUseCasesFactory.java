/*
 * Assembles the ReferralsUseCases bundle from two use cases, each reached through its own
 * provider, by calling ReferralsDomainModule.provideReferralsUseCases. The single-use-case
 * factories in this package implement the matching provider types, so they can be passed in here.
 * When they are, one get call on this factory triggers a get on each of them and, through them, a
 * repository lookup for each use case.
 */
package com.oblavan.referrals.domain.di;

import com.oblavan.referrals.domain.usecases.GetCompetitionInfoUseCase;
import com.oblavan.referrals.domain.usecases.GetReferralsUseCase;
import com.oblavan.referrals.domain.usecases.ReferralsUseCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReferralsDomainModule_ProvideReferralsUseCasesFactory implements Factory<ReferralsUseCases> {
  public final ReferralsDomainModule module;

  public final Provider<GetCompetitionInfoUseCase> competitionInfoUseCaseProvider;

  public final Provider<GetReferralsUseCase> referralsUseCaseProvider;

  public ReferralsDomainModule_ProvideReferralsUseCasesFactory(ReferralsDomainModule module,
      Provider<GetCompetitionInfoUseCase> competitionInfoUseCaseProvider,
      Provider<GetReferralsUseCase> referralsUseCaseProvider) {
    this.module = module;
    this.competitionInfoUseCaseProvider = competitionInfoUseCaseProvider;
    this.referralsUseCaseProvider = referralsUseCaseProvider;
  }

  @Override
  public ReferralsUseCases get() {
    // Competition info is resolved before referrals, matching the parameter order of the module
    // method. Both are fetched again on every call.
    return provideReferralsUseCases(module, competitionInfoUseCaseProvider.get(), referralsUseCaseProvider.get());
  }

  public static ReferralsDomainModule_ProvideReferralsUseCasesFactory create(
      ReferralsDomainModule module,
      Provider<GetCompetitionInfoUseCase> competitionInfoUseCaseProvider,
      Provider<GetReferralsUseCase> referralsUseCaseProvider) {
    return new ReferralsDomainModule_ProvideReferralsUseCasesFactory(module, competitionInfoUseCaseProvider, referralsUseCaseProvider);
  }

  public static ReferralsUseCases provideReferralsUseCases(ReferralsDomainModule module,
      GetCompetitionInfoUseCase competitionInfoUseCase, GetReferralsUseCase referralsUseCase) {
    // The bundle returned by the module is null-checked before it is handed to the view model
    // layer.
    return Preconditions.checkNotNullFromProvides(module.provideReferralsUseCases(competitionInfoUseCase, referralsUseCase));
  }
}
