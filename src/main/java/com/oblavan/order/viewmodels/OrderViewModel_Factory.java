/*
 * Creates OrderViewModel objects by gathering thirty-six dependencies: mostly use cases, plus
 * utilities, analytics, string lookup, preferences, remote config and a Firebase Performance
 * Trace. create or the constructor only stores the thirty-six providers. Each get call then
 * resolves every provider in turn and hands the results to newInstance, which calls the
 * OrderViewModel constructor with them in the same fixed order. Nothing is cached here, so each
 * get yields a new view model, and an exception from any provider propagates out of get before the
 * view model exists.
 */
package com.oblavan.order.viewmodels;

import com.google.firebase.perf.metrics.Trace;
import com.oblavan.capabilities.analytics.AnalyticsWrapper;
import com.oblavan.capabilities.remoteconfig.RemoteConfig;
import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.capabilities.util.MultiBillingUtils;
import com.oblavan.capabilities.util.stringrepo.StringRepository;
import com.oblavan.capabilities.util.usecases.DeviceDetailsUseCase;
import com.oblavan.common.usecase.addtocart.AddToCartUseCase;
import com.oblavan.common.usecase.alternativereplacement.AlternativeReplacementUseCase;
import com.oblavan.common.usecase.analytics.CommonProductAnalyticsContract;
import com.oblavan.common.usecase.analytics.PendingOrderAnalyticsContract;
import com.oblavan.common.usecase.bestsellingoffers.BestSellingOffersUseCase;
import com.oblavan.common.usecase.bonuses.BonusDataUseCase;
import com.oblavan.common.usecase.multibilling.MultiBillingUseCase;
import com.oblavan.common.usecase.orderlist.GetOrdersListUseCase;
import com.oblavan.common.usecase.outofstock.OutOfStockReminderUseCase;
import com.oblavan.common.usecase.pedidoproductdata.GetPedidoProductUseCase;
import com.oblavan.common.usecase.pendingorder.PendingOrdersAmountUseCase;
import com.oblavan.common.usecase.prizes.AutoSaveGiftUseCase;
import com.oblavan.common.usecase.prizes.GetPrizeConfigUseCase;
import com.oblavan.common.usecase.recommendationoffers.RecommendationOffersUseCase;
import com.oblavan.common.usecase.relatedoffer.RelatedOfferUseCase;
import com.oblavan.common.usecase.removefromcart.RemoveFromCartUseCase;
import com.oblavan.common.usecase.reserve.ReserveOrderUseCase;
import com.oblavan.common.usecase.serach.SearchUseCase;
import com.oblavan.common.usecase.suggestedcart.GetSuggestedCartUseCase;
import com.oblavan.common.usecase.suggestedreplacement.SuggestedReplacementUseCase;
import com.oblavan.common.usecase.undoreserve.UndoReservedOrderUseCase;
import com.oblavan.common.usecase.upselling.GetUpsellingProductsUseCase;
import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContract;
import com.oblavan.order.usecase.CashPaymentUseCase;
import com.oblavan.order.usecase.GetMessagesUseCase;
import com.oblavan.order.usecase.GetPPAStatusUseCase;
import com.oblavan.order.usecase.GetReservationDataUseCase;
import com.oblavan.order.usecase.OrderUseCase;
import com.oblavan.order.usecase.UpdateMultiBillingDatesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope list is empty, so this factory never hands back a stored instance; get always
 * constructs.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class OrderViewModel_Factory implements Factory<OrderViewModel> {
  /**
   * This feeds argument 1. Each field is read only by get and feeds the newInstance parameter at
   * the same position; for example, traceProvider is field 21 and feeds argument 21.
   */
  public final Provider<OrderUseCase> orderUseCaseProvider;

  public final Provider<SearchUseCase> searchUseCaseProvider;

  /**
   * Argument 3. Like every field, it holds the provider rather than the list use case itself, so
   * nothing is resolved until get.
   */
  public final Provider<GetOrdersListUseCase> getOrdersListUseCaseProvider;

  public final Provider<AlternativeReplacementUseCase> alternativeReplacementUseCaseProvider;

  /**
   * Arguments 5 and 6: reserving an order and undoing a reservation are separate bindings, each
   * resolved independently on every get.
   */
  public final Provider<ReserveOrderUseCase> reserveOrderUseCaseProvider;

  public final Provider<UndoReservedOrderUseCase> undoReservedOrderUseCaseProvider;

  /**
   * Argument 7. The ConsultoraUtils type also feeds GetPPAStatusUseCaseImpl, OrderUseCaseImpl and
   * UpdateMultiBillingDatesUseCaseImpl through their own providers. Whether they all receive one
   * shared object depends on how that type is scoped in the graph, not on this class.
   */
  public final Provider<ConsultoraUtils> consultoraUtilsProvider;

  /**
   * Arguments 8 and 9, adding to and removing from the cart, are separate types, so mixing them up
   * fails to compile.
   */
  public final Provider<AddToCartUseCase> addToCartUseCaseProvider;

  public final Provider<RemoveFromCartUseCase> removeFromCartUseCaseProvider;

  /**
   * Argument 10. StringRepository is also requested by OrderUseCaseImpl, and each request is
   * resolved on its own.
   */
  public final Provider<StringRepository> stringRepositoryProvider;

  public final Provider<GetUpsellingProductsUseCase> getUpsellingProductsUseCaseProvider;

  public final Provider<GetPrizeConfigUseCase> getPrizeConfigUseCaseProvider;

  public final Provider<AutoSaveGiftUseCase> autoSaveGiftUseCaseProvider;

  /**
   * Argument 14. Analytics reaches the view model through three separate dependencies: this
   * wrapper, the common product analytics at 16 and the pending order analytics at 30.
   */
  public final Provider<AnalyticsWrapper> analyticsWrapperProvider;

  /**
   * Argument 15. It is typed by the GetReservationDataUseCase interface, so this factory does not
   * fix which implementation arrives.
   */
  public final Provider<GetReservationDataUseCase> getReservationDataUseCaseProvider;

  public final Provider<CommonProductAnalyticsContract> commonProductAnalyticsProvider;

  public final Provider<GetPedidoProductUseCase> getPedidoProductUseCaseProvider;

  /**
   * Argument 18, typed by the GetPPAStatusUseCase interface rather than a concrete class.
   */
  public final Provider<GetPPAStatusUseCase> getPPAStatusUseCaseProvider;

  public final Provider<MultiBillingUtils> multiBillingUtilsProvider;

  public final Provider<GetSuggestedCartUseCase> getSuggestedCartUseCaseProvider;

  /**
   * Argument 21, a Firebase Performance Trace. Like the others it is asked on every get, so each
   * view model gets whatever the trace binding returns at that moment.
   */
  public final Provider<Trace> traceProvider;

  public final Provider<PendingOrdersAmountUseCase> pendingOrdersAmountUseCaseProvider;

  public final Provider<OutOfStockReminderUseCase> outOfStockReminderUseCaseProvider;

  public final Provider<RelatedOfferUseCase> relatedOfferUseCaseProvider;

  /**
   * Arguments 25 and 26 both deal with multi billing but are distinct bindings. Because their
   * types differ, a swap between them fails to compile rather than passing the wrong object.
   */
  public final Provider<UpdateMultiBillingDatesUseCase> updateMultiBillingDatesUseCaseProvider;

  public final Provider<MultiBillingUseCase> multiBillingUseCaseProvider;

  public final Provider<GetMessagesUseCase> getMessagesUseCaseProvider;

  /**
   * Argument 28, typed by the CashPaymentUseCase interface.
   */
  public final Provider<CashPaymentUseCase> cashPaymentUseCaseProvider;

  /**
   * Argument 29. OrderUseCaseImpl_Factory requests the same AppPreferencesStorageContract type
   * under the name appPreferencesProvider; only the names differ.
   */
  public final Provider<AppPreferencesStorageContract> appPreferencesStorageProvider;

  public final Provider<PendingOrderAnalyticsContract> pendingOrderAnalyticsProvider;

  public final Provider<SuggestedReplacementUseCase> suggestedReplacementUseCaseProvider;

  /**
   * Argument 32. The last five providers, 32 to 36, keep the same relative order in the field
   * list, the constructor, get, create and newInstance.
   */
  public final Provider<RemoteConfig> remoteConfigProvider;

  public final Provider<BonusDataUseCase> bonusDataUseCaseProvider;

  public final Provider<BestSellingOffersUseCase> bestSellingOffersUseCaseProvider;

  public final Provider<RecommendationOffersUseCase> recommendationOffersUseCaseProvider;

  /**
   * Argument 36, the last one. Adding a dependency means extending the field list, the
   * constructor, get, create and newInstance in the same position.
   */
  public final Provider<DeviceDetailsUseCase> deviceDetailsUseCaseProvider;

  /**
   * Only stores the providers; none is called here, so building the factory creates no dependency.
   * The providers are not null-checked, so a null one would fail with a NullPointerException on
   * the first get.
   */
  public OrderViewModel_Factory(Provider<OrderUseCase> orderUseCaseProvider,
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<GetOrdersListUseCase> getOrdersListUseCaseProvider,
      Provider<AlternativeReplacementUseCase> alternativeReplacementUseCaseProvider,
      Provider<ReserveOrderUseCase> reserveOrderUseCaseProvider,
      Provider<UndoReservedOrderUseCase> undoReservedOrderUseCaseProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<AddToCartUseCase> addToCartUseCaseProvider,
      Provider<RemoveFromCartUseCase> removeFromCartUseCaseProvider,
      Provider<StringRepository> stringRepositoryProvider,
      Provider<GetUpsellingProductsUseCase> getUpsellingProductsUseCaseProvider,
      Provider<GetPrizeConfigUseCase> getPrizeConfigUseCaseProvider,
      Provider<AutoSaveGiftUseCase> autoSaveGiftUseCaseProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<GetReservationDataUseCase> getReservationDataUseCaseProvider,
      Provider<CommonProductAnalyticsContract> commonProductAnalyticsProvider,
      Provider<GetPedidoProductUseCase> getPedidoProductUseCaseProvider,
      Provider<GetPPAStatusUseCase> getPPAStatusUseCaseProvider,
      Provider<MultiBillingUtils> multiBillingUtilsProvider,
      Provider<GetSuggestedCartUseCase> getSuggestedCartUseCaseProvider,
      Provider<Trace> traceProvider,
      Provider<PendingOrdersAmountUseCase> pendingOrdersAmountUseCaseProvider,
      Provider<OutOfStockReminderUseCase> outOfStockReminderUseCaseProvider,
      Provider<RelatedOfferUseCase> relatedOfferUseCaseProvider,
      Provider<UpdateMultiBillingDatesUseCase> updateMultiBillingDatesUseCaseProvider,
      Provider<MultiBillingUseCase> multiBillingUseCaseProvider,
      Provider<GetMessagesUseCase> getMessagesUseCaseProvider,
      Provider<CashPaymentUseCase> cashPaymentUseCaseProvider,
      Provider<AppPreferencesStorageContract> appPreferencesStorageProvider,
      Provider<PendingOrderAnalyticsContract> pendingOrderAnalyticsProvider,
      Provider<SuggestedReplacementUseCase> suggestedReplacementUseCaseProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<BonusDataUseCase> bonusDataUseCaseProvider,
      Provider<BestSellingOffersUseCase> bestSellingOffersUseCaseProvider,
      Provider<RecommendationOffersUseCase> recommendationOffersUseCaseProvider,
      Provider<DeviceDetailsUseCase> deviceDetailsUseCaseProvider) {
    // Assignments follow parameter order one for one. Every field is final, so the set of
    // providers is fixed for the factory's lifetime.
    this.orderUseCaseProvider = orderUseCaseProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.getOrdersListUseCaseProvider = getOrdersListUseCaseProvider;
    this.alternativeReplacementUseCaseProvider = alternativeReplacementUseCaseProvider;
    this.reserveOrderUseCaseProvider = reserveOrderUseCaseProvider;
    this.undoReservedOrderUseCaseProvider = undoReservedOrderUseCaseProvider;
    this.consultoraUtilsProvider = consultoraUtilsProvider;
    this.addToCartUseCaseProvider = addToCartUseCaseProvider;
    this.removeFromCartUseCaseProvider = removeFromCartUseCaseProvider;
    this.stringRepositoryProvider = stringRepositoryProvider;
    this.getUpsellingProductsUseCaseProvider = getUpsellingProductsUseCaseProvider;
    this.getPrizeConfigUseCaseProvider = getPrizeConfigUseCaseProvider;
    this.autoSaveGiftUseCaseProvider = autoSaveGiftUseCaseProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
    this.getReservationDataUseCaseProvider = getReservationDataUseCaseProvider;
    this.commonProductAnalyticsProvider = commonProductAnalyticsProvider;
    this.getPedidoProductUseCaseProvider = getPedidoProductUseCaseProvider;
    this.getPPAStatusUseCaseProvider = getPPAStatusUseCaseProvider;
    this.multiBillingUtilsProvider = multiBillingUtilsProvider;
    this.getSuggestedCartUseCaseProvider = getSuggestedCartUseCaseProvider;
    this.traceProvider = traceProvider;
    this.pendingOrdersAmountUseCaseProvider = pendingOrdersAmountUseCaseProvider;
    this.outOfStockReminderUseCaseProvider = outOfStockReminderUseCaseProvider;
    this.relatedOfferUseCaseProvider = relatedOfferUseCaseProvider;
    this.updateMultiBillingDatesUseCaseProvider = updateMultiBillingDatesUseCaseProvider;
    this.multiBillingUseCaseProvider = multiBillingUseCaseProvider;
    this.getMessagesUseCaseProvider = getMessagesUseCaseProvider;
    this.cashPaymentUseCaseProvider = cashPaymentUseCaseProvider;
    this.appPreferencesStorageProvider = appPreferencesStorageProvider;
    this.pendingOrderAnalyticsProvider = pendingOrderAnalyticsProvider;
    this.suggestedReplacementUseCaseProvider = suggestedReplacementUseCaseProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.bonusDataUseCaseProvider = bonusDataUseCaseProvider;
    this.bestSellingOffersUseCaseProvider = bestSellingOffersUseCaseProvider;
    this.recommendationOffersUseCaseProvider = recommendationOffersUseCaseProvider;
    this.deviceDetailsUseCaseProvider = deviceDetailsUseCaseProvider;
  }

  @Override
  public OrderViewModel get() {
    // The thirty-six provider calls run left to right, so orderUseCaseProvider is resolved first
    // and deviceDetailsUseCaseProvider last. If provider 21 throws, providers 1 to 20 have already
    // been resolved, 22 to 36 never are, and no view model is built.
    return newInstance(orderUseCaseProvider.get(), searchUseCaseProvider.get(), getOrdersListUseCaseProvider.get(), alternativeReplacementUseCaseProvider.get(), reserveOrderUseCaseProvider.get(), undoReservedOrderUseCaseProvider.get(), consultoraUtilsProvider.get(), addToCartUseCaseProvider.get(), removeFromCartUseCaseProvider.get(), stringRepositoryProvider.get(), getUpsellingProductsUseCaseProvider.get(), getPrizeConfigUseCaseProvider.get(), autoSaveGiftUseCaseProvider.get(), analyticsWrapperProvider.get(), getReservationDataUseCaseProvider.get(), commonProductAnalyticsProvider.get(), getPedidoProductUseCaseProvider.get(), getPPAStatusUseCaseProvider.get(), multiBillingUtilsProvider.get(), getSuggestedCartUseCaseProvider.get(), traceProvider.get(), pendingOrdersAmountUseCaseProvider.get(), outOfStockReminderUseCaseProvider.get(), relatedOfferUseCaseProvider.get(), updateMultiBillingDatesUseCaseProvider.get(), multiBillingUseCaseProvider.get(), getMessagesUseCaseProvider.get(), cashPaymentUseCaseProvider.get(), appPreferencesStorageProvider.get(), pendingOrderAnalyticsProvider.get(), suggestedReplacementUseCaseProvider.get(), remoteConfigProvider.get(), bonusDataUseCaseProvider.get(),bestSellingOffersUseCaseProvider.get(), recommendationOffersUseCaseProvider.get(), deviceDetailsUseCaseProvider.get());
  }

  /**
   * A static entry point equal to the constructor, taking the same thirty-six providers in the
   * same order, so the factory can be obtained without naming the constructor.
   */
  public static OrderViewModel_Factory create(Provider<OrderUseCase> orderUseCaseProvider,
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<GetOrdersListUseCase> getOrdersListUseCaseProvider,
      Provider<AlternativeReplacementUseCase> alternativeReplacementUseCaseProvider,
      Provider<ReserveOrderUseCase> reserveOrderUseCaseProvider,
      Provider<UndoReservedOrderUseCase> undoReservedOrderUseCaseProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<AddToCartUseCase> addToCartUseCaseProvider,
      Provider<RemoveFromCartUseCase> removeFromCartUseCaseProvider,
      Provider<StringRepository> stringRepositoryProvider,
      Provider<GetUpsellingProductsUseCase> getUpsellingProductsUseCaseProvider,
      Provider<GetPrizeConfigUseCase> getPrizeConfigUseCaseProvider,
      Provider<AutoSaveGiftUseCase> autoSaveGiftUseCaseProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<GetReservationDataUseCase> getReservationDataUseCaseProvider,
      Provider<CommonProductAnalyticsContract> commonProductAnalyticsProvider,
      Provider<GetPedidoProductUseCase> getPedidoProductUseCaseProvider,
      Provider<GetPPAStatusUseCase> getPPAStatusUseCaseProvider,
      Provider<MultiBillingUtils> multiBillingUtilsProvider,
      Provider<GetSuggestedCartUseCase> getSuggestedCartUseCaseProvider,
      Provider<Trace> traceProvider,
      Provider<PendingOrdersAmountUseCase> pendingOrdersAmountUseCaseProvider,
      Provider<OutOfStockReminderUseCase> outOfStockReminderUseCaseProvider,
      Provider<RelatedOfferUseCase> relatedOfferUseCaseProvider,
      Provider<UpdateMultiBillingDatesUseCase> updateMultiBillingDatesUseCaseProvider,
      Provider<MultiBillingUseCase> multiBillingUseCaseProvider,
      Provider<GetMessagesUseCase> getMessagesUseCaseProvider,
      Provider<CashPaymentUseCase> cashPaymentUseCaseProvider,
      Provider<AppPreferencesStorageContract> appPreferencesStorageProvider,
      Provider<PendingOrderAnalyticsContract> pendingOrderAnalyticsProvider,
      Provider<SuggestedReplacementUseCase> suggestedReplacementUseCaseProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<BonusDataUseCase> bonusDataUseCaseProvider,
      Provider<BestSellingOffersUseCase> bestSellingOffersUseCaseProvider,
      Provider<RecommendationOffersUseCase> recommendationOffersUseCaseProvider,
      Provider<DeviceDetailsUseCase> deviceDetailsUseCaseProvider) {
    return new OrderViewModel_Factory(orderUseCaseProvider, searchUseCaseProvider, getOrdersListUseCaseProvider, alternativeReplacementUseCaseProvider, reserveOrderUseCaseProvider, undoReservedOrderUseCaseProvider, consultoraUtilsProvider, addToCartUseCaseProvider, removeFromCartUseCaseProvider, stringRepositoryProvider, getUpsellingProductsUseCaseProvider, getPrizeConfigUseCaseProvider, autoSaveGiftUseCaseProvider, analyticsWrapperProvider, getReservationDataUseCaseProvider, commonProductAnalyticsProvider, getPedidoProductUseCaseProvider, getPPAStatusUseCaseProvider, multiBillingUtilsProvider, getSuggestedCartUseCaseProvider, traceProvider, pendingOrdersAmountUseCaseProvider, outOfStockReminderUseCaseProvider, relatedOfferUseCaseProvider, updateMultiBillingDatesUseCaseProvider, multiBillingUseCaseProvider, getMessagesUseCaseProvider, cashPaymentUseCaseProvider, appPreferencesStorageProvider, pendingOrderAnalyticsProvider, suggestedReplacementUseCaseProvider, remoteConfigProvider, bonusDataUseCaseProvider,bestSellingOffersUseCaseProvider, recommendationOffersUseCaseProvider, deviceDetailsUseCaseProvider);
  }

  /**
   * Builds a view model from dependencies that are already resolved, with no providers involved.
   * get delegates here, so both paths use one constructor call, and a caller holding the objects
   * can use it directly. The argument order must match the OrderViewModel constructor exactly.
   */
  public static OrderViewModel newInstance(OrderUseCase orderUseCase, SearchUseCase searchUseCase,
      GetOrdersListUseCase getOrdersListUseCase,
      AlternativeReplacementUseCase alternativeReplacementUseCase,
      ReserveOrderUseCase reserveOrderUseCase, UndoReservedOrderUseCase undoReservedOrderUseCase,
      ConsultoraUtils consultoraUtils, AddToCartUseCase addToCartUseCase,
      RemoveFromCartUseCase removeFromCartUseCase, StringRepository stringRepository,
      GetUpsellingProductsUseCase getUpsellingProductsUseCase,
      GetPrizeConfigUseCase getPrizeConfigUseCase, AutoSaveGiftUseCase autoSaveGiftUseCase,
      AnalyticsWrapper analyticsWrapper, GetReservationDataUseCase getReservationDataUseCase,
      CommonProductAnalyticsContract commonProductAnalyticsContract,
      GetPedidoProductUseCase getPedidoProductUseCase,
      GetPPAStatusUseCase getPPAStatusUseCase, MultiBillingUtils multiBillingUtils,
      GetSuggestedCartUseCase getSuggestedCartUseCase, Trace trace,
      PendingOrdersAmountUseCase pendingOrdersAmountUseCase,
      OutOfStockReminderUseCase outOfStockReminderUseCase, RelatedOfferUseCase relatedOfferUseCase,
      UpdateMultiBillingDatesUseCase updateMultiBillingDatesUseCase,
      MultiBillingUseCase multiBillingUseCase, GetMessagesUseCase getMessagesUseCase,
      CashPaymentUseCase cashPaymentUseCase,
      AppPreferencesStorageContract appPreferencesStorage,
      PendingOrderAnalyticsContract pendingOrderAnalytics, SuggestedReplacementUseCase suggestedReplacementUseCase ,  RemoteConfig remoteConfig, BonusDataUseCase bonusDataUseCase, BestSellingOffersUseCase bestSellingOffersUseCase, RecommendationOffersUseCase recommendationOffersUseCase, DeviceDetailsUseCase deviceDetailsUseCase) {
    // Arguments pass straight through with no null checks, so the view model receives exactly the
    // objects given here.
    return new OrderViewModel(orderUseCase, searchUseCase, getOrdersListUseCase, alternativeReplacementUseCase, reserveOrderUseCase, undoReservedOrderUseCase, consultoraUtils, addToCartUseCase, removeFromCartUseCase, stringRepository, getUpsellingProductsUseCase, getPrizeConfigUseCase, autoSaveGiftUseCase, analyticsWrapper, getReservationDataUseCase, commonProductAnalyticsContract, getPedidoProductUseCase, getPPAStatusUseCase, multiBillingUtils, getSuggestedCartUseCase, trace, pendingOrdersAmountUseCase, outOfStockReminderUseCase, relatedOfferUseCase, updateMultiBillingDatesUseCase, multiBillingUseCase, getMessagesUseCase, cashPaymentUseCase, appPreferencesStorage, pendingOrderAnalytics, suggestedReplacementUseCase , remoteConfig, bonusDataUseCase, bestSellingOffersUseCase, recommendationOffersUseCase, deviceDetailsUseCase);
  }
}
