/*
 * Builds HomeViewModel instances for dependency injection from thirty-five providers, one per
 * constructor argument. create and the constructor only store the providers, so no dependency is
 * resolved until get runs. Each get pulls one value from every provider and hands them to
 * newInstance, which passes them unchanged to the HomeViewModel constructor. The field list, the
 * constructor and create parameter lists, the argument list in get and the newInstance parameters
 * all share one order. Because the thirty-five types are all distinct, a mismatch between these
 * lists fails to compile rather than passing the wrong dependency.
 */
package com.oblavan.home.viewmodels;

import com.google.firebase.perf.metrics.Trace;
import com.oblavan.caminobrillante.usecase.CaminoBrillanteUseCase;
import com.oblavan.capabilities.analytics.AnalyticsWrapper;
import com.oblavan.capabilities.crashlytics.CrashlyticsWrapper;
import com.oblavan.capabilities.imageCaching.DiskCacheUseCase;
import com.oblavan.capabilities.insider.InsiderWrapper;
import com.oblavan.capabilities.remoteconfig.RemoteConfig;
import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.capabilities.util.MultiBillingUtils;
import com.oblavan.capabilities.util.usecases.DeviceDetailsUseCase;
import com.oblavan.common.usecase.addtocart.AddToCartUseCase;
import com.oblavan.common.usecase.alternativereplacement.AlternativeReplacementUseCase;
import com.oblavan.common.usecase.analytics.CommonProductAnalyticsContract;
import com.oblavan.common.usecase.analytics.PendingOrderAnalyticsContract;
import com.oblavan.common.usecase.debt.DebtUseCase;
import com.oblavan.common.usecase.digitalcatalog.GetDigitalCatalogMessageDataUseCase;
import com.oblavan.common.usecase.gana.GetGanaEventsDataUseCase;
import com.oblavan.common.usecase.ganaBanner.GanaBannerUseCase;
import com.oblavan.common.usecase.multibilling.MultiBillingUseCase;
import com.oblavan.common.usecase.myAcademy.MyAcademyUseCase;
import com.oblavan.common.usecase.orderlist.GetOrdersListUseCase;
import com.oblavan.common.usecase.outofstock.OutOfStockReminderUseCase;
import com.oblavan.common.usecase.pedidoproductdata.GetPedidoProductUseCase;
import com.oblavan.common.usecase.pendingorder.PendingOrdersAmountUseCase;
import com.oblavan.common.usecase.personalisation.PersonalisationUseCase;
import com.oblavan.common.usecase.relatedoffer.RelatedOfferUseCase;
import com.oblavan.common.usecase.removefromcart.RemoveFromCartUseCase;
import com.oblavan.common.usecase.serach.SearchUseCase;
import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContract;
import com.oblavan.core.interactions.appPreferences.UserPreferencesStorageContract;
import com.oblavan.core.interactions.chatbot.ChatbotDataContract;
import com.oblavan.core.interactions.session.accessToken.AccessTokenStorageContract;
import com.oblavan.core.interactions.webSession.JWTDataContract;
import com.oblavan.home.usecase.HomeUseCase;
import com.oblavan.home.usecase.RefreshDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Named entry in the qualifier metadata records that at least one constructor argument is
 * matched by name as well as by type. The empty scope metadata goes with get never caching, so
 * each call builds a fresh view model.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Queried first in get. Java evaluates arguments left to right, so if this provider throws, none
   * of the other thirty-four is called.
   */
  public final Provider<SearchUseCase> searchUseCaseProvider;

  /**
   * Second argument. Like every field here it is public and final, so the constructor sets it once
   * and it is never replaced.
   */
  public final Provider<RefreshDataUseCase> refreshDataUseCaseProvider;

  /**
   * Third argument of the view model constructor.
   */
  public final Provider<PersonalisationUseCase> personalisationUseCaseProvider;

  /**
   * Fourth argument.
   */
  public final Provider<AlternativeReplacementUseCase> alternativeReplacementUseCaseProvider;

  /**
   * Fifth argument. get calls this provider anew for every view model it builds, so an unscoped
   * binding gives each view model its own HomeUseCase.
   */
  public final Provider<HomeUseCase> homeUseCaseProvider;

  /**
   * Sixth argument; get fetches its value after the five before it.
   */
  public final Provider<GetDigitalCatalogMessageDataUseCase> getDigitalCatalogMessageDataUseCaseProvider;

  /**
   * Seventh argument; get passes on whatever this provider returns, with no null check of its own.
   */
  public final Provider<DebtUseCase> debtUseCaseProvider;

  /**
   * Eighth argument.
   */
  public final Provider<ConsultoraUtils> consultoraUtilsProvider;

  /**
   * Ninth argument. It is one of three storage contracts from the core interactions packages,
   * alongside the user and app preference contracts at positions eighteen and twenty.
   */
  public final Provider<AccessTokenStorageContract> accessTokenStorageContractProvider;

  /**
   * Tenth argument, paired with the remove-from-cart provider that follows it at position eleven.
   */
  public final Provider<AddToCartUseCase> addToCartUseCaseProvider;

  /**
   * Eleventh argument.
   */
  public final Provider<RemoveFromCartUseCase> removeFromCartUseCaseProvider;

  /**
   * Twelfth argument. ConfirmEmailViewModel_Factory asks for the same AnalyticsWrapper type, so
   * both view models resolve it from one binding.
   */
  public final Provider<AnalyticsWrapper> analyticsWrapperProvider;

  /**
   * Thirteenth argument.
   */
  public final Provider<RemoteConfig> remoteConfigProvider;

  /**
   * Fourteenth argument. The Firebase Performance Trace it returns reaches the view model as
   * firebasePerformanceTrace. Whether successive view models share one Trace depends on how this
   * provider is bound.
   */
  public final Provider<Trace> traceProvider;

  /**
   * Fifteenth argument. It is one of two analytics contracts; the other is the pending-order
   * contract at position twenty-nine.
   */
  public final Provider<CommonProductAnalyticsContract> commonProductAnalyticsContractProvider;

  /**
   * Sixteenth argument. Position thirty-five takes a different type, GetGanaEventsDataUseCase, so
   * keep the two apart when editing.
   */
  public final Provider<GanaBannerUseCase> ganaBannerUseCaseProvider;

  /**
   * Seventeenth argument.
   */
  public final Provider<DiskCacheUseCase> diskCacheUseCaseProvider;

  /**
   * Eighteenth argument.
   */
  public final Provider<UserPreferencesStorageContract> userPreferencesStorageContractProvider;

  /**
   * Nineteenth argument.
   */
  public final Provider<JWTDataContract> jwtDataContractProvider;

  /**
   * Twentieth argument.
   */
  public final Provider<AppPreferencesStorageContract> appPreferencesStorageContractProvider;

  /**
   * Twenty-first argument.
   */
  public final Provider<PendingOrdersAmountUseCase> pendingOrdersAmountUseCaseProvider;

  /**
   * Twenty-second argument. MultiBillingUseCase and MultiBillingUtils sit next to each other here
   * and stay adjacent in every list.
   */
  public final Provider<MultiBillingUseCase> multiBillingUseCaseProvider;

  /**
   * Twenty-third argument.
   */
  public final Provider<MultiBillingUtils> multiBillingUtilsProvider;

  /**
   * Twenty-fourth argument.
   */
  public final Provider<ChatbotDataContract> chatbotDataContractProvider;

  /**
   * Twenty-fifth argument.
   */
  public final Provider<MyAcademyUseCase> myAcademyUseCaseProvider;

  /**
   * Twenty-sixth argument.
   */
  public final Provider<OutOfStockReminderUseCase> outOfStockReminderUseCaseProvider;

  /**
   * Twenty-seventh argument.
   */
  public final Provider<RelatedOfferUseCase> relatedOfferUseCaseProvider;

  /**
   * Twenty-eighth argument; newInstance receives its value as insiderReporter.
   */
  public final Provider<InsiderWrapper> insiderWrapperProvider;

  /**
   * Twenty-ninth argument.
   */
  public final Provider<PendingOrderAnalyticsContract> pendingOrderAnalyticsContractProvider;

  /**
   * Thirtieth argument.
   */
  public final Provider<GetOrdersListUseCase> getOrdersListUseCaseProvider;

  /**
   * Thirty-first argument.
   */
  public final Provider<GetPedidoProductUseCase> getPedidoProductUseCaseProvider;

  /**
   * Thirty-second argument, and the only dependency imported from the caminobrillante package.
   */
  public final Provider<CaminoBrillanteUseCase> caminoBrillanteUseCaseProvider;

  /**
   * Thirty-third argument.
   */
  public final Provider<CrashlyticsWrapper> crashlyticsWrapperProvider;

  /**
   * Thirty-fourth argument.
   */
  public final Provider<DeviceDetailsUseCase> deviceDetailsUseCaseProvider;

  /**
   * Last, thirty-fifth argument. A new dependency added to HomeViewModel needs a field, a
   * constructor parameter, a create parameter, a get call and a newInstance parameter, all at the
   * same position.
   */
  public final Provider<GetGanaEventsDataUseCase> getGanaEventsDataUseCaseProvider;

  /**
   * Stores the thirty-five providers without calling any of them, so constructing the factory
   * creates no dependencies. Providers are not null-checked here, and a null one would fail only
   * when get dereferences it.
   */
  public HomeViewModel_Factory(Provider<SearchUseCase> searchUseCaseProvider,
      Provider<RefreshDataUseCase> refreshDataUseCaseProvider,
      Provider<PersonalisationUseCase> personalisationUseCaseProvider,
      Provider<AlternativeReplacementUseCase> alternativeReplacementUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<GetDigitalCatalogMessageDataUseCase> getDigitalCatalogMessageDataUseCaseProvider,
      Provider<DebtUseCase> debtUseCaseProvider, Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<AccessTokenStorageContract> accessTokenStorageContractProvider,
      Provider<AddToCartUseCase> addToCartUseCaseProvider,
      Provider<RemoveFromCartUseCase> removeFromCartUseCaseProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<Trace> traceProvider,
      Provider<CommonProductAnalyticsContract> commonProductAnalyticsContractProvider,
      Provider<GanaBannerUseCase> ganaBannerUseCaseProvider,
      Provider<DiskCacheUseCase> diskCacheUseCaseProvider,
      Provider<UserPreferencesStorageContract> userPreferencesStorageContractProvider,
      Provider<JWTDataContract> jwtDataContractProvider,
      Provider<AppPreferencesStorageContract> appPreferencesStorageContractProvider,
      Provider<PendingOrdersAmountUseCase> pendingOrdersAmountUseCaseProvider,
      Provider<MultiBillingUseCase> multiBillingUseCaseProvider,
      Provider<MultiBillingUtils> multiBillingUtilsProvider,
      Provider<ChatbotDataContract> chatbotDataContractProvider,
      Provider<MyAcademyUseCase> myAcademyUseCaseProvider,
      Provider<OutOfStockReminderUseCase> outOfStockReminderUseCaseProvider,
      Provider<RelatedOfferUseCase> relatedOfferUseCaseProvider,
      Provider<InsiderWrapper> insiderWrapperProvider,
      Provider<PendingOrderAnalyticsContract> pendingOrderAnalyticsContractProvider,
      Provider<GetOrdersListUseCase> getOrdersListUseCaseProvider,
      Provider<GetPedidoProductUseCase> getPedidoProductUseCaseProvider,
      Provider<CaminoBrillanteUseCase> caminoBrillanteUseCaseProvider,
      Provider<CrashlyticsWrapper> crashlyticsWrapperProvider,
      Provider<DeviceDetailsUseCase> deviceDetailsUseCaseProvider,
      Provider<GetGanaEventsDataUseCase> getGanaEventsDataUseCaseProvider) {
    // Assignment order follows the parameter list. It has no effect on behaviour because each
    // assignment is independent.
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.refreshDataUseCaseProvider = refreshDataUseCaseProvider;
    this.personalisationUseCaseProvider = personalisationUseCaseProvider;
    this.alternativeReplacementUseCaseProvider = alternativeReplacementUseCaseProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.getDigitalCatalogMessageDataUseCaseProvider = getDigitalCatalogMessageDataUseCaseProvider;
    this.debtUseCaseProvider = debtUseCaseProvider;
    this.consultoraUtilsProvider = consultoraUtilsProvider;
    this.accessTokenStorageContractProvider = accessTokenStorageContractProvider;
    this.addToCartUseCaseProvider = addToCartUseCaseProvider;
    this.removeFromCartUseCaseProvider = removeFromCartUseCaseProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.traceProvider = traceProvider;
    this.commonProductAnalyticsContractProvider = commonProductAnalyticsContractProvider;
    this.ganaBannerUseCaseProvider = ganaBannerUseCaseProvider;
    this.diskCacheUseCaseProvider = diskCacheUseCaseProvider;
    this.userPreferencesStorageContractProvider = userPreferencesStorageContractProvider;
    this.jwtDataContractProvider = jwtDataContractProvider;
    this.appPreferencesStorageContractProvider = appPreferencesStorageContractProvider;
    this.pendingOrdersAmountUseCaseProvider = pendingOrdersAmountUseCaseProvider;
    this.multiBillingUseCaseProvider = multiBillingUseCaseProvider;
    this.multiBillingUtilsProvider = multiBillingUtilsProvider;
    this.chatbotDataContractProvider = chatbotDataContractProvider;
    this.myAcademyUseCaseProvider = myAcademyUseCaseProvider;
    this.outOfStockReminderUseCaseProvider = outOfStockReminderUseCaseProvider;
    this.relatedOfferUseCaseProvider = relatedOfferUseCaseProvider;
    this.insiderWrapperProvider = insiderWrapperProvider;
    this.pendingOrderAnalyticsContractProvider = pendingOrderAnalyticsContractProvider;
    this.getOrdersListUseCaseProvider = getOrdersListUseCaseProvider;
    this.getPedidoProductUseCaseProvider = getPedidoProductUseCaseProvider;
    this.caminoBrillanteUseCaseProvider = caminoBrillanteUseCaseProvider;
    this.crashlyticsWrapperProvider = crashlyticsWrapperProvider;
    this.deviceDetailsUseCaseProvider = deviceDetailsUseCaseProvider;
    this.getGanaEventsDataUseCaseProvider = getGanaEventsDataUseCaseProvider;
  }

  /**
   * Resolves all thirty-five dependencies afresh and builds a new HomeViewModel on each call. The
   * factory keeps no reference to what it returns, so any reuse of a view model is up to whoever
   * holds the factory.
   */
  @Override
  public HomeViewModel get() {
    // Provider calls run strictly left to right, from searchUseCaseProvider to
    // getGanaEventsDataUseCaseProvider. For example, if the fourteenth, traceProvider, throws, the
    // first thirteen have already been resolved and the remaining twenty-one never are.
    return newInstance(searchUseCaseProvider.get(), refreshDataUseCaseProvider.get(), personalisationUseCaseProvider.get(), alternativeReplacementUseCaseProvider.get(), homeUseCaseProvider.get(), getDigitalCatalogMessageDataUseCaseProvider.get(), debtUseCaseProvider.get(), consultoraUtilsProvider.get(), accessTokenStorageContractProvider.get(), addToCartUseCaseProvider.get(), removeFromCartUseCaseProvider.get(), analyticsWrapperProvider.get(), remoteConfigProvider.get(), traceProvider.get(), commonProductAnalyticsContractProvider.get(), ganaBannerUseCaseProvider.get(), diskCacheUseCaseProvider.get(), userPreferencesStorageContractProvider.get(), jwtDataContractProvider.get(), appPreferencesStorageContractProvider.get(), pendingOrdersAmountUseCaseProvider.get(), multiBillingUseCaseProvider.get(), multiBillingUtilsProvider.get(), chatbotDataContractProvider.get(), myAcademyUseCaseProvider.get(), outOfStockReminderUseCaseProvider.get(), relatedOfferUseCaseProvider.get(), insiderWrapperProvider.get(), pendingOrderAnalyticsContractProvider.get(), getOrdersListUseCaseProvider.get(), getPedidoProductUseCaseProvider.get(), caminoBrillanteUseCaseProvider.get(), crashlyticsWrapperProvider.get(), deviceDetailsUseCaseProvider.get(), getGanaEventsDataUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static HomeViewModel_Factory create(Provider<SearchUseCase> searchUseCaseProvider,
      Provider<RefreshDataUseCase> refreshDataUseCaseProvider,
      Provider<PersonalisationUseCase> personalisationUseCaseProvider,
      Provider<AlternativeReplacementUseCase> alternativeReplacementUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<GetDigitalCatalogMessageDataUseCase> getDigitalCatalogMessageDataUseCaseProvider,
      Provider<DebtUseCase> debtUseCaseProvider, Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<AccessTokenStorageContract> accessTokenStorageContractProvider,
      Provider<AddToCartUseCase> addToCartUseCaseProvider,
      Provider<RemoveFromCartUseCase> removeFromCartUseCaseProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<Trace> traceProvider,
      Provider<CommonProductAnalyticsContract> commonProductAnalyticsContractProvider,
      Provider<GanaBannerUseCase> ganaBannerUseCaseProvider,
      Provider<DiskCacheUseCase> diskCacheUseCaseProvider,
      Provider<UserPreferencesStorageContract> userPreferencesStorageContractProvider,
      Provider<JWTDataContract> jwtDataContractProvider,
      Provider<AppPreferencesStorageContract> appPreferencesStorageContractProvider,
      Provider<PendingOrdersAmountUseCase> pendingOrdersAmountUseCaseProvider,
      Provider<MultiBillingUseCase> multiBillingUseCaseProvider,
      Provider<MultiBillingUtils> multiBillingUtilsProvider,
      Provider<ChatbotDataContract> chatbotDataContractProvider,
      Provider<MyAcademyUseCase> myAcademyUseCaseProvider,
      Provider<OutOfStockReminderUseCase> outOfStockReminderUseCaseProvider,
      Provider<RelatedOfferUseCase> relatedOfferUseCaseProvider,
      Provider<InsiderWrapper> insiderWrapperProvider,
      Provider<PendingOrderAnalyticsContract> pendingOrderAnalyticsContractProvider,
      Provider<GetOrdersListUseCase> getOrdersListUseCaseProvider,
      Provider<GetPedidoProductUseCase> getPedidoProductUseCaseProvider,
      Provider<CaminoBrillanteUseCase> caminoBrillanteUseCaseProvider,
      Provider<CrashlyticsWrapper> crashlyticsWrapperProvider,
      Provider<DeviceDetailsUseCase> deviceDetailsUseCaseProvider,
      Provider<GetGanaEventsDataUseCase> getGanaEventsDataUseCaseProvider) {
    // Passes every provider through unchanged; create adds no wrapping, caching or validation.
    return new HomeViewModel_Factory(searchUseCaseProvider, refreshDataUseCaseProvider, personalisationUseCaseProvider, alternativeReplacementUseCaseProvider, homeUseCaseProvider, getDigitalCatalogMessageDataUseCaseProvider, debtUseCaseProvider, consultoraUtilsProvider, accessTokenStorageContractProvider, addToCartUseCaseProvider, removeFromCartUseCaseProvider, analyticsWrapperProvider, remoteConfigProvider, traceProvider, commonProductAnalyticsContractProvider, ganaBannerUseCaseProvider, diskCacheUseCaseProvider, userPreferencesStorageContractProvider, jwtDataContractProvider, appPreferencesStorageContractProvider, pendingOrdersAmountUseCaseProvider, multiBillingUseCaseProvider, multiBillingUtilsProvider, chatbotDataContractProvider, myAcademyUseCaseProvider, outOfStockReminderUseCaseProvider, relatedOfferUseCaseProvider, insiderWrapperProvider, pendingOrderAnalyticsContractProvider, getOrdersListUseCaseProvider, getPedidoProductUseCaseProvider, caminoBrillanteUseCaseProvider, crashlyticsWrapperProvider, deviceDetailsUseCaseProvider, getGanaEventsDataUseCaseProvider);
  }

  /**
   * Builds a HomeViewModel from ready instances with no providers involved. A caller that already
   * holds all thirty-five dependencies, for instance in a test, can construct the view model with
   * the exact argument list that get uses.
   */
  public static HomeViewModel newInstance(SearchUseCase searchUseCase,
      RefreshDataUseCase refreshDataUseCase, PersonalisationUseCase personalisationUseCase,
      AlternativeReplacementUseCase alternativeReplacementUseCase, HomeUseCase homeUseCase,
      GetDigitalCatalogMessageDataUseCase getDigitalCatalogMessageDataUseCase,
      DebtUseCase debtUseCase, ConsultoraUtils consultoraUtils,
      AccessTokenStorageContract accessTokenStorageContract, AddToCartUseCase addToCartUseCase,
      RemoveFromCartUseCase removeFromCartUseCase, AnalyticsWrapper analyticsWrapper,
      RemoteConfig remoteConfig, Trace firebasePerformanceTrace,
      CommonProductAnalyticsContract commonProductAnalyticsContract,
      GanaBannerUseCase ganaBannerUseCase, DiskCacheUseCase diskCacheUseCase,
      UserPreferencesStorageContract userPreferencesStorageContract,
      JWTDataContract jwtDataContract, AppPreferencesStorageContract appPreferencesStorageContract,
      PendingOrdersAmountUseCase pendingOrdersAmountUseCase,
      MultiBillingUseCase multiBillingUseCase, MultiBillingUtils multiBillingUtils,
      ChatbotDataContract chatbotDataContract, MyAcademyUseCase myAcademyUseCase,
      OutOfStockReminderUseCase outOfStockReminderUseCase,
      RelatedOfferUseCase relatedOfferUseCase, InsiderWrapper insiderReporter,
      PendingOrderAnalyticsContract pendingOrderAnalyticsContract,
      GetOrdersListUseCase getOrdersListUseCase, GetPedidoProductUseCase getPedidoProductUseCase,
      CaminoBrillanteUseCase caminoBrillanteUseCase, CrashlyticsWrapper crashlyticsWrapper,
      DeviceDetailsUseCase deviceDetailsUseCase,
      GetGanaEventsDataUseCase getGanaEventsDataUseCase) {
    // Each parameter goes to the constructor at its own position, including
    // firebasePerformanceTrace at fourteen and insiderReporter at twenty-eight.
    return new HomeViewModel(searchUseCase, refreshDataUseCase, personalisationUseCase, alternativeReplacementUseCase, homeUseCase, getDigitalCatalogMessageDataUseCase, debtUseCase, consultoraUtils, accessTokenStorageContract, addToCartUseCase, removeFromCartUseCase, analyticsWrapper, remoteConfig, firebasePerformanceTrace, commonProductAnalyticsContract, ganaBannerUseCase, diskCacheUseCase, userPreferencesStorageContract, jwtDataContract, appPreferencesStorageContract, pendingOrdersAmountUseCase, multiBillingUseCase, multiBillingUtils, chatbotDataContract, myAcademyUseCase, outOfStockReminderUseCase, relatedOfferUseCase, insiderReporter, pendingOrderAnalyticsContract, getOrdersListUseCase, getPedidoProductUseCase, caminoBrillanteUseCase, crashlyticsWrapper, deviceDetailsUseCase, getGanaEventsDataUseCase);
  }
}
