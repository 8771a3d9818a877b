/*
 * Builds BonusViewModel from eight dependencies: the bonus use case, bonus data, pedido product
 * lookup, add-to-cart, analytics, a Firebase performance Trace, ConsultoraUtils and device
 * details. The eight providers are stored once; get() resolves all of them on each call and
 * forwards them to newInstance, the single place that calls the constructor. Adding or reordering
 * a constructor parameter needs matching changes in the fields, both parameter lists, get() and
 * newInstance.
 */
package com.oblavan.bonus.viewmodels;

import com.google.firebase.perf.metrics.Trace;
import com.oblavan.bonus.usecase.BonusUseCase;
import com.oblavan.capabilities.analytics.AnalyticsWrapper;
import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.capabilities.util.usecases.DeviceDetailsUseCase;
import com.oblavan.common.usecase.addtocart.AddToCartUseCase;
import com.oblavan.common.usecase.bonuses.BonusDataUseCase;
import com.oblavan.common.usecase.pedidoproductdata.GetPedidoProductUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Named qualifier metadata means at least one injected input is bound under a name, so the
 * component must supply that named binding.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BonusViewModel_Factory implements Factory<BonusViewModel> {
  public final Provider<BonusUseCase> useCaseProvider;

  public final Provider<BonusDataUseCase> dataUseCaseProvider;

  public final Provider<GetPedidoProductUseCase> pedidoProductUseCaseProvider;

  public final Provider<AddToCartUseCase> addToCartUseCaseProvider;

  public final Provider<AnalyticsWrapper> analyticsWrapperProvider;

  // Resolved on every get(), so each view model receives whatever Trace instance this provider
  // returns at that moment.
  public final Provider<Trace> traceProvider;

  public final Provider<ConsultoraUtils> utilsProvider;

  public final Provider<DeviceDetailsUseCase> deviceDetailsUseCaseProvider;

  public BonusViewModel_Factory(Provider<BonusUseCase> useCaseProvider,
      Provider<BonusDataUseCase> dataUseCaseProvider,
      Provider<GetPedidoProductUseCase> pedidoProductUseCaseProvider,
      Provider<AddToCartUseCase> addToCartUseCaseProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider, Provider<Trace> traceProvider,
      Provider<ConsultoraUtils> utilsProvider,
      Provider<DeviceDetailsUseCase> deviceDetailsUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.dataUseCaseProvider = dataUseCaseProvider;
    this.pedidoProductUseCaseProvider = pedidoProductUseCaseProvider;
    this.addToCartUseCaseProvider = addToCartUseCaseProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
    this.traceProvider = traceProvider;
    this.utilsProvider = utilsProvider;
    this.deviceDetailsUseCaseProvider = deviceDetailsUseCaseProvider;
  }

  @Override
  public BonusViewModel get() {
    // Providers are resolved left to right in constructor order; a provider that throws aborts
    // construction before the view model exists.
    return newInstance(useCaseProvider.get(), dataUseCaseProvider.get(), pedidoProductUseCaseProvider.get(), addToCartUseCaseProvider.get(), analyticsWrapperProvider.get(), traceProvider.get(), utilsProvider.get(), deviceDetailsUseCaseProvider.get());
  }

  // Only wraps the eight providers and resolves nothing, so a provider that fails shows up only at
  // the first get().
  public static BonusViewModel_Factory create(Provider<BonusUseCase> useCaseProvider,
      Provider<BonusDataUseCase> dataUseCaseProvider,
      Provider<GetPedidoProductUseCase> pedidoProductUseCaseProvider,
      Provider<AddToCartUseCase> addToCartUseCaseProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider, Provider<Trace> traceProvider,
      Provider<ConsultoraUtils> utilsProvider,
      Provider<DeviceDetailsUseCase> deviceDetailsUseCaseProvider) {
    return new BonusViewModel_Factory(useCaseProvider, dataUseCaseProvider, pedidoProductUseCaseProvider, addToCartUseCaseProvider, analyticsWrapperProvider, traceProvider, utilsProvider, deviceDetailsUseCaseProvider);
  }

  // Lets callers build a view model from already-resolved dependencies, bypassing the providers
  // entirely.
  public static BonusViewModel newInstance(BonusUseCase useCase, BonusDataUseCase dataUseCase,
      GetPedidoProductUseCase pedidoProductUseCase, AddToCartUseCase addToCartUseCase,
      AnalyticsWrapper analyticsWrapper, Trace trace, ConsultoraUtils utils,
      DeviceDetailsUseCase deviceDetailsUseCase) {
    return new BonusViewModel(useCase, dataUseCase, pedidoProductUseCase, addToCartUseCase, analyticsWrapper, trace, utils, deviceDetailsUseCase);
  }
}
