/*
 * Builds DebtPaymentDataSource objects on demand from a PaymentsApi and a NetworkExecutor. The
 * providers are public final fields and are never replaced, so a given factory always draws from
 * the same two sources. get() reads them and hands the results to newInstance().
 */
package biz.eltara.consultoras.yiro.data.datasource;

import biz.eltara.consultoras.yiro.network.NetworkExecutor;
import biz.eltara.consultoras.yiro.network.api.PaymentsApi;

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
public final class DebtPaymentDataSource_Factory implements Factory<DebtPaymentDataSource> {
  public final Provider<PaymentsApi> paymentsApiProvider;

  public final Provider<NetworkExecutor> networkExecutorProvider;

  public DebtPaymentDataSource_Factory(Provider<PaymentsApi> paymentsApiProvider,
      Provider<NetworkExecutor> networkExecutorProvider) {
    this.paymentsApiProvider = paymentsApiProvider;
    this.networkExecutorProvider = networkExecutorProvider;
  }

  @Override
  public DebtPaymentDataSource get() {
    // The payments provider is called before the executor provider, and a new data source is
    // returned each time.
    return newInstance(paymentsApiProvider.get(), networkExecutorProvider.get());
  }

  public static DebtPaymentDataSource_Factory create(Provider<PaymentsApi> paymentsApiProvider,
      Provider<NetworkExecutor> networkExecutorProvider) {
    return new DebtPaymentDataSource_Factory(paymentsApiProvider, networkExecutorProvider);
  }

  // Lets callers skip the providers and build the data source directly from ready objects.
  public static DebtPaymentDataSource newInstance(PaymentsApi paymentsApi,
      NetworkExecutor networkExecutor) {
    return new DebtPaymentDataSource(paymentsApi, networkExecutor);
  }
}
