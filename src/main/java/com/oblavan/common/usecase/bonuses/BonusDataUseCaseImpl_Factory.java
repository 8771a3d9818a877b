/*
 * Supplies BonusDataUseCaseImpl to Dagger. create stores a ConsultoraUtils provider and a
 * CommonRemoteDataRepository provider. Each get call reads both, utils first, and passes them to
 * newInstance, which calls the constructor.
 */
package com.oblavan.common.usecase.bonuses;

import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.common.data.repository.remote.CommonRemoteDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BonusDataUseCaseImpl_Factory implements Factory<BonusDataUseCaseImpl> {
  public final Provider<ConsultoraUtils> utilsProvider;

  public final Provider<CommonRemoteDataRepository> repositoryProvider;

  public BonusDataUseCaseImpl_Factory(Provider<ConsultoraUtils> utilsProvider,
      Provider<CommonRemoteDataRepository> repositoryProvider) {
    this.utilsProvider = utilsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Providers are resolved lazily here rather than when the factory is made, and each call returns
   * a newly constructed use case.
   */
  @Override
  public BonusDataUseCaseImpl get() {
    return newInstance(utilsProvider.get(), repositoryProvider.get());
  }

  public static BonusDataUseCaseImpl_Factory create(Provider<ConsultoraUtils> utilsProvider,
      Provider<CommonRemoteDataRepository> repositoryProvider) {
    return new BonusDataUseCaseImpl_Factory(utilsProvider, repositoryProvider);
  }

  /**
   * Static, so the use case can be built from ready values, with utils before repository as in the
   * constructor.
   */
  public static BonusDataUseCaseImpl newInstance(ConsultoraUtils utils,
      CommonRemoteDataRepository repository) {
    return new BonusDataUseCaseImpl(utils, repository);
  }
}
