/*
 * Builds PendingOrdersUseCaseImpl objects from three providers: an order remote repository,
 * ConsultoraUtils and MultiBillingUtils. The providers are stored once, by the constructor or by
 * create. Each get() then pulls one value from each provider and hands them to newInstance, which
 * calls the use-case constructor. No scope is recorded in ScopeMetadata, so every get() yields a
 * fresh use case.
 */
package com.oblavan.order.digitalcatalog.usecase;

import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.capabilities.util.MultiBillingUtils;
import com.oblavan.order.data.repository.remote.OrderRemoteDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PendingOrdersUseCaseImpl_Factory implements Factory<PendingOrdersUseCaseImpl> {
  /**
   * Queried once per get(); whether that returns a shared or a new repository depends on this
   * provider's own binding.
   */
  public final Provider<OrderRemoteDataRepository> repositoryProvider;

  public final Provider<ConsultoraUtils> utilsProvider;

  public final Provider<MultiBillingUtils> multiBillingUtilsProvider;

  public PendingOrdersUseCaseImpl_Factory(Provider<OrderRemoteDataRepository> repositoryProvider,
      Provider<ConsultoraUtils> utilsProvider,
      Provider<MultiBillingUtils> multiBillingUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
    this.multiBillingUtilsProvider = multiBillingUtilsProvider;
  }

  @Override
  public PendingOrdersUseCaseImpl get() {
    return newInstance(repositoryProvider.get(), utilsProvider.get(), multiBillingUtilsProvider.get());
  }

  public static PendingOrdersUseCaseImpl_Factory create(
      Provider<OrderRemoteDataRepository> repositoryProvider,
      Provider<ConsultoraUtils> utilsProvider,
      Provider<MultiBillingUtils> multiBillingUtilsProvider) {
    return new PendingOrdersUseCaseImpl_Factory(repositoryProvider, utilsProvider, multiBillingUtilsProvider);
  }

  /**
   * Builds the use case without going through providers. Its parameter order must match the
   * constructor: repository, utils, then multi-billing utils.
   */
  public static PendingOrdersUseCaseImpl newInstance(OrderRemoteDataRepository repository,
      ConsultoraUtils utils, MultiBillingUtils multiBillingUtils) {
    return new PendingOrdersUseCaseImpl(repository, utils, multiBillingUtils);
  }
}
