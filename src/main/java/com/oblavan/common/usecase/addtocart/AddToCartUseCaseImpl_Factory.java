/*
 * Assembles AddToCartUseCaseImpl from nine dependencies, among them a cart repository, several use
 * cases, an application Context and RemoteConfig. The graph builds this factory once through
 * create, storing one Provider per dependency. Each get() then resolves all nine providers and
 * passes the values to newInstance, which calls the constructor. newInstance can also be called
 * directly with ready-made objects, which skips the providers.
 */
package com.oblavan.common.usecase.addtocart;

import android.content.Context;

import com.oblavan.capabilities.remoteconfig.RemoteConfig;
import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.capabilities.util.MultiBillingUtils;
import com.oblavan.common.data.repository.remote.addtocart.AddToCartRepo;
import com.oblavan.common.usecase.analytics.CommonProductAnalyticsContract;
import com.oblavan.common.usecase.bestearnings.BestEarningsUseCase;
import com.oblavan.common.usecase.undoreserve.UndoReservedOrderUseCase;
import com.oblavan.common.usecase.upselling.UpdateUpsellingPrizeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata ties the result to no component lifetime. The ApplicationContext qualifier
 * listed below belongs to the Context dependency, the only Context among the nine.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AddToCartUseCaseImpl_Factory implements Factory<AddToCartUseCaseImpl> {
  /**
   * Each provider field is set once by the constructor and is read in this class only inside
   * get().
   */
  public final Provider<AddToCartRepo> addToCartRepoProvider;

  public final Provider<UpdateUpsellingPrizeUseCase> updateUpsellingPrizeUseCaseProvider;

  public final Provider<UndoReservedOrderUseCase> undoReservedOrderUseCaseProvider;

  public final Provider<ConsultoraUtils> consultoraUtilsProvider;

  public final Provider<MultiBillingUtils> multiBillingUtilsProvider;

  public final Provider<CommonProductAnalyticsContract> commonProductAnalyticsContractProvider;

  public final Provider<BestEarningsUseCase> bestEarningsUseCaseProvider;

  /**
   * Resolved from the Context binding that carries the ApplicationContext qualifier.
   */
  public final Provider<Context> contextProvider;

  public final Provider<RemoteConfig> remoteConfigProvider;

  /**
   * Only stores the providers; no provider is called until get(), so building the factory builds
   * no dependency.
   */
  public AddToCartUseCaseImpl_Factory(Provider<AddToCartRepo> addToCartRepoProvider,
      Provider<UpdateUpsellingPrizeUseCase> updateUpsellingPrizeUseCaseProvider,
      Provider<UndoReservedOrderUseCase> undoReservedOrderUseCaseProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<MultiBillingUtils> multiBillingUtilsProvider,
      Provider<CommonProductAnalyticsContract> commonProductAnalyticsContractProvider,
      Provider<BestEarningsUseCase> bestEarningsUseCaseProvider, Provider<Context> contextProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.addToCartRepoProvider = addToCartRepoProvider;
    this.updateUpsellingPrizeUseCaseProvider = updateUpsellingPrizeUseCaseProvider;
    this.undoReservedOrderUseCaseProvider = undoReservedOrderUseCaseProvider;
    this.consultoraUtilsProvider = consultoraUtilsProvider;
    this.multiBillingUtilsProvider = multiBillingUtilsProvider;
    this.commonProductAnalyticsContractProvider = commonProductAnalyticsContractProvider;
    this.bestEarningsUseCaseProvider = bestEarningsUseCaseProvider;
    this.contextProvider = contextProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public AddToCartUseCaseImpl get() {
    // Providers are resolved in parameter order, left to right, on every call, and nothing is
    // cached here, so each get() yields a fresh AddToCartUseCaseImpl. Whether the nine
    // dependencies are also fresh depends on their own providers.
    return newInstance(addToCartRepoProvider.get(), updateUpsellingPrizeUseCaseProvider.get(), undoReservedOrderUseCaseProvider.get(), consultoraUtilsProvider.get(), multiBillingUtilsProvider.get(), commonProductAnalyticsContractProvider.get(), bestEarningsUseCaseProvider.get(), contextProvider.get(), remoteConfigProvider.get());
  }

  /**
   * Static entry point for wiring the factory; it does the same as calling the constructor.
   */
  public static AddToCartUseCaseImpl_Factory create(Provider<AddToCartRepo> addToCartRepoProvider,
      Provider<UpdateUpsellingPrizeUseCase> updateUpsellingPrizeUseCaseProvider,
      Provider<UndoReservedOrderUseCase> undoReservedOrderUseCaseProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<MultiBillingUtils> multiBillingUtilsProvider,
      Provider<CommonProductAnalyticsContract> commonProductAnalyticsContractProvider,
      Provider<BestEarningsUseCase> bestEarningsUseCaseProvider,
      Provider<Context> contextProvider, Provider<RemoteConfig> remoteConfigProvider) {
    return new AddToCartUseCaseImpl_Factory(addToCartRepoProvider, updateUpsellingPrizeUseCaseProvider, undoReservedOrderUseCaseProvider, consultoraUtilsProvider, multiBillingUtilsProvider, commonProductAnalyticsContractProvider, bestEarningsUseCaseProvider, contextProvider, remoteConfigProvider);
  }

  /**
   * Argument order follows the AddToCartUseCaseImpl constructor. When a dependency is added or
   * removed, get(), create and this method must keep the same order.
   */
  public static AddToCartUseCaseImpl newInstance(AddToCartRepo addToCartRepo,
      UpdateUpsellingPrizeUseCase updateUpsellingPrizeUseCase,
      UndoReservedOrderUseCase undoReservedOrderUseCase, ConsultoraUtils consultoraUtils,
      MultiBillingUtils multiBillingUtils,
      CommonProductAnalyticsContract commonProductAnalyticsContract,
      BestEarningsUseCase bestEarningsUseCase, Context context, RemoteConfig remoteConfig) {
    return new AddToCartUseCaseImpl(addToCartRepo, updateUpsellingPrizeUseCase, undoReservedOrderUseCase, consultoraUtils, multiBillingUtils, commonProductAnalyticsContract, bestEarningsUseCase, context, remoteConfig);
  }
}
