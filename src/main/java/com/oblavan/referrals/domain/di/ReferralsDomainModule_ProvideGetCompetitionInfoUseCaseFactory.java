/*
 * Supplies GetCompetitionInfoUseCase by calling ReferralsDomainModule's provides method with a
 * repository taken from its provider. The repository is looked up at get time, not at
 * construction. The static helper wraps the module's result in a null check, so a provides method
 * that returns null fails at the point of injection instead of passing null on.
 */
package com.oblavan.referrals.domain.di;

import com.oblavan.referrals.data.remote.repositories.ReferralsRemoteRepositoryImpl;
import com.oblavan.referrals.domain.usecases.GetCompetitionInfoUseCase;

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
public final class ReferralsDomainModule_ProvideGetCompetitionInfoUseCaseFactory implements Factory<GetCompetitionInfoUseCase> {
  public final ReferralsDomainModule module;

  public final Provider<ReferralsRemoteRepositoryImpl> repositoryProvider;

  public ReferralsDomainModule_ProvideGetCompetitionInfoUseCaseFactory(
      ReferralsDomainModule module,
      Provider<ReferralsRemoteRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCompetitionInfoUseCase get() {
    // A repository is requested on each call; whether the use case itself is new each time is up
    // to the module method.
    return provideGetCompetitionInfoUseCase(module, repositoryProvider.get());
  }

  public static ReferralsDomainModule_ProvideGetCompetitionInfoUseCaseFactory create(
      ReferralsDomainModule module,
      Provider<ReferralsRemoteRepositoryImpl> repositoryProvider) {
    return new ReferralsDomainModule_ProvideGetCompetitionInfoUseCaseFactory(module, repositoryProvider);
  }

  public static GetCompetitionInfoUseCase provideGetCompetitionInfoUseCase(
      ReferralsDomainModule module, ReferralsRemoteRepositoryImpl repository) {
    // checkNotNullFromProvides throws NullPointerException if the module returned null.
    return Preconditions.checkNotNullFromProvides(module.provideGetCompetitionInfoUseCase(repository));
  }
}
