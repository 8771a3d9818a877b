/*
 * Creates ReferAndWinViewModel instances from four providers: analytics, the referral use-case
 * bundle, ConsultoraUtils and remote config. Construction stores the providers unresolved. get
 * then pulls one value from each, in constructor order, and forwards them to newInstance. The
 * ReferralsUseCases provider can be the domain-level bundle factory, which links this view model
 * to the referral repository chain.
 */
package com.oblavan.referrals.presentation.viewmodel;

import com.oblavan.capabilities.analytics.AnalyticsWrapper;
import com.oblavan.capabilities.remoteconfig.RemoteConfig;
import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.referrals.domain.usecases.ReferralsUseCases;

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
public final class ReferAndWinViewModel_Factory implements Factory<ReferAndWinViewModel> {
  public final Provider<AnalyticsWrapper> analyticsWrapperProvider;

  public final Provider<ReferralsUseCases> referralsUseCasesProvider;

  public final Provider<ConsultoraUtils> consultoraUtilsProvider;

  public final Provider<RemoteConfig> remoteConfigProvider;

  public ReferAndWinViewModel_Factory(Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<ReferralsUseCases> referralsUseCasesProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.analyticsWrapperProvider = analyticsWrapperProvider;
    this.referralsUseCasesProvider = referralsUseCasesProvider;
    this.consultoraUtilsProvider = consultoraUtilsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ReferAndWinViewModel get() {
    // Providers are invoked left to right, so analytics is resolved first. An exception from any
    // of them stops construction before the view model exists.
    return newInstance(analyticsWrapperProvider.get(), referralsUseCasesProvider.get(), consultoraUtilsProvider.get(), remoteConfigProvider.get());
  }

  public static ReferAndWinViewModel_Factory create(
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<ReferralsUseCases> referralsUseCasesProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new ReferAndWinViewModel_Factory(analyticsWrapperProvider, referralsUseCasesProvider, consultoraUtilsProvider, remoteConfigProvider);
  }

  // Used by get and also callable directly with dependencies that are already resolved.
  public static ReferAndWinViewModel newInstance(AnalyticsWrapper analyticsWrapper,
      ReferralsUseCases referralsUseCases, ConsultoraUtils consultoraUtils,
      RemoteConfig remoteConfig) {
    return new ReferAndWinViewModel(analyticsWrapper, referralsUseCases, consultoraUtils, remoteConfig);
  }
}
