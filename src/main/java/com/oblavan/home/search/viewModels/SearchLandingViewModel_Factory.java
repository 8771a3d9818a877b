/*
 * Supplies SearchLandingViewModel instances by gathering twenty-four dependencies through
 * providers. Providers come in through the constructor or create() and are kept in final fields.
 * get() resolves every provider once and passes the values to newInstance(), which calls the view
 * model constructor with them in the same fixed order. Code that already holds resolved objects
 * can call newInstance() directly and skip the providers. Nothing is cached here, so the lifetime
 * of each dependency is set by the provider that was supplied, not by this class.
 */
package com.oblavan.home.search.viewModels;

import com.google.firebase.perf.metrics.Trace;
import com.oblavan.capabilities.analytics.AnalyticsWrapper;
import com.oblavan.capabilities.crashlytics.CrashlyticsWrapper;
import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.capabilities.util.MultiBillingUtils;
import com.oblavan.capabilities.util.usecases.DeviceDetailsUseCase;
import com.oblavan.common.usecase.addtocart.AddToCartUseCase;
import com.oblavan.common.usecase.alternativereplacement.AlternativeReplacementUseCase;
import com.oblavan.common.usecase.analytics.CommonProductAnalyticsContract;
import com.oblavan.common.usecase.analytics.PendingOrderAnalyticsContract;
import com.oblavan.common.usecase.categoryserach.SearchCategoryUseCase;
import com.oblavan.common.usecase.festival.FestivalUseCase;
import com.oblavan.common.usecase.festival.GetFestivalConfigUseCase;
import com.oblavan.common.usecase.notifications.NotificationsUseCase;
import com.oblavan.common.usecase.orderbysearch.OrderByUseCase;
import com.oblavan.common.usecase.orderlist.GetOrdersListUseCase;
import com.oblavan.common.usecase.outofstock.OutOfStockReminderUseCase;
import com.oblavan.common.usecase.relatedoffer.RelatedOfferUseCase;
import com.oblavan.common.usecase.removefromcart.RemoveFromCartUseCase;
import com.oblavan.common.usecase.serach.SearchLandingUseCase;
import com.oblavan.common.usecase.serach.SearchPaginationUseCaseImpl;
import com.oblavan.common.usecase.serach.SearchUseCase;
import com.oblavan.common.usecase.suggestedreplacement.SuggestedReplacementUseCase;
import com.oblavan.common.usecase.upselling.GetUpsellingProductsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata records javax.inject.Named, so at least one dependency in this list is
 * matched by name as well as by type. Changing that name on the binding side or the injection side
 * without the other stops the graph from resolving it. The suppressed warnings cover unchecked and
 * raw-type uses.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchLandingViewModel_Factory implements Factory<SearchLandingViewModel> {
  // Every provider field is public and final and is set once in the constructor. A provider is
  // asked for its value only inside get(), so a dependency that is costly to create costs nothing
  // until a view model is actually requested.
  public final Provider<SearchUseCase> searchUseCaseProvider;

  public final Provider<SearchCategoryUseCase> searchCategoryUseCaseProvider;

  // Declared as SearchPaginationUseCaseImpl, so the graph must bind that exact type. To accept a
  // different type, this field, the constructor, create() and newInstance() must all change
  // together.
  public final Provider<SearchPaginationUseCaseImpl> searchPaginationUseCaseProvider;

  public final Provider<SearchLandingUseCase> searchLandingUseCaseProvider;

  public final Provider<OrderByUseCase> orderByUseCaseProvider;

  public final Provider<AddToCartUseCase> addToCartUseCaseProvider;

  public final Provider<AlternativeReplacementUseCase> alternativeReplacementUseCaseProvider;

  public final Provider<RemoveFromCartUseCase> removeFromCartUseCaseProvider;

  public final Provider<ConsultoraUtils> consultoraUtilsProvider;

  public final Provider<MultiBillingUtils> multiBillingUtilsProvider;

  public final Provider<GetUpsellingProductsUseCase> getUpsellingProductsUseCaseProvider;

  public final Provider<GetOrdersListUseCase> getOrdersListUseCaseProvider;

  public final Provider<AnalyticsWrapper> analyticsWrapperProvider;

  // Trace is the Firebase Performance Monitoring trace type. The view model receives whatever
  // instance this provider returns, so whether each view model gets its own trace or a shared one
  // is decided by the provider binding, not here.
  public final Provider<Trace> traceProvider;

  public final Provider<CommonProductAnalyticsContract> commonProductAnalyticsContractProvider;

  public final Provider<FestivalUseCase> festivalUseCaseProvider;

  public final Provider<GetFestivalConfigUseCase> getFestivalConfigUseCaseProvider;

  public final Provider<OutOfStockReminderUseCase> outOfStockReminderUseCaseProvider;

  public final Provider<RelatedOfferUseCase> relatedOfferUseCaseProvider;

  public final Provider<NotificationsUseCase> notificationsUseCaseProvider;

  public final Provider<PendingOrderAnalyticsContract> pendingOrderAnalyticsContractProvider;

  public final Provider<SuggestedReplacementUseCase> suggestedReplacementUseCaseProvider;

  public final Provider<CrashlyticsWrapper> crashlyticsWrapperProvider;

  public final Provider<DeviceDetailsUseCase> deviceDetailsUseCaseProvider;

  // Stores the twenty-four providers exactly as given, with no null checks. A null provider is
  // noticed only when get() dereferences it and throws NullPointerException.
  public SearchLandingViewModel_Factory(Provider<SearchUseCase> searchUseCaseProvider,
      Provider<SearchCategoryUseCase> searchCategoryUseCaseProvider,
      Provider<SearchPaginationUseCaseImpl> searchPaginationUseCaseProvider,
      Provider<SearchLandingUseCase> searchLandingUseCaseProvider,
      Provider<OrderByUseCase> orderByUseCaseProvider,
      Provider<AddToCartUseCase> addToCartUseCaseProvider,
      Provider<AlternativeReplacementUseCase> alternativeReplacementUseCaseProvider,
      Provider<RemoveFromCartUseCase> removeFromCartUseCaseProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<MultiBillingUtils> multiBillingUtilsProvider,
      Provider<GetUpsellingProductsUseCase> getUpsellingProductsUseCaseProvider,
      Provider<GetOrdersListUseCase> getOrdersListUseCaseProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider, Provider<Trace> traceProvider,
      Provider<CommonProductAnalyticsContract> commonProductAnalyticsContractProvider,
      Provider<FestivalUseCase> festivalUseCaseProvider,
      Provider<GetFestivalConfigUseCase> getFestivalConfigUseCaseProvider,
      Provider<OutOfStockReminderUseCase> outOfStockReminderUseCaseProvider,
      Provider<RelatedOfferUseCase> relatedOfferUseCaseProvider,
      Provider<NotificationsUseCase> notificationsUseCaseProvider,
      Provider<PendingOrderAnalyticsContract> pendingOrderAnalyticsContractProvider,
      Provider<SuggestedReplacementUseCase> suggestedReplacementUseCaseProvider,
      Provider<CrashlyticsWrapper> crashlyticsWrapperProvider,
      Provider<DeviceDetailsUseCase> deviceDetailsUseCaseProvider) {
    // Plain assignments in parameter order. Because the fields are final, the providers cannot be
    // replaced after construction.
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.searchCategoryUseCaseProvider = searchCategoryUseCaseProvider;
    this.searchPaginationUseCaseProvider = searchPaginationUseCaseProvider;
    this.searchLandingUseCaseProvider = searchLandingUseCaseProvider;
    this.orderByUseCaseProvider = orderByUseCaseProvider;
    this.addToCartUseCaseProvider = addToCartUseCaseProvider;
    this.alternativeReplacementUseCaseProvider = alternativeReplacementUseCaseProvider;
    this.removeFromCartUseCaseProvider = removeFromCartUseCaseProvider;
    this.consultoraUtilsProvider = consultoraUtilsProvider;
    this.multiBillingUtilsProvider = multiBillingUtilsProvider;
    this.getUpsellingProductsUseCaseProvider = getUpsellingProductsUseCaseProvider;
    this.getOrdersListUseCaseProvider = getOrdersListUseCaseProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
    this.traceProvider = traceProvider;
    this.commonProductAnalyticsContractProvider = commonProductAnalyticsContractProvider;
    this.festivalUseCaseProvider = festivalUseCaseProvider;
    this.getFestivalConfigUseCaseProvider = getFestivalConfigUseCaseProvider;
    this.outOfStockReminderUseCaseProvider = outOfStockReminderUseCaseProvider;
    this.relatedOfferUseCaseProvider = relatedOfferUseCaseProvider;
    this.notificationsUseCaseProvider = notificationsUseCaseProvider;
    this.pendingOrderAnalyticsContractProvider = pendingOrderAnalyticsContractProvider;
    this.suggestedReplacementUseCaseProvider = suggestedReplacementUseCaseProvider;
    this.crashlyticsWrapperProvider = crashlyticsWrapperProvider;
    this.deviceDetailsUseCaseProvider = deviceDetailsUseCaseProvider;
  }

  // Runs each time the graph needs a SearchLandingViewModel and creates a new view model every
  // time, because nothing is stored between calls.
  @Override
  public SearchLandingViewModel get() {
    // Java evaluates these arguments left to right, so providers are queried in declaration order.
    // For example, if the twelfth provider throws, the last twelve are never asked and no view
    // model is built. Each value's position must match the parameter order of newInstance().
    return newInstance(searchUseCaseProvider.get(), searchCategoryUseCaseProvider.get(), searchPaginationUseCaseProvider.get(), searchLandingUseCaseProvider.get(), orderByUseCaseProvider.get(), addToCartUseCaseProvider.get(), alternativeReplacementUseCaseProvider.get(), removeFromCartUseCaseProvider.get(), consultoraUtilsProvider.get(), multiBillingUtilsProvider.get(), getUpsellingProductsUseCaseProvider.get(), getOrdersListUseCaseProvider.get(), analyticsWrapperProvider.get(), traceProvider.get(), commonProductAnalyticsContractProvider.get(), festivalUseCaseProvider.get(), getFestivalConfigUseCaseProvider.get(), outOfStockReminderUseCaseProvider.get(), relatedOfferUseCaseProvider.get(), notificationsUseCaseProvider.get(), pendingOrderAnalyticsContractProvider.get(), suggestedReplacementUseCaseProvider.get(), crashlyticsWrapperProvider.get(), deviceDetailsUseCaseProvider.get());
  }

  // Static entry point for building this factory. It only forwards to the constructor and adds no
  // validation or caching of its own.
  public static SearchLandingViewModel_Factory create(
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<SearchCategoryUseCase> searchCategoryUseCaseProvider,
      Provider<SearchPaginationUseCaseImpl> searchPaginationUseCaseProvider,
      Provider<SearchLandingUseCase> searchLandingUseCaseProvider,
      Provider<OrderByUseCase> orderByUseCaseProvider,
      Provider<AddToCartUseCase> addToCartUseCaseProvider,
      Provider<AlternativeReplacementUseCase> alternativeReplacementUseCaseProvider,
      Provider<RemoveFromCartUseCase> removeFromCartUseCaseProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<MultiBillingUtils> multiBillingUtilsProvider,
      Provider<GetUpsellingProductsUseCase> getUpsellingProductsUseCaseProvider,
      Provider<GetOrdersListUseCase> getOrdersListUseCaseProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider, Provider<Trace> traceProvider,
      Provider<CommonProductAnalyticsContract> commonProductAnalyticsContractProvider,
      Provider<FestivalUseCase> festivalUseCaseProvider,
      Provider<GetFestivalConfigUseCase> getFestivalConfigUseCaseProvider,
      Provider<OutOfStockReminderUseCase> outOfStockReminderUseCaseProvider,
      Provider<RelatedOfferUseCase> relatedOfferUseCaseProvider,
      Provider<NotificationsUseCase> notificationsUseCaseProvider,
      Provider<PendingOrderAnalyticsContract> pendingOrderAnalyticsContractProvider,
      Provider<SuggestedReplacementUseCase> suggestedReplacementUseCaseProvider,
      Provider<CrashlyticsWrapper> crashlyticsWrapperProvider,
      Provider<DeviceDetailsUseCase> deviceDetailsUseCaseProvider) {
    // Passes the providers unchanged, in the same order as the constructor parameters.
    return new SearchLandingViewModel_Factory(searchUseCaseProvider, searchCategoryUseCaseProvider, searchPaginationUseCaseProvider, searchLandingUseCaseProvider, orderByUseCaseProvider, addToCartUseCaseProvider, alternativeReplacementUseCaseProvider, removeFromCartUseCaseProvider, consultoraUtilsProvider, multiBillingUtilsProvider, getUpsellingProductsUseCaseProvider, getOrdersListUseCaseProvider, analyticsWrapperProvider, traceProvider, commonProductAnalyticsContractProvider, festivalUseCaseProvider, getFestivalConfigUseCaseProvider, outOfStockReminderUseCaseProvider, relatedOfferUseCaseProvider, notificationsUseCaseProvider, pendingOrderAnalyticsContractProvider, suggestedReplacementUseCaseProvider, crashlyticsWrapperProvider, deviceDetailsUseCaseProvider);
  }

  // Lets code that already holds the twenty-four resolved objects build the view model without any
  // providers. get() also goes through this method, so both paths construct the view model the
  // same way.
  public static SearchLandingViewModel newInstance(SearchUseCase searchUseCase,
      SearchCategoryUseCase searchCategoryUseCase,
      SearchPaginationUseCaseImpl searchPaginationUseCase,
      SearchLandingUseCase searchLandingUseCase, OrderByUseCase orderByUseCase,
      AddToCartUseCase addToCartUseCase,
      AlternativeReplacementUseCase alternativeReplacementUseCase,
      RemoveFromCartUseCase removeFromCartUseCase, ConsultoraUtils consultoraUtils,
      MultiBillingUtils multiBillingUtils,
      GetUpsellingProductsUseCase getUpsellingProductsUseCase,
      GetOrdersListUseCase getOrdersListUseCase, AnalyticsWrapper analyticsWrapper, Trace trace,
      CommonProductAnalyticsContract commonProductAnalyticsContract,
      FestivalUseCase festivalUseCase, GetFestivalConfigUseCase getFestivalConfigUseCase,
      OutOfStockReminderUseCase outOfStockReminderUseCase, RelatedOfferUseCase relatedOfferUseCase,
      NotificationsUseCase notificationsUseCase,
      PendingOrderAnalyticsContract pendingOrderAnalyticsContract,
      SuggestedReplacementUseCase suggestedReplacementUseCase,
      CrashlyticsWrapper crashlyticsWrapper, DeviceDetailsUseCase deviceDetailsUseCase) {
    // Arguments are positional, so their order has to follow the SearchLandingViewModel
    // constructor. When a dependency is added there or removed, the fields, the constructor,
    // get(), create() and this method all need the same change.
    return new SearchLandingViewModel(searchUseCase, searchCategoryUseCase, searchPaginationUseCase, searchLandingUseCase, orderByUseCase, addToCartUseCase, alternativeReplacementUseCase, removeFromCartUseCase, consultoraUtils, multiBillingUtils, getUpsellingProductsUseCase, getOrdersListUseCase, analyticsWrapper, trace, commonProductAnalyticsContract, festivalUseCase, getFestivalConfigUseCase, outOfStockReminderUseCase, relatedOfferUseCase, notificationsUseCase, pendingOrderAnalyticsContract, suggestedReplacementUseCase, crashlyticsWrapper, deviceDetailsUseCase);
  }
}
