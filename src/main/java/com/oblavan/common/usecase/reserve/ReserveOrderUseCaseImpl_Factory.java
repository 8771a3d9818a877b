/*
 * Builds ReserveOrderUseCaseImpl instances from three providers: CommonRemoteDataRepository,
 * ConsultoraUtils and MultiBillingUtils. The constructor and create() just keep the providers.
 * get() resolves them in that order and passes them to newInstance, which calls the use case
 * constructor.
 */
package com.oblavan.common.usecase.reserve;

import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.capabilities.util.MultiBillingUtils;
import com.oblavan.common.data.repository.remote.CommonRemoteDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope or qualifier is recorded for this binding.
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
public final class ReserveOrderUseCaseImpl_Factory implements Factory<ReserveOrderUseCaseImpl> {
  // The repository is fetched only inside get(), so building the factory does not build the
  // repository.
  public final Provider<CommonRemoteDataRepository> commonRemoteDataRepositoryProvider;

  public final Provider<ConsultoraUtils> consultoraUtilsProvider;

  public final Provider<MultiBillingUtils> multiBillingUtilsProvider;

  public ReserveOrderUseCaseImpl_Factory(
      Provider<CommonRemoteDataRepository> commonRemoteDataRepositoryProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<MultiBillingUtils> multiBillingUtilsProvider) {
    this.commonRemoteDataRepositoryProvider = commonRemoteDataRepositoryProvider;
    this.consultoraUtilsProvider = consultoraUtilsProvider;
    this.multiBillingUtilsProvider = multiBillingUtilsProvider;
  }

  @Override
  public ReserveOrderUseCaseImpl get() {
    // Each call asks all three providers again and returns a new use case. Any caching of the
    // dependencies depends on the providers supplied, not on this class.
    return newInstance(commonRemoteDataRepositoryProvider.get(), consultoraUtilsProvider.get(), multiBillingUtilsProvider.get());
  }

  public static ReserveOrderUseCaseImpl_Factory create(
      Provider<CommonRemoteDataRepository> commonRemoteDataRepositoryProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<MultiBillingUtils> multiBillingUtilsProvider) {
    return new ReserveOrderUseCaseImpl_Factory(commonRemoteDataRepositoryProvider, consultoraUtilsProvider, multiBillingUtilsProvider);
  }

  // The parameters follow the constructor's order, repository, ConsultoraUtils, MultiBillingUtils,
  // so code outside the providers can construct the use case directly.
  public static ReserveOrderUseCaseImpl newInstance(
      CommonRemoteDataRepository commonRemoteDataRepository, ConsultoraUtils consultoraUtils,
      MultiBillingUtils multiBillingUtils) {
    return new ReserveOrderUseCaseImpl(commonRemoteDataRepository, consultoraUtils, multiBillingUtils);
  }
}
