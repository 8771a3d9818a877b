/*
 * Supplies OnboardingDataSource objects built from an OnboardingApi and a NetworkExecutor, the
 * same pair of dependencies that ConsultantDataSource takes. The constructor and create() keep the
 * providers untouched. get() resolves them at call time and forwards them to newInstance(), which
 * constructs the data source.
 */
package biz.eltara.consultoras.yiro.data.datasource;

import biz.eltara.consultoras.yiro.network.NetworkExecutor;
import biz.eltara.consultoras.yiro.network.api.OnboardingApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingDataSource_Factory implements Factory<OnboardingDataSource> {
  // Kept as a provider so the API object is fetched only when a data source is requested, not when
  // the factory is built.
  public final Provider<OnboardingApi> onboardingApiProvider;

  public final Provider<NetworkExecutor> networkExecutorProvider;

  public OnboardingDataSource_Factory(Provider<OnboardingApi> onboardingApiProvider,
      Provider<NetworkExecutor> networkExecutorProvider) {
    this.onboardingApiProvider = onboardingApiProvider;
    this.networkExecutorProvider = networkExecutorProvider;
  }

  @Override
  public OnboardingDataSource get() {
    // Returns a new data source on every call.
    return newInstance(onboardingApiProvider.get(), networkExecutorProvider.get());
  }

  public static OnboardingDataSource_Factory create(
      Provider<OnboardingApi> onboardingApiProvider,
      Provider<NetworkExecutor> networkExecutorProvider) {
    return new OnboardingDataSource_Factory(onboardingApiProvider, networkExecutorProvider);
  }

  public static OnboardingDataSource newInstance(OnboardingApi onboardingApi,
      NetworkExecutor networkExecutor) {
    return new OnboardingDataSource(onboardingApi, networkExecutor);
  }
}
