/*
 * Supplies PendingOrdersViewModel instances from four providers: the pending-orders use case, the
 * undo-reserved-order use case, ConsultoraUtils and an analytics wrapper. create or the
 * constructor stores the providers. Each get() resolves them in field order and passes the values
 * to newInstance, which invokes the view-model constructor. No scope is recorded, so each get()
 * builds a new view model and asks every provider again. PendingOrdersViewModel_HiltModules
 * registers this view model under its class-name key in the Hilt view-model map.
 */
package com.oblavan.order.digitalcatalog.viewmodels;

import com.oblavan.capabilities.analytics.AnalyticsWrapper;
import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.common.usecase.undoreserve.UndoReservedOrderUseCase;
import com.oblavan.order.digitalcatalog.usecase.PendingOrdersUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PendingOrdersViewModel_Factory implements Factory<PendingOrdersViewModel> {
  /**
   * Typed by the PendingOrdersUseCase interface, so the view model receives whatever
   * implementation the graph binds to it, not necessarily PendingOrdersUseCaseImpl.
   */
  public final Provider<PendingOrdersUseCase> useCaseProvider;

  public final Provider<UndoReservedOrderUseCase> undoReservedOrderUseCaseProvider;

  public final Provider<ConsultoraUtils> utilsProvider;

  public final Provider<AnalyticsWrapper> analyticsWrapperProvider;

  public PendingOrdersViewModel_Factory(Provider<PendingOrdersUseCase> useCaseProvider,
      Provider<UndoReservedOrderUseCase> undoReservedOrderUseCaseProvider,
      Provider<ConsultoraUtils> utilsProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider) {
    this.useCaseProvider = useCaseProvider;
    this.undoReservedOrderUseCaseProvider = undoReservedOrderUseCaseProvider;
    this.utilsProvider = utilsProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
  }

  @Override
  public PendingOrdersViewModel get() {
    return newInstance(useCaseProvider.get(), undoReservedOrderUseCaseProvider.get(), utilsProvider.get(), analyticsWrapperProvider.get());
  }

  public static PendingOrdersViewModel_Factory create(
      Provider<PendingOrdersUseCase> useCaseProvider,
      Provider<UndoReservedOrderUseCase> undoReservedOrderUseCaseProvider,
      Provider<ConsultoraUtils> utilsProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider) {
    return new PendingOrdersViewModel_Factory(useCaseProvider, undoReservedOrderUseCaseProvider, utilsProvider, analyticsWrapperProvider);
  }

  /**
   * Parameter order must match the view-model constructor: pending-orders use case, undo use case,
   * utils, analytics.
   */
  public static PendingOrdersViewModel newInstance(PendingOrdersUseCase pendingOrdersUseCase,
      UndoReservedOrderUseCase undoReservedOrderUseCase, ConsultoraUtils consultoraUtils,
      AnalyticsWrapper analyticsWrapper) {
    return new PendingOrdersViewModel(pendingOrdersUseCase, undoReservedOrderUseCase, consultoraUtils, analyticsWrapper);
  }
}
