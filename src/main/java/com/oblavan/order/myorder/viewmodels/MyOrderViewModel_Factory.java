/*
 * Creates MyOrderViewModel from five dependencies: a string repository, MyOrderUseCase,
 * ConsultoraUtils, an analytics wrapper and remote config. create stores the five providers in
 * fields, and get resolves all five on each call and passes them to newInstance in constructor
 * order. The constructor takes MyOrderUseCase rather than MyOrderUseCaseImpl, so the graph must
 * supply a binding for MyOrderUseCase itself. A binding for MyOrderUseCaseImpl alone does not
 * satisfy this factory.
 */
package com.oblavan.order.myorder.viewmodels;

import com.oblavan.capabilities.analytics.AnalyticsWrapper;
import com.oblavan.capabilities.remoteconfig.RemoteConfig;
import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.capabilities.util.stringrepo.StringRepository;
import com.oblavan.order.myorder.usecase.MyOrderUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyOrderViewModel_Factory implements Factory<MyOrderViewModel> {
  public final Provider<StringRepository> stringRepositoryProvider;

  /**
   * Declared as MyOrderUseCase, so resolution goes through whatever binding the graph holds for
   * that exact type.
   */
  public final Provider<MyOrderUseCase> useCaseProvider;

  public final Provider<ConsultoraUtils> consultoraUtilsProvider;

  public final Provider<AnalyticsWrapper> analyticsWrapperProvider;

  public final Provider<RemoteConfig> remoteConfigProvider;

  public MyOrderViewModel_Factory(Provider<StringRepository> stringRepositoryProvider,
      Provider<MyOrderUseCase> useCaseProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.stringRepositoryProvider = stringRepositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.consultoraUtilsProvider = consultoraUtilsProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public MyOrderViewModel get() {
    // The five providers are read in field order, left to right. If any one throws, the later ones
    // are not read and no view model is made. Each call gives a new object, so any reuse of a view
    // model is up to the caller.
    return newInstance(stringRepositoryProvider.get(), useCaseProvider.get(), consultoraUtilsProvider.get(), analyticsWrapperProvider.get(), remoteConfigProvider.get());
  }

  public static MyOrderViewModel_Factory create(
      Provider<StringRepository> stringRepositoryProvider, Provider<MyOrderUseCase> useCaseProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new MyOrderViewModel_Factory(stringRepositoryProvider, useCaseProvider, consultoraUtilsProvider, analyticsWrapperProvider, remoteConfigProvider);
  }

  /**
   * The parameter order must match the MyOrderViewModel constructor exactly. Adding or removing a
   * dependency there means changing this list, create, the constructor above, the fields and get
   * together.
   */
  public static MyOrderViewModel newInstance(StringRepository stringRepository,
      MyOrderUseCase useCase, ConsultoraUtils consultoraUtils, AnalyticsWrapper analyticsWrapper,
      RemoteConfig remoteConfig) {
    return new MyOrderViewModel(stringRepository, useCase, consultoraUtils, analyticsWrapper, remoteConfig);
  }
}
