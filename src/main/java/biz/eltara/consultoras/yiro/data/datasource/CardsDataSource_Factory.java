/*
 * Builds CardsDataSource objects for Dagger by taking a CardsApi and a NetworkExecutor from their
 * providers and handing them to the data source's constructor. The providers are stored when the
 * factory is made and are read only when get() runs, so neither dependency is resolved until a
 * data source is asked for.
 */
package biz.eltara.consultoras.yiro.data.datasource;

import biz.eltara.consultoras.yiro.network.NetworkExecutor;
import biz.eltara.consultoras.yiro.network.api.CardsApi;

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
public final class CardsDataSource_Factory implements Factory<CardsDataSource> {
  public final Provider<CardsApi> cardsApiProvider;

  public final Provider<NetworkExecutor> networkExecutorProvider;

  public CardsDataSource_Factory(Provider<CardsApi> cardsApiProvider,
      Provider<NetworkExecutor> networkExecutorProvider) {
    this.cardsApiProvider = cardsApiProvider;
    this.networkExecutorProvider = networkExecutorProvider;
  }

  @Override
  public CardsDataSource get() {
    // Each call asks both providers again and builds a new data source; this class keeps no
    // instance between calls.
    return newInstance(cardsApiProvider.get(), networkExecutorProvider.get());
  }

  public static CardsDataSource_Factory create(Provider<CardsApi> cardsApiProvider,
      Provider<NetworkExecutor> networkExecutorProvider) {
    return new CardsDataSource_Factory(cardsApiProvider, networkExecutorProvider);
  }

  public static CardsDataSource newInstance(CardsApi cardsApi, NetworkExecutor networkExecutor) {
    return new CardsDataSource(cardsApi, networkExecutor);
  }
}
