/*
 * Supplies PendingOrderAnalyticsContract instances to Dagger in the same way as the common product
 * contract factory. The two stored providers are read on each get call, and their values go to the
 * constructor through newInstance.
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
public final class PendingOrderAnalyticsContract_Factory implements Factory<PendingOrderAnalyticsContract> {
  public final Provider<ConsultoraUtils> utilsProvider;

  public final Provider<AnalyticsWrapper> wrapperProvider;

  public PendingOrderAnalyticsContract_Factory(Provider<ConsultoraUtils> utilsProvider,
      Provider<AnalyticsWrapper> wrapperProvider) {
    this.utilsProvider = utilsProvider;
    this.wrapperProvider = wrapperProvider;
  }

  /**
   * The utils provider is called before the wrapper provider, following Java's left-to-right
   * argument evaluation, and each call yields a separate contract object.
   */
  @Override
  public PendingOrderAnalyticsContract get() {
    return newInstance(utilsProvider.get(), wrapperProvider.get());
  }

  public static PendingOrderAnalyticsContract_Factory create(
      Provider<ConsultoraUtils> utilsProvider, Provider<AnalyticsWrapper> wrapperProvider) {
    return new PendingOrderAnalyticsContract_Factory(utilsProvider, wrapperProvider);
  }

  /**
   * Parameter order must stay in step with the constructor and with get.
   */
  public static PendingOrderAnalyticsContract newInstance(ConsultoraUtils utils,
      AnalyticsWrapper wrapper) {
    return new PendingOrderAnalyticsContract(utils, wrapper);
  }
}
