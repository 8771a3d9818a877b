/*
 * Builds QRResultViewModel objects from a single AnalyticsWrapper provider. get() resolves that
 * provider on each call and hands the value to newInstance, the only place that calls the
 * constructor. create() just wraps a provider in a new factory.
 */
package com.oblavan.payment.qrresult.viewmodel;

import com.oblavan.capabilities.analytics.AnalyticsWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QRResultViewModel_Factory implements Factory<QRResultViewModel> {
  public final Provider<AnalyticsWrapper> analyticsProvider;

  public QRResultViewModel_Factory(Provider<AnalyticsWrapper> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public QRResultViewModel get() {
    // The analytics dependency is fetched per call, so sharing between view models depends on how
    // the provider is scoped.
    return newInstance(analyticsProvider.get());
  }

  public static QRResultViewModel_Factory create(Provider<AnalyticsWrapper> analyticsProvider) {
    return new QRResultViewModel_Factory(analyticsProvider);
  }

  public static QRResultViewModel newInstance(AnalyticsWrapper analytics) {
    return new QRResultViewModel(analytics);
  }
}
