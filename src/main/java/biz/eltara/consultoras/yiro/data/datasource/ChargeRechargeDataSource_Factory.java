/*
 * Produces ChargeRechargeDataSource objects backed by a PaymentsApi and a NetworkExecutor. Control
 * runs from get(), which resolves both providers (payments API first, then executor), into
 * newInstance(), which calls the constructor with the same argument order.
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
public final class ChargeRechargeDataSource_Factory implements Factory<ChargeRechargeDataSource> {
  public final Provider<PaymentsApi> paymentsApiProvider;

  public final Provider<NetworkExecutor> networkExecutorProvider;

  public ChargeRechargeDataSource_Factory(Provider<PaymentsApi> paymentsApiProvider,
      Provider<NetworkExecutor> networkExecutorProvider) {
    this.paymentsApiProvider = paymentsApiProvider;
    this.networkExecutorProvider = networkExecutorProvider;
  }

  @Override
  public ChargeRechargeDataSource get() {
    return newInstance(paymentsApiProvider.get(), networkExecutorProvider.get());
  }

  // Static equivalent of the constructor: it only stores the providers and calls neither of them.
  public static ChargeRechargeDataSource_Factory create(
      Provider<PaymentsApi> paymentsApiProvider, Provider<NetworkExecutor> networkExecutorProvider) {
    return new ChargeRechargeDataSource_Factory(paymentsApiProvider, networkExecutorProvider);
  }

  // Builds the data source directly when both dependencies are already in hand, with no providers
  // involved.
  public static ChargeRechargeDataSource newInstance(PaymentsApi paymentsApi,
      NetworkExecutor networkExecutor) {
    return new ChargeRechargeDataSource(paymentsApi, networkExecutor);
  }
}
