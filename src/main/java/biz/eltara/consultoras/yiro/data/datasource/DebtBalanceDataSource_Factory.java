/*
 * Creates DebtBalanceDataSource instances for injection by combining a PaymentsApi with a
 * NetworkExecutor. create() and the public constructor are equivalent and only record the
 * providers. get() pulls one value from each and passes them, API first, to newInstance(), which
 * constructs the data source.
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
public final class DebtBalanceDataSource_Factory implements Factory<DebtBalanceDataSource> {
  public final Provider<PaymentsApi> paymentsApiProvider;

  public final Provider<NetworkExecutor> networkExecutorProvider;

  public DebtBalanceDataSource_Factory(Provider<PaymentsApi> paymentsApiProvider,
      Provider<NetworkExecutor> networkExecutorProvider) {
    this.paymentsApiProvider = paymentsApiProvider;
    this.networkExecutorProvider = networkExecutorProvider;
  }

  @Override
  public DebtBalanceDataSource get() {
    // A new object comes back from every call, so keeping a single shared balance source would
    // have to happen outside this class.
    return newInstance(paymentsApiProvider.get(), networkExecutorProvider.get());
  }

  public static DebtBalanceDataSource_Factory create(Provider<PaymentsApi> paymentsApiProvider,
      Provider<NetworkExecutor> networkExecutorProvider) {
    return new DebtBalanceDataSource_Factory(paymentsApiProvider, networkExecutorProvider);
  }

  public static DebtBalanceDataSource newInstance(PaymentsApi paymentsApi,
      NetworkExecutor networkExecutor) {
    return new DebtBalanceDataSource(paymentsApi, networkExecutor);
  }
}
