/*
 * Supplies RemoveFromCartUseCaseImpl instances by resolving five dependencies: the
 * remove-from-cart repository, the undo-reserved-order use case, ConsultoraUtils,
 * MultiBillingUtils and the product analytics contract. The constructor and create() only store
 * the providers. Nothing is resolved until get(), which reads each provider once and forwards the
 * five values to newInstance. newInstance keeps the use case constructor's parameter order, so a
 * change to that constructor has to be mirrored in newInstance, get(), create() and this
 * constructor.
 */
package com.oblavan.common.usecase.removefromcart;

import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.capabilities.util.MultiBillingUtils;
import com.oblavan.common.data.repository.remote.removefromcart.RemoveFromCartRepo;
import com.oblavan.common.usecase.analytics.CommonProductAnalyticsContract;
import com.oblavan.common.usecase.undoreserve.UndoReservedOrderUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata mean the binding carries no scope annotation and no
 * qualifier, so each get() yields a separate object.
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
public final class RemoveFromCartUseCaseImpl_Factory implements Factory<RemoveFromCartUseCaseImpl> {
  public final Provider<RemoveFromCartRepo> removeFromCartRepoProvider;

  // This dependency is itself a use case, so building a RemoveFromCartUseCaseImpl also runs
  // whatever its provider does to produce an UndoReservedOrderUseCase.
  public final Provider<UndoReservedOrderUseCase> undoReservedOrderUseCaseProvider;

  public final Provider<ConsultoraUtils> consultoraUtilsProvider;

  public final Provider<MultiBillingUtils> multiBillingUtilsProvider;

  public final Provider<CommonProductAnalyticsContract> commonProductAnalyticsContractProvider;

  // The providers are stored without any null check, so a missing one only fails later, when get()
  // calls it.
  public RemoveFromCartUseCaseImpl_Factory(
      Provider<RemoveFromCartRepo> removeFromCartRepoProvider,
      Provider<UndoReservedOrderUseCase> undoReservedOrderUseCaseProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<MultiBillingUtils> multiBillingUtilsProvider,
      Provider<CommonProductAnalyticsContract> commonProductAnalyticsContractProvider) {
    this.removeFromCartRepoProvider = removeFromCartRepoProvider;
    this.undoReservedOrderUseCaseProvider = undoReservedOrderUseCaseProvider;
    this.consultoraUtilsProvider = consultoraUtilsProvider;
    this.multiBillingUtilsProvider = multiBillingUtilsProvider;
    this.commonProductAnalyticsContractProvider = commonProductAnalyticsContractProvider;
  }

  @Override
  public RemoveFromCartUseCaseImpl get() {
    // Each call resolves all five providers from left to right and returns a fresh use case. If a
    // provider returns null, that null goes straight to the constructor, because nothing here
    // checks it.
    return newInstance(removeFromCartRepoProvider.get(), undoReservedOrderUseCaseProvider.get(), consultoraUtilsProvider.get(), multiBillingUtilsProvider.get(), commonProductAnalyticsContractProvider.get());
  }

  // This static method does the same job as the constructor and takes the same five providers in
  // the same order.
  public static RemoveFromCartUseCaseImpl_Factory create(
      Provider<RemoveFromCartRepo> removeFromCartRepoProvider,
      Provider<UndoReservedOrderUseCase> undoReservedOrderUseCaseProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<MultiBillingUtils> multiBillingUtilsProvider,
      Provider<CommonProductAnalyticsContract> commonProductAnalyticsContractProvider) {
    return new RemoveFromCartUseCaseImpl_Factory(removeFromCartRepoProvider, undoReservedOrderUseCaseProvider, consultoraUtilsProvider, multiBillingUtilsProvider, commonProductAnalyticsContractProvider);
  }

  // Builds the use case directly from values that are already resolved, skipping the providers
  // entirely.
  public static RemoveFromCartUseCaseImpl newInstance(RemoveFromCartRepo removeFromCartRepo,
      UndoReservedOrderUseCase undoReservedOrderUseCase, ConsultoraUtils consultoraUtils,
      MultiBillingUtils multiBillingUtils, CommonProductAnalyticsContract commonProductAnalyticsContract) {
    return new RemoveFromCartUseCaseImpl(removeFromCartRepo, undoReservedOrderUseCase, consultoraUtils, multiBillingUtils, commonProductAnalyticsContract);
  }
}
