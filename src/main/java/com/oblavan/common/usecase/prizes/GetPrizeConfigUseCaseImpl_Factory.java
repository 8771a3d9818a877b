/*
 * Supplies GetPrizeConfigUseCaseImpl to Dagger by wrapping one GetPrizeConfigRepo provider. The
 * constructor only stores it. get() asks the provider for a repo each time, and newInstance passes
 * that repo to the use-case constructor, returning a new object per call.
 */
package com.oblavan.common.usecase.prizes;

import com.oblavan.common.data.repository.remote.prize.GetPrizeConfigRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPrizeConfigUseCaseImpl_Factory implements Factory<GetPrizeConfigUseCaseImpl> {
  public final Provider<GetPrizeConfigRepo> repoProvider;

  public GetPrizeConfigUseCaseImpl_Factory(Provider<GetPrizeConfigRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetPrizeConfigUseCaseImpl get() {
    return newInstance(repoProvider.get());
  }

  public static GetPrizeConfigUseCaseImpl_Factory create(
      Provider<GetPrizeConfigRepo> repoProvider) {
    return new GetPrizeConfigUseCaseImpl_Factory(repoProvider);
  }

  /**
   * Direct construction path for callers that already hold a repo, with no provider involved.
   */
  public static GetPrizeConfigUseCaseImpl newInstance(GetPrizeConfigRepo repo) {
    return new GetPrizeConfigUseCaseImpl(repo);
  }
}
