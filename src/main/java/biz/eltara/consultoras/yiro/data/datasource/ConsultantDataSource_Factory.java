/*
 * Supplies ConsultantDataSource objects, built from an OnboardingApi and a NetworkExecutor,
 * through Dagger's Factory interface. The two providers captured at construction are read only
 * inside get(), which forwards the resolved values to newInstance(). That static method is the one
 * spot here where the data source constructor runs, with the API passed before the executor.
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
public final class ConsultantDataSource_Factory implements Factory<ConsultantDataSource> {
  public final Provider<OnboardingApi> onboardingApiProvider;

  public final Provider<NetworkExecutor> networkExecutorProvider;

  public ConsultantDataSource_Factory(Provider<OnboardingApi> onboardingApiProvider,
      Provider<NetworkExecutor> networkExecutorProvider) {
    this.onboardingApiProvider = onboardingApiProvider;
    this.networkExecutorProvider = networkExecutorProvider;
  }

  @Override
  public ConsultantDataSource get() {
    // Nothing is cached: every call resolves both providers and returns a new data source.
    return newInstance(onboardingApiProvider.get(), networkExecutorProvider.get());
  }

  public static ConsultantDataSource_Factory create(
      Provider<OnboardingApi> onboardingApiProvider,
      Provider<NetworkExecutor> networkExecutorProvider) {
    return new ConsultantDataSource_Factory(onboardingApiProvider, networkExecutorProvider);
  }

  public static ConsultantDataSource newInstance(OnboardingApi onboardingApi,
      NetworkExecutor networkExecutor) {
    return new ConsultantDataSource(onboardingApi, networkExecutor);
  }
}
