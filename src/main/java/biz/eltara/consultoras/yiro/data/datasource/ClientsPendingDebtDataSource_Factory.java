/*
 * Creates ClientsPendingDebtDataSource instances for Dagger from a PaymentsApi and a
 * NetworkExecutor. The factory stores the two providers unchanged, and get() resolves them and
 * delegates to the static newInstance(). Injected and direct construction therefore build the data
 * source the same way.
 */
package biz.eltara.consultoras.yiro.data.datasource;

import biz.eltara.consultoras.yiro.network.NetworkExecutor;
import biz.eltara.consultoras.yiro.network.api.PaymentsApi;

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
public final class ClientsPendingDebtDataSource_Factory implements Factory<ClientsPendingDebtDataSource> {
  // Held as a provider rather than an instance, so the API is obtained only when get() runs.
  public final Provider<PaymentsApi> paymentsApiProvider;

  public final Provider<NetworkExecutor> networkExecutorProvider;

  public ClientsPendingDebtDataSource_Factory(Provider<PaymentsApi> paymentsApiProvider,
      Provider<NetworkExecutor> networkExecutorProvider) {
    this.paymentsApiProvider = paymentsApiProvider;
    this.networkExecutorProvider = networkExecutorProvider;
  }

  @Override
  public ClientsPendingDebtDataSource get() {
    // Both providers are queried on each call and no result is kept here, so two get() calls yield
    // two separate data sources.
    return newInstance(paymentsApiProvider.get(), networkExecutorProvider.get());
  }

  public static ClientsPendingDebtDataSource_Factory create(
      Provider<PaymentsApi> paymentsApiProvider, Provider<NetworkExecutor> networkExecutorProvider) {
    return new ClientsPendingDebtDataSource_Factory(paymentsApiProvider, networkExecutorProvider);
  }

  public static ClientsPendingDebtDataSource newInstance(PaymentsApi paymentsApi,
      NetworkExecutor networkExecutor) {
    return new ClientsPendingDebtDataSource(paymentsApi, networkExecutor);
  }
}
