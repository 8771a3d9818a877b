/*
 * Creates CaminoBrillanteViewModel instances for Hilt from eight providers, covering its use case,
 * analytics, ConsultoraUtils, remote config, the cart use cases, preference storage and product
 * analytics. The constructor and create() only store the providers. get() resolves all of them and
 * hands the values to newInstance, which calls the view model's constructor.
 * CaminoBrillanteViewModel_HiltModules binds this view model into Hilt's string-keyed map so that
 * it can be found by class name.
 */
package com.oblavan.caminobrillante.viewmodels;

import com.oblavan.caminobrillante.usecase.CaminoBrillanteUseCase;
import com.oblavan.capabilities.analytics.AnalyticsWrapper;
import com.oblavan.capabilities.remoteconfig.RemoteConfig;
import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.common.usecase.addtocart.AddToCartUseCase;
import com.oblavan.common.usecase.analytics.CommonProductAnalyticsContract;
import com.oblavan.common.usecase.removefromcart.RemoveFromCartUseCase;
import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: the factory keeps no instance. Keeping one view model across configuration changes is
 * the job of the ViewModelStore, not of this class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CaminoBrillanteViewModel_Factory implements Factory<CaminoBrillanteViewModel> {
  public final Provider<CaminoBrillanteUseCase> useCaseProvider;

  public final Provider<AnalyticsWrapper> analyticsWrapperProvider;

  public final Provider<ConsultoraUtils> consultoraUtilsProvider;

  public final Provider<RemoteConfig> remoteConfigProvider;

  public final Provider<AddToCartUseCase> addToCartUseCaseProvider;

  public final Provider<RemoveFromCartUseCase> removeFromCartUseCaseProvider;

  public final Provider<AppPreferencesStorageContract> appPreferencesStorageProvider;

  public final Provider<CommonProductAnalyticsContract> commonProductAnalyticsProvider;

  /**
   * Stores the providers without calling any of them, so building the factory forces no dependency
   * to exist yet; each one is resolved only when get() runs.
   */
  public CaminoBrillanteViewModel_Factory(Provider<CaminoBrillanteUseCase> useCaseProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<AddToCartUseCase> addToCartUseCaseProvider,
      Provider<RemoveFromCartUseCase> removeFromCartUseCaseProvider,
      Provider<AppPreferencesStorageContract> appPreferencesStorageProvider,
      Provider<CommonProductAnalyticsContract> commonProductAnalyticsProvider) {
    this.useCaseProvider = useCaseProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
    this.consultoraUtilsProvider = consultoraUtilsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.addToCartUseCaseProvider = addToCartUseCaseProvider;
    this.removeFromCartUseCaseProvider = removeFromCartUseCaseProvider;
    this.appPreferencesStorageProvider = appPreferencesStorageProvider;
    this.commonProductAnalyticsProvider = commonProductAnalyticsProvider;
  }

  @Override
  public CaminoBrillanteViewModel get() {
    // Resolves each provider once per call, in the order from use case to product analytics, and
    // constructs a new view model. Whether dependency instances are shared across calls depends on
    // how each provider is bound.
    return newInstance(useCaseProvider.get(), analyticsWrapperProvider.get(), consultoraUtilsProvider.get(), remoteConfigProvider.get(), addToCartUseCaseProvider.get(), removeFromCartUseCaseProvider.get(), appPreferencesStorageProvider.get(), commonProductAnalyticsProvider.get());
  }

  public static CaminoBrillanteViewModel_Factory create(
      Provider<CaminoBrillanteUseCase> useCaseProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<AddToCartUseCase> addToCartUseCaseProvider,
      Provider<RemoveFromCartUseCase> removeFromCartUseCaseProvider,
      Provider<AppPreferencesStorageContract> appPreferencesStorageProvider,
      Provider<CommonProductAnalyticsContract> commonProductAnalyticsProvider) {
    return new CaminoBrillanteViewModel_Factory(useCaseProvider, analyticsWrapperProvider, consultoraUtilsProvider, remoteConfigProvider, addToCartUseCaseProvider, removeFromCartUseCaseProvider, appPreferencesStorageProvider, commonProductAnalyticsProvider);
  }

  /**
   * The parameter order must match CaminoBrillanteViewModel's constructor. Every parameter has a
   * distinct type, so a mismatch fails to compile instead of silently swapping values.
   */
  public static CaminoBrillanteViewModel newInstance(CaminoBrillanteUseCase useCase,
      AnalyticsWrapper analyticsWrapper, ConsultoraUtils consultoraUtils,
      RemoteConfig remoteConfig, AddToCartUseCase addToCartUseCase,
      RemoveFromCartUseCase removeFromCartUseCase,
      AppPreferencesStorageContract appPreferencesStorage,
      CommonProductAnalyticsContract commonProductAnalytics) {
    return new CaminoBrillanteViewModel(useCase, analyticsWrapper, consultoraUtils, remoteConfig, addToCartUseCase, removeFromCartUseCase, appPreferencesStorage, commonProductAnalytics);
  }
}
