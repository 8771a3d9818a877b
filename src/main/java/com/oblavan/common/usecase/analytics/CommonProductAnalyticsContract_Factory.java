/*
 * Builds CommonProductAnalyticsContract objects for Dagger's dependency graph. create stores a
 * ConsultoraUtils provider and an AnalyticsWrapper provider, and each get call asks both for a
 * value and passes them to newInstance, which calls the constructor.
 */
package com.oblavan.common.usecase.analytics;

import com.oblavan.capabilities.analytics.AnalyticsWrapper;
import com.oblavan.capabilities.util.ConsultoraUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonProductAnalyticsContract_Factory implements Factory<CommonProductAnalyticsContract> {
  public final Provider<ConsultoraUtils> utilsProvider;

  public final Provider<AnalyticsWrapper> wrapperProvider;

  public CommonProductAnalyticsContract_Factory(Provider<ConsultoraUtils> utilsProvider,
      Provider<AnalyticsWrapper> wrapperProvider) {
    this.utilsProvider = utilsProvider;
    this.wrapperProvider = wrapperProvider;
  }

  /**
   * The providers are read only here, on each call, so nothing is resolved while the factory is
   * built, and this class keeps no instance, so every call constructs a new contract.
   */
  @Override
  public CommonProductAnalyticsContract get() {
    return newInstance(utilsProvider.get(), wrapperProvider.get());
  }

  public static CommonProductAnalyticsContract_Factory create(
      Provider<ConsultoraUtils> utilsProvider, Provider<AnalyticsWrapper> wrapperProvider) {
    return new CommonProductAnalyticsContract_Factory(utilsProvider, wrapperProvider);
  }

  /**
   * Static, so a contract can be built from values already at hand without any providers.
   */
  public static CommonProductAnalyticsContract newInstance(ConsultoraUtils utils,
      AnalyticsWrapper wrapper) {
    return new CommonProductAnalyticsContract(utils, wrapper);
  }
}
