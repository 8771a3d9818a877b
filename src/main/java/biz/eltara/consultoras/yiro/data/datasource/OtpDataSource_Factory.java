/*
 * Builds OtpDataSource objects, the only data source here that needs two API interfaces,
 * OnboardingApi and UserApi, alongside a NetworkExecutor. The three providers are stored in
 * constructor order and read in get(), which passes executor, onboarding API and user API to
 * newInstance() in that same order.
 */
package biz.eltara.consultoras.yiro.data.datasource;

import biz.eltara.consultoras.yiro.network.NetworkExecutor;
import biz.eltara.consultoras.yiro.network.api.OnboardingApi;
import biz.eltara.consultoras.yiro.network.api.UserApi;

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
public final class OtpDataSource_Factory implements Factory<OtpDataSource> {
  public final Provider<NetworkExecutor> networkExecutorProvider;

  public final Provider<OnboardingApi> onboardingApiProvider;

  public final Provider<UserApi> userApiProvider;

  public OtpDataSource_Factory(Provider<NetworkExecutor> networkExecutorProvider,
      Provider<OnboardingApi> onboardingApiProvider, Provider<UserApi> userApiProvider) {
    this.networkExecutorProvider = networkExecutorProvider;
    this.onboardingApiProvider = onboardingApiProvider;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public OtpDataSource get() {
    // Resolves all three providers on every call and returns a new OtpDataSource; the factory
    // keeps none of the results.
    return newInstance(networkExecutorProvider.get(), onboardingApiProvider.get(),
        userApiProvider.get());
  }

  public static OtpDataSource_Factory create(
      Provider<NetworkExecutor> networkExecutorProvider,
      Provider<OnboardingApi> onboardingApiProvider, Provider<UserApi> userApiProvider) {
    return new OtpDataSource_Factory(networkExecutorProvider, onboardingApiProvider, userApiProvider);
  }

  // The executor comes first here, while most data sources in this package take it second, so keep
  // this order matching the OtpDataSource constructor when changing either.
  public static OtpDataSource newInstance(NetworkExecutor networkExecutor,
      OnboardingApi onboardingApi, UserApi userApi) {
    return new OtpDataSource(networkExecutor, onboardingApi, userApi);
  }
}
