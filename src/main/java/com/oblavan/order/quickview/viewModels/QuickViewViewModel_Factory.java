/*
 * Builds QuickViewViewModel from nine dependencies: the quick-view screen use case, use cases for
 * alternative replacement, add to cart, remove from cart, out-of-stock reminders and related
 * offers, ConsultoraUtils, an analytics wrapper and a pending-order analytics contract. create
 * stores the nine providers in fields. get resolves them in one fixed order and forwards the
 * values to newInstance, which calls the constructor. Nothing is cached, and no provider is read
 * before get runs, so building the factory itself touches none of the dependencies.
 */
package com.oblavan.order.quickview.viewModels;

import com.oblavan.capabilities.analytics.AnalyticsWrapper;
import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.common.usecase.addtocart.AddToCartUseCase;
import com.oblavan.common.usecase.alternativereplacement.AlternativeReplacementUseCase;
import com.oblavan.common.usecase.analytics.PendingOrderAnalyticsContract;
import com.oblavan.common.usecase.outofstock.OutOfStockReminderUseCase;
import com.oblavan.common.usecase.relatedoffer.RelatedOfferUseCase;
import com.oblavan.common.usecase.removefromcart.RemoveFromCartUseCase;
import com.oblavan.order.quickview.usecase.QuickViewScreenUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for QuickViewViewModel with nine dependencies. Most come from the com.oblavan.common
 * packages as interfaces, and each needs its own binding in the graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuickViewViewModel_Factory implements Factory<QuickViewViewModel> {
  /**
   * Declared as QuickViewScreenUseCase, so the graph needs a binding for that type, not just for
   * QuickViewScreenUseCaseImpl.
   */
  public final Provider<QuickViewScreenUseCase> quickViewScreenUseCaseProvider;

  public final Provider<AlternativeReplacementUseCase> alternativeReplacementUseCaseProvider;

  public final Provider<AddToCartUseCase> addToCartUseCaseProvider;

  public final Provider<RemoveFromCartUseCase> removeFromCartUseCaseProvider;

  public final Provider<ConsultoraUtils> consultoraUtilsProvider;

  public final Provider<AnalyticsWrapper> analyticsWrapperProvider;

  public final Provider<OutOfStockReminderUseCase> outOfStockReminderUseCaseProvider;

  public final Provider<RelatedOfferUseCase> relatedOfferUseCaseProvider;

  public final Provider<PendingOrderAnalyticsContract> pendingOrderAnalyticsContractProvider;

  /**
   * This constructor, create and newInstance all share the same nine-slot order. Every slot has a
   * distinct type, so two arguments swapped by mistake fail to compile rather than passing
   * silently.
   */
  public QuickViewViewModel_Factory(Provider<QuickViewScreenUseCase> quickViewScreenUseCaseProvider,
      Provider<AlternativeReplacementUseCase> alternativeReplacementUseCaseProvider,
      Provider<AddToCartUseCase> addToCartUseCaseProvider,
      Provider<RemoveFromCartUseCase> removeFromCartUseCaseProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<OutOfStockReminderUseCase> outOfStockReminderUseCaseProvider,
      Provider<RelatedOfferUseCase> relatedOfferUseCaseProvider,
      Provider<PendingOrderAnalyticsContract> pendingOrderAnalyticsContractProvider) {
    this.quickViewScreenUseCaseProvider = quickViewScreenUseCaseProvider;
    this.alternativeReplacementUseCaseProvider = alternativeReplacementUseCaseProvider;
    this.addToCartUseCaseProvider = addToCartUseCaseProvider;
    this.removeFromCartUseCaseProvider = removeFromCartUseCaseProvider;
    this.consultoraUtilsProvider = consultoraUtilsProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
    this.outOfStockReminderUseCaseProvider = outOfStockReminderUseCaseProvider;
    this.relatedOfferUseCaseProvider = relatedOfferUseCaseProvider;
    this.pendingOrderAnalyticsContractProvider = pendingOrderAnalyticsContractProvider;
  }

  @Override
  public QuickViewViewModel get() {
    // Providers are read left to right, screen use case first and pending-order analytics last.
    // For example, if the fourth (remove from cart) throws, the first three values are already
    // fetched and discarded, the last five are never read, and no view model is built. A
    // successful call always yields a new view model.
    return newInstance(quickViewScreenUseCaseProvider.get(), alternativeReplacementUseCaseProvider.get(), addToCartUseCaseProvider.get(), removeFromCartUseCaseProvider.get(), consultoraUtilsProvider.get(), analyticsWrapperProvider.get(), outOfStockReminderUseCaseProvider.get(), relatedOfferUseCaseProvider.get(), pendingOrderAnalyticsContractProvider.get());
  }

  public static QuickViewViewModel_Factory create(
      Provider<QuickViewScreenUseCase> quickViewScreenUseCaseProvider,
      Provider<AlternativeReplacementUseCase> alternativeReplacementUseCaseProvider,
      Provider<AddToCartUseCase> addToCartUseCaseProvider,
      Provider<RemoveFromCartUseCase> removeFromCartUseCaseProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<OutOfStockReminderUseCase> outOfStockReminderUseCaseProvider,
      Provider<RelatedOfferUseCase> relatedOfferUseCaseProvider,
      Provider<PendingOrderAnalyticsContract> pendingOrderAnalyticsContractProvider) {
    // Only stores the providers, and no dependency is resolved until get is called.
    return new QuickViewViewModel_Factory(quickViewScreenUseCaseProvider, alternativeReplacementUseCaseProvider, addToCartUseCaseProvider, removeFromCartUseCaseProvider, consultoraUtilsProvider, analyticsWrapperProvider, outOfStockReminderUseCaseProvider, relatedOfferUseCaseProvider, pendingOrderAnalyticsContractProvider);
  }

  /**
   * Usable with plain objects outside the graph. Changing the QuickViewViewModel constructor
   * requires matching changes here, in create, in the constructor above, in the fields and in get.
   */
  public static QuickViewViewModel newInstance(QuickViewScreenUseCase quickViewScreenUseCase,
      AlternativeReplacementUseCase alternativeReplacementUseCase,
      AddToCartUseCase addToCartUseCase, RemoveFromCartUseCase removeFromCartUseCase,
      ConsultoraUtils consultoraUtils, AnalyticsWrapper analyticsWrapper,
      OutOfStockReminderUseCase outOfStockReminderUseCase, RelatedOfferUseCase relatedOfferUseCase,
      PendingOrderAnalyticsContract pendingOrderAnalyticsContract) {
    return new QuickViewViewModel(quickViewScreenUseCase, alternativeReplacementUseCase, addToCartUseCase, removeFromCartUseCase, consultoraUtils, analyticsWrapper, outOfStockReminderUseCase, relatedOfferUseCase, pendingOrderAnalyticsContract);
  }
}
