/*
 * Assembles OfferViewModel instances: the factory is created with nineteen providers, one per
 * constructor argument, and each get call resolves all nineteen and forwards them by position to
 * newInstance, which calls the OfferViewModel constructor. The inputs cover offer data, banners
 * and related offers, search, category search, paging and ordering, adding to and removing from
 * the cart, out-of-stock reminders, string lookup, analytics, crash reporting, a performance Trace
 * and device details. Nothing is cached here, so every get yields a new view model; whether the
 * dependencies themselves are shared depends on their own bindings, not on this class.
 */
package com.oblavan.offers.viewmodels;

import com.google.firebase.perf.metrics.Trace;
import com.oblavan.capabilities.analytics.AnalyticsWrapper;
import com.oblavan.capabilities.crashlytics.CrashlyticsWrapper;
import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.capabilities.util.stringrepo.StringRepository;
import com.oblavan.capabilities.util.usecases.DeviceDetailsUseCase;
import com.oblavan.common.usecase.addtocart.AddToCartUseCase;
import com.oblavan.common.usecase.alternativereplacement.AlternativeReplacementUseCase;
import com.oblavan.common.usecase.analytics.CommonProductAnalyticsContract;
import com.oblavan.common.usecase.analytics.PendingOrderAnalyticsContract;
import com.oblavan.common.usecase.categoryserach.SearchCategoryUseCase;
import com.oblavan.common.usecase.ganaBanner.GanaBannerUseCase;
import com.oblavan.common.usecase.orderbysearch.OrderByUseCase;
import com.oblavan.common.usecase.outofstock.OutOfStockReminderUseCase;
import com.oblavan.common.usecase.relatedoffer.RelatedOfferUseCase;
import com.oblavan.common.usecase.removefromcart.RemoveFromCartUseCase;
import com.oblavan.common.usecase.serach.SearchPaginationUseCase;
import com.oblavan.common.usecase.serach.SearchUseCase;
import com.oblavan.offers.usecase.GanaUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class OfferViewModel_Factory implements Factory<OfferViewModel> {
  /**
   * Providers are stored instead of resolved values, so each view model receives dependencies
   * looked up when it is created, not when the factory is built.
   */
  public final Provider<ConsultoraUtils> consultoraUtilsProvider;

  /**
   * The offer-specific use case; most of the other inputs come from the common and capabilities
   * packages.
   */
  public final Provider<GanaUseCase> ganaUseCaseProvider;

  /**
   * Like every field here, this is final and set once in the constructor, so a factory cannot be
   * rewired after creation.
   */
  public final Provider<AlternativeReplacementUseCase> alternativeReplacementUseCaseProvider;

  public final Provider<GanaBannerUseCase> ganaBannerUseCaseProvider;

  /**
   * Ordering, searching, category search and pagination each arrive as a separate use case, so the
   * view model receives four independent search-related collaborators.
   */
  public final Provider<OrderByUseCase> orderByUseCaseProvider;

  public final Provider<SearchUseCase> searchUseCaseProvider;

  public final Provider<SearchCategoryUseCase> searchCategoryUseCaseProvider;

  public final Provider<SearchPaginationUseCase> searchPaginationUseCaseProvider;

  /**
   * Cart add and remove are separate providers and are resolved independently on each get.
   */
  public final Provider<AddToCartUseCase> addToCartUseCaseProvider;

  public final Provider<RemoveFromCartUseCase> removeFromCartUseCaseProvider;

  public final Provider<StringRepository> stringRepositoryProvider;

  public final Provider<AnalyticsWrapper> analyticsWrapperProvider;

  /**
   * Two analytics contracts, this one and the pending-order one, are supplied alongside the
   * general AnalyticsWrapper.
   */
  public final Provider<CommonProductAnalyticsContract> commonProductAnalyticsContractProvider;

  /**
   * A Firebase Performance Trace passed in as a dependency; whether each view model gets a fresh
   * or a shared trace is decided by its binding, not here.
   */
  public final Provider<Trace> traceProvider;

  public final Provider<OutOfStockReminderUseCase> outOfStockReminderUseCaseProvider;

  public final Provider<RelatedOfferUseCase> relatedOfferUseCaseProvider;

  public final Provider<PendingOrderAnalyticsContract> pendingOrderAnalyticsContractProvider;

  public final Provider<CrashlyticsWrapper> crashlyticsWrapperProvider;

  /**
   * Last constructor argument; get, create and newInstance all keep this same nineteen-item order.
   */
  public final Provider<DeviceDetailsUseCase> deviceDetailsUseCaseProvider;

  /**
   * Only assigns the providers without calling any of them, so nothing is resolved until get runs.
   */
  public OfferViewModel_Factory(Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<GanaUseCase> ganaUseCaseProvider,
      Provider<AlternativeReplacementUseCase> alternativeReplacementUseCaseProvider,
      Provider<GanaBannerUseCase> ganaBannerUseCaseProvider,
      Provider<OrderByUseCase> orderByUseCaseProvider,
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<SearchCategoryUseCase> searchCategoryUseCaseProvider,
      Provider<SearchPaginationUseCase> searchPaginationUseCaseProvider,
      Provider<AddToCartUseCase> addToCartUseCaseProvider,
      Provider<RemoveFromCartUseCase> removeFromCartUseCaseProvider,
      Provider<StringRepository> stringRepositoryProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<CommonProductAnalyticsContract> commonProductAnalyticsContractProvider,
      Provider<Trace> traceProvider,
      Provider<OutOfStockReminderUseCase> outOfStockReminderUseCaseProvider,
      Provider<RelatedOfferUseCase> relatedOfferUseCaseProvider,
      Provider<PendingOrderAnalyticsContract> pendingOrderAnalyticsContractProvider,
      Provider<CrashlyticsWrapper> crashlyticsWrapperProvider,
      Provider<DeviceDetailsUseCase> deviceDetailsUseCaseProvider) {
    this.consultoraUtilsProvider = consultoraUtilsProvider;
    this.ganaUseCaseProvider = ganaUseCaseProvider;
    this.alternativeReplacementUseCaseProvider = alternativeReplacementUseCaseProvider;
    this.ganaBannerUseCaseProvider = ganaBannerUseCaseProvider;
    this.orderByUseCaseProvider = orderByUseCaseProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.searchCategoryUseCaseProvider = searchCategoryUseCaseProvider;
    this.searchPaginationUseCaseProvider = searchPaginationUseCaseProvider;
    this.addToCartUseCaseProvider = addToCartUseCaseProvider;
    this.removeFromCartUseCaseProvider = removeFromCartUseCaseProvider;
    this.stringRepositoryProvider = stringRepositoryProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
    this.commonProductAnalyticsContractProvider = commonProductAnalyticsContractProvider;
    this.traceProvider = traceProvider;
    this.outOfStockReminderUseCaseProvider = outOfStockReminderUseCaseProvider;
    this.relatedOfferUseCaseProvider = relatedOfferUseCaseProvider;
    this.pendingOrderAnalyticsContractProvider = pendingOrderAnalyticsContractProvider;
    this.crashlyticsWrapperProvider = crashlyticsWrapperProvider;
    this.deviceDetailsUseCaseProvider = deviceDetailsUseCaseProvider;
  }

  @Override
  public OfferViewModel get() {
    // Resolves the providers left to right in parameter order, from consultoraUtils to
    // deviceDetails; if one throws, the call ends there, no view model is built and the remaining
    // providers are not called.
    return newInstance(consultoraUtilsProvider.get(), ganaUseCaseProvider.get(), alternativeReplacementUseCaseProvider.get(), ganaBannerUseCaseProvider.get(), orderByUseCaseProvider.get(), searchUseCaseProvider.get(), searchCategoryUseCaseProvider.get(), searchPaginationUseCaseProvider.get(), addToCartUseCaseProvider.get(), removeFromCartUseCaseProvider.get(), stringRepositoryProvider.get(), analyticsWrapperProvider.get(), commonProductAnalyticsContractProvider.get(), traceProvider.get(), outOfStockReminderUseCaseProvider.get(), relatedOfferUseCaseProvider.get(), pendingOrderAnalyticsContractProvider.get(), crashlyticsWrapperProvider.get(), deviceDetailsUseCaseProvider.get());
  }

  /**
   * Static entry point for wiring; it only wraps the providers and does the same as calling the
   * constructor.
   */
  public static OfferViewModel_Factory create(
      Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<GanaUseCase> ganaUseCaseProvider,
      Provider<AlternativeReplacementUseCase> alternativeReplacementUseCaseProvider,
      Provider<GanaBannerUseCase> ganaBannerUseCaseProvider,
      Provider<OrderByUseCase> orderByUseCaseProvider,
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<SearchCategoryUseCase> searchCategoryUseCaseProvider,
      Provider<SearchPaginationUseCase> searchPaginationUseCaseProvider,
      Provider<AddToCartUseCase> addToCartUseCaseProvider,
      Provider<RemoveFromCartUseCase> removeFromCartUseCaseProvider,
      Provider<StringRepository> stringRepositoryProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<CommonProductAnalyticsContract> commonProductAnalyticsContractProvider,
      Provider<Trace> traceProvider,
      Provider<OutOfStockReminderUseCase> outOfStockReminderUseCaseProvider,
      Provider<RelatedOfferUseCase> relatedOfferUseCaseProvider,
      Provider<PendingOrderAnalyticsContract> pendingOrderAnalyticsContractProvider,
      Provider<CrashlyticsWrapper> crashlyticsWrapperProvider,
      Provider<DeviceDetailsUseCase> deviceDetailsUseCaseProvider) {
    return new OfferViewModel_Factory(consultoraUtilsProvider, ganaUseCaseProvider, alternativeReplacementUseCaseProvider, ganaBannerUseCaseProvider, orderByUseCaseProvider, searchUseCaseProvider, searchCategoryUseCaseProvider, searchPaginationUseCaseProvider, addToCartUseCaseProvider, removeFromCartUseCaseProvider, stringRepositoryProvider, analyticsWrapperProvider, commonProductAnalyticsContractProvider, traceProvider, outOfStockReminderUseCaseProvider, relatedOfferUseCaseProvider, pendingOrderAnalyticsContractProvider, crashlyticsWrapperProvider, deviceDetailsUseCaseProvider);
  }

  /**
   * Builds the view model from values already resolved, for callers that bypass the providers.
   */
  public static OfferViewModel newInstance(ConsultoraUtils consultoraUtils, GanaUseCase ganaUseCase,
      AlternativeReplacementUseCase alternativeReplacementUseCase,
      GanaBannerUseCase ganaBannerUseCase, OrderByUseCase orderByUseCase,
      SearchUseCase searchUseCase, SearchCategoryUseCase searchCategoryUseCase,
      SearchPaginationUseCase searchPaginationUseCase, AddToCartUseCase addToCartUseCase,
      RemoveFromCartUseCase removeFromCartUseCase, StringRepository stringRepository,
      AnalyticsWrapper analyticsWrapper, CommonProductAnalyticsContract commonProductAnalyticsContract,
      Trace trace, OutOfStockReminderUseCase outOfStockReminderUseCase,
      RelatedOfferUseCase relatedOfferUseCase,
      PendingOrderAnalyticsContract pendingOrderAnalyticsContract,
      CrashlyticsWrapper crashlyticsWrapper, DeviceDetailsUseCase deviceDetailsUseCase) {
    // Arguments are passed strictly by position, so this list must follow the OfferViewModel
    // constructor's parameter order.
    return new OfferViewModel(consultoraUtils, ganaUseCase, alternativeReplacementUseCase, ganaBannerUseCase, orderByUseCase, searchUseCase, searchCategoryUseCase, searchPaginationUseCase, addToCartUseCase, removeFromCartUseCase, stringRepository, analyticsWrapper, commonProductAnalyticsContract, trace, outOfStockReminderUseCase, relatedOfferUseCase, pendingOrderAnalyticsContract, crashlyticsWrapper, deviceDetailsUseCase);
  }
}
