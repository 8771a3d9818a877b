/*
 * Supplies BonusHistoryDataUseCaseImpl to Dagger with the same two dependencies as the bonus data
 * factory. Each get call reads the ConsultoraUtils provider and the CommonRemoteDataRepository
 * provider and builds a new use case from them through newInstance.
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
public final class BonusHistoryDataUseCaseImpl_Factory implements Factory<BonusHistoryDataUseCaseImpl> {
  public final Provider<ConsultoraUtils> utilsProvider;

  public final Provider<CommonRemoteDataRepository> repositoryProvider;

  public BonusHistoryDataUseCaseImpl_Factory(Provider<ConsultoraUtils> utilsProvider,
      Provider<CommonRemoteDataRepository> repositoryProvider) {
    this.utilsProvider = utilsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Utils is resolved before the repository, following left-to-right argument evaluation. No
   * instance is held between calls, so every call constructs a new object.
   */
  @Override
  public BonusHistoryDataUseCaseImpl get() {
    return newInstance(utilsProvider.get(), repositoryProvider.get());
  }

  public static BonusHistoryDataUseCaseImpl_Factory create(Provider<ConsultoraUtils> utilsProvider,
      Provider<CommonRemoteDataRepository> repositoryProvider) {
    return new BonusHistoryDataUseCaseImpl_Factory(utilsProvider, repositoryProvider);
  }

  /**
   * Argument order, utils then repository, must match the constructor below and the call in get.
   */
  public static BonusHistoryDataUseCaseImpl newInstance(ConsultoraUtils utils,
      CommonRemoteDataRepository repository) {
    return new BonusHistoryDataUseCaseImpl(utils, repository);
  }
}
