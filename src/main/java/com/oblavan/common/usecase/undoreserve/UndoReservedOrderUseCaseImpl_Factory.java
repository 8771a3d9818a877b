/*
 * Builds UndoReservedOrderUseCaseImpl objects from three providers: a remote data repository, a
 * product analytics contract and ConsultoraUtils. Each get() call pulls one value from every
 * provider and hands the values to newInstance, which calls the constructor. The factory stores no
 * result, so every get() yields a fresh use case. create and newInstance are static, so callers
 * can build the factory or the use case without first holding an instance of this class.
 */
package com.oblavan.common.usecase.undoreserve;

import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.common.data.repository.remote.CommonRemoteDataRepository;
import com.oblavan.common.usecase.analytics.CommonProductAnalyticsContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata mark an unscoped binding whose constructor parameters need no
 * qualifier annotation.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UndoReservedOrderUseCaseImpl_Factory implements Factory<UndoReservedOrderUseCaseImpl> {
  public final Provider<CommonRemoteDataRepository> commonRemoteDataRepositoryProvider;

  public final Provider<CommonProductAnalyticsContract> commonProductAnalyticsContractProvider;

  public final Provider<ConsultoraUtils> consultoraUtilsProvider;

  public UndoReservedOrderUseCaseImpl_Factory(
      Provider<CommonRemoteDataRepository> commonRemoteDataRepositoryProvider,
      Provider<CommonProductAnalyticsContract> commonProductAnalyticsContractProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider) {
    this.commonRemoteDataRepositoryProvider = commonRemoteDataRepositoryProvider;
    this.commonProductAnalyticsContractProvider = commonProductAnalyticsContractProvider;
    this.consultoraUtilsProvider = consultoraUtilsProvider;
  }

  @Override
  public UndoReservedOrderUseCaseImpl get() {
    // Providers are read left to right in constructor-parameter order, and again on each call. A
    // provider that returns new objects therefore gives each new use case its own dependencies.
    return newInstance(commonRemoteDataRepositoryProvider.get(), commonProductAnalyticsContractProvider.get(), consultoraUtilsProvider.get());
  }

  public static UndoReservedOrderUseCaseImpl_Factory create(
      Provider<CommonRemoteDataRepository> commonRemoteDataRepositoryProvider,
      Provider<CommonProductAnalyticsContract> commonProductAnalyticsContractProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider) {
    return new UndoReservedOrderUseCaseImpl_Factory(commonRemoteDataRepositoryProvider, commonProductAnalyticsContractProvider, consultoraUtilsProvider);
  }

  // Lets code that already holds the three dependencies build the use case directly, with no
  // providers involved.
  public static UndoReservedOrderUseCaseImpl newInstance(
      CommonRemoteDataRepository commonRemoteDataRepository,
      CommonProductAnalyticsContract commonProductAnalyticsContract,
      ConsultoraUtils consultoraUtils) {
    return new UndoReservedOrderUseCaseImpl(commonRemoteDataRepository, commonProductAnalyticsContract, consultoraUtils);
  }
}
