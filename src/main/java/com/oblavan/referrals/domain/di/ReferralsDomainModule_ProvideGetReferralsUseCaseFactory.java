/*
 * Supplies GetReferralsUseCase by handing a repository from its provider to
 * ReferralsDomainModule.provideGetReferralsUseCase. It mirrors the competition-info factory: the
 * module instance and repository provider are stored at creation, and the repository is resolved
 * only when get runs.
 */
package com.oblavan.referrals.domain.di;

import com.oblavan.referrals.data.remote.repositories.ReferralsRemoteRepositoryImpl;
import com.oblavan.referrals.domain.usecases.GetReferralsUseCase;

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
public final class ReferralsDomainModule_ProvideGetReferralsUseCaseFactory implements Factory<GetReferralsUseCase> {
  public final ReferralsDomainModule module;

  public final Provider<ReferralsRemoteRepositoryImpl> repositoryProvider;

  public ReferralsDomainModule_ProvideGetReferralsUseCaseFactory(ReferralsDomainModule module,
      Provider<ReferralsRemoteRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetReferralsUseCase get() {
    // The repository provider is consulted on every get, so its scoping decides whether calls
    // share one repository.
    return provideGetReferralsUseCase(module, repositoryProvider.get());
  }

  public static ReferralsDomainModule_ProvideGetReferralsUseCaseFactory create(
      ReferralsDomainModule module,
      Provider<ReferralsRemoteRepositoryImpl> repositoryProvider) {
    return new ReferralsDomainModule_ProvideGetReferralsUseCaseFactory(module, repositoryProvider);
  }

  public static GetReferralsUseCase provideGetReferralsUseCase(ReferralsDomainModule module,
      ReferralsRemoteRepositoryImpl repository) {
    // A null result from the module is rejected here rather than reaching the consumers of the use
    // case.
    return Preconditions.checkNotNullFromProvides(module.provideGetReferralsUseCase(repository));
  }
}
