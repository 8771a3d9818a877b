/*
 * Creates BonusesPDPViewModel objects from three Providers: a product-data use case, an
 * add-to-cart use case and analytics. The constructor or create stores them. get() queries them
 * left to right and passes the results to newInstance, which calls the view model constructor.
 * Nothing is cached, so each get() returns a new instance.
 */
package com.oblavan.bonus.bonusespdp.viewmodel;

import com.oblavan.capabilities.analytics.AnalyticsWrapper;
import com.oblavan.common.usecase.addtocart.AddToCartUseCase;
import com.oblavan.common.usecase.pedidoproductdata.GetPedidoProductUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BonusesPDPViewModel_Factory implements Factory<BonusesPDPViewModel> {
  public final Provider<GetPedidoProductUseCase> getPedidoProductUseCaseProvider;

  public final Provider<AddToCartUseCase> addToCartUseCaseProvider;

  public final Provider<AnalyticsWrapper> analyticsWrapperProvider;

  public BonusesPDPViewModel_Factory(
      Provider<GetPedidoProductUseCase> getPedidoProductUseCaseProvider,
      Provider<AddToCartUseCase> addToCartUseCaseProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider) {
    this.getPedidoProductUseCaseProvider = getPedidoProductUseCaseProvider;
    this.addToCartUseCaseProvider = addToCartUseCaseProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
  }

  @Override
  public BonusesPDPViewModel get() {
    // If a provider's get() throws, the providers after it are not queried and no view model is
    // created.
    return newInstance(getPedidoProductUseCaseProvider.get(), addToCartUseCaseProvider.get(), analyticsWrapperProvider.get());
  }

  public static BonusesPDPViewModel_Factory create(
      Provider<GetPedidoProductUseCase> getPedidoProductUseCaseProvider,
      Provider<AddToCartUseCase> addToCartUseCaseProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider) {
    return new BonusesPDPViewModel_Factory(getPedidoProductUseCaseProvider, addToCartUseCaseProvider, analyticsWrapperProvider);
  }

  /**
   * Usable without providers when the three dependencies are already at hand, and get() routes
   * through it so construction is written once.
   */
  public static BonusesPDPViewModel newInstance(GetPedidoProductUseCase getPedidoProductUseCase,
      AddToCartUseCase addToCartUseCase, AnalyticsWrapper analyticsWrapper) {
    return new BonusesPDPViewModel(getPedidoProductUseCase, addToCartUseCase, analyticsWrapper);
  }
}
