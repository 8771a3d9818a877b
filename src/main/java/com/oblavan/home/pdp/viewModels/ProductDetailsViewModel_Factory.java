/*
 * Supplies ProductDetailsViewModel instances to dependency injection by holding one Provider per
 * constructor dependency, fifteen in all. create or the constructor stores the providers, and each
 * get() call resolves every provider once and passes the results, in a fixed order, to
 * newInstance, which invokes the ViewModel constructor. The parameters are matched only by
 * position, so the fields, the constructor, create, get and newInstance must all list the
 * dependencies in the same sequence. Adding or removing a dependency therefore means editing all
 * five in step.
 */
package com.oblavan.home.pdp.viewModels;

import com.oblavan.capabilities.analytics.AnalyticsWrapper;
import com.oblavan.capabilities.remoteconfig.IRemoteConfig;
import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.capabilities.util.MultiBillingUtils;
import com.oblavan.capabilities.util.stringrepo.StringRepository;
import com.oblavan.common.usecase.addtocart.AddToCartUseCase;
import com.oblavan.common.usecase.alternativereplacement.AlternativeReplacementUseCase;
import com.oblavan.common.usecase.analytics.PendingOrderAnalyticsContract;
import com.oblavan.common.usecase.orderlist.GetOrdersListUseCase;
import com.oblavan.common.usecase.outofstock.OutOfStockReminderUseCase;
import com.oblavan.common.usecase.relatedoffer.RelatedOfferUseCase;
import com.oblavan.common.usecase.removefromcart.RemoveFromCartUseCase;
import com.oblavan.common.usecase.serach.SearchUseCase;
import com.oblavan.common.usecase.suggestedreplacement.SuggestedReplacementUseCase;
import com.oblavan.home.pdp.domain.usecase.ProductDetailsScreenUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which is a Provider, so the graph can hold this object and call
 * get() whenever a ProductDetailsViewModel is needed; the empty scope metadata means the factory
 * itself never keeps an instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductDetailsViewModel_Factory implements Factory<ProductDetailsViewModel> {
  /**
   * These fields are set once in the constructor and afterwards only read by get().
   */
  public final Provider<ProductDetailsScreenUseCase> screenUseCaseProvider;

  public final Provider<AddToCartUseCase> addToCartUseCaseProvider;

  public final Provider<AlternativeReplacementUseCase> alternativeReplacementUseCaseProvider;

  public final Provider<RemoveFromCartUseCase> removeFromCartUseCaseProvider;

  public final Provider<SearchUseCase> searchUseCaseProvider;

  public final Provider<ConsultoraUtils> consultoraUtilsProvider;

  public final Provider<MultiBillingUtils> multiBillingUtilsProvider;

  public final Provider<AnalyticsWrapper> analyticsWrapperProvider;

  public final Provider<GetOrdersListUseCase> getOrdersListUseCaseProvider;

  public final Provider<OutOfStockReminderUseCase> outOfStockReminderUseCaseProvider;

  public final Provider<RelatedOfferUseCase> relatedOfferUseCaseProvider;

  public final Provider<PendingOrderAnalyticsContract> pendingOrderAnalyticsContractProvider;

  public final Provider<SuggestedReplacementUseCase> suggestedReplacementUseCaseProvider;

  public final Provider<StringRepository> stringRepositoryProvider;

  public final Provider<IRemoteConfig> remoteConfigProvider;

  public ProductDetailsViewModel_Factory(
      Provider<ProductDetailsScreenUseCase> screenUseCaseProvider,
      Provider<AddToCartUseCase> addToCartUseCaseProvider,
      Provider<AlternativeReplacementUseCase> alternativeReplacementUseCaseProvider,
      Provider<RemoveFromCartUseCase> removeFromCartUseCaseProvider,
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<MultiBillingUtils> multiBillingUtilsProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<GetOrdersListUseCase> getOrdersListUseCaseProvider,
      Provider<OutOfStockReminderUseCase> outOfStockReminderUseCaseProvider,
      Provider<RelatedOfferUseCase> relatedOfferUseCaseProvider,
      Provider<PendingOrderAnalyticsContract> pendingOrderAnalyticsContractProvider,
      Provider<SuggestedReplacementUseCase> suggestedReplacementUseCaseProvider,
      Provider<StringRepository> stringRepositoryProvider,
      Provider<IRemoteConfig> remoteConfigProvider) {
    // The constructor stores each provider without calling it, so no dependency is created until
    // get() runs; a null provider stored here fails only later, when get() calls it.
    this.screenUseCaseProvider = screenUseCaseProvider;
    this.addToCartUseCaseProvider = addToCartUseCaseProvider;
    this.alternativeReplacementUseCaseProvider = alternativeReplacementUseCaseProvider;
    this.removeFromCartUseCaseProvider = removeFromCartUseCaseProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.consultoraUtilsProvider = consultoraUtilsProvider;
    this.multiBillingUtilsProvider = multiBillingUtilsProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
    this.getOrdersListUseCaseProvider = getOrdersListUseCaseProvider;
    this.outOfStockReminderUseCaseProvider = outOfStockReminderUseCaseProvider;
    this.relatedOfferUseCaseProvider = relatedOfferUseCaseProvider;
    this.pendingOrderAnalyticsContractProvider = pendingOrderAnalyticsContractProvider;
    this.suggestedReplacementUseCaseProvider = suggestedReplacementUseCaseProvider;
    this.stringRepositoryProvider = stringRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * The order of the provider calls in get() matters when one of them fails.
   */
  @Override
  public ProductDetailsViewModel get() {
    // Java evaluates these arguments left to right, so the providers are asked in declaration
    // order, from the screen use case to the remote config. If one throws, the later ones are not
    // called and no ViewModel is built. Each call yields a new ViewModel, so the caller decides
    // how long an instance lives.
    return newInstance(screenUseCaseProvider.get(), addToCartUseCaseProvider.get(), alternativeReplacementUseCaseProvider.get(), removeFromCartUseCaseProvider.get(), searchUseCaseProvider.get(), consultoraUtilsProvider.get(), multiBillingUtilsProvider.get(), analyticsWrapperProvider.get(), getOrdersListUseCaseProvider.get(), outOfStockReminderUseCaseProvider.get(), relatedOfferUseCaseProvider.get(), pendingOrderAnalyticsContractProvider.get(), suggestedReplacementUseCaseProvider.get(), stringRepositoryProvider.get(), remoteConfigProvider.get());
  }

  /**
   * This static entry point for wiring the graph only forwards its fifteen providers to the
   * constructor and calls none of them.
   */
  public static ProductDetailsViewModel_Factory create(
      Provider<ProductDetailsScreenUseCase> screenUseCaseProvider,
      Provider<AddToCartUseCase> addToCartUseCaseProvider,
      Provider<AlternativeReplacementUseCase> alternativeReplacementUseCaseProvider,
      Provider<RemoveFromCartUseCase> removeFromCartUseCaseProvider,
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<MultiBillingUtils> multiBillingUtilsProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<GetOrdersListUseCase> getOrdersListUseCaseProvider,
      Provider<OutOfStockReminderUseCase> outOfStockReminderUseCaseProvider,
      Provider<RelatedOfferUseCase> relatedOfferUseCaseProvider,
      Provider<PendingOrderAnalyticsContract> pendingOrderAnalyticsContractProvider,
      Provider<SuggestedReplacementUseCase> suggestedReplacementUseCaseProvider,
      Provider<StringRepository> stringRepositoryProvider,
      Provider<IRemoteConfig> remoteConfigProvider) {
    // The argument order here must match the constructor's parameter order exactly.
    return new ProductDetailsViewModel_Factory(screenUseCaseProvider, addToCartUseCaseProvider, alternativeReplacementUseCaseProvider, removeFromCartUseCaseProvider, searchUseCaseProvider, consultoraUtilsProvider, multiBillingUtilsProvider, analyticsWrapperProvider, getOrdersListUseCaseProvider, outOfStockReminderUseCaseProvider, relatedOfferUseCaseProvider, pendingOrderAnalyticsContractProvider, suggestedReplacementUseCaseProvider, stringRepositoryProvider, remoteConfigProvider);
  }

  /**
   * Takes already-resolved dependencies, so a caller or test can build the ViewModel without
   * providers; the parameters follow the same order as the fields, with utils as the
   * ConsultoraUtils and utils1 as the MultiBillingUtils.
   */
  public static ProductDetailsViewModel newInstance(ProductDetailsScreenUseCase pdsuc,
      AddToCartUseCase atcuc, AlternativeReplacementUseCase aruc, RemoveFromCartUseCase rfcuc,
      SearchUseCase suc, ConsultoraUtils utils, MultiBillingUtils utils1,
      AnalyticsWrapper wrapper, GetOrdersListUseCase goluc, OutOfStockReminderUseCase oosruc,
      RelatedOfferUseCase rouc, PendingOrderAnalyticsContract contract,
      SuggestedReplacementUseCase sruc, StringRepository repository, IRemoteConfig config) {
    // Any change to the ViewModel constructor's parameter list must be mirrored here and in every
    // method above.
    return new ProductDetailsViewModel(pdsuc, atcuc, aruc, rfcuc, suc, utils, utils1, wrapper, goluc, oosruc, rouc, contract, sruc, repository, config);
  }
}
