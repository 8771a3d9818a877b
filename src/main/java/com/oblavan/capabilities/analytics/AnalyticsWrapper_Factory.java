/*
 * Constructs AnalyticsWrapper objects from a FirebaseAnalytics handle and ConsultoraUtils, each
 * supplied by a provider. get() resolves both in constructor order and delegates to newInstance,
 * so each call yields a new wrapper unless the component caches it.
 */
package com.oblavan.capabilities.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.oblavan.capabilities.util.ConsultoraUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsWrapper_Factory implements Factory<AnalyticsWrapper> {
  public final Provider<FirebaseAnalytics> analyticsProvider;

  /**
   * ConsultoraUtils is also injected into CaminoBrillanteViewModel; whether both receive the same
   * instance depends on how the component binds it.
   */
  public final Provider<ConsultoraUtils> consultoraUtilsProvider;

  public AnalyticsWrapper_Factory(Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.consultoraUtilsProvider = consultoraUtilsProvider;
  }

  @Override
  public AnalyticsWrapper get() {
    return newInstance(analyticsProvider.get(), consultoraUtilsProvider.get());
  }

  public static AnalyticsWrapper_Factory create(Provider<FirebaseAnalytics> analyticsProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider) {
    return new AnalyticsWrapper_Factory(analyticsProvider, consultoraUtilsProvider);
  }

  public static AnalyticsWrapper newInstance(FirebaseAnalytics analytics,
      ConsultoraUtils consultoraUtils) {
    return new AnalyticsWrapper(analytics, consultoraUtils);
  }
}
