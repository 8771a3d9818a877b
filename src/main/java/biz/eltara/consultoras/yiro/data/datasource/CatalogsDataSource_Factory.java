/*
 * Supplies CatalogsDataSource instances through Dagger's Factory contract, pairing a CatalogsApi
 * with a NetworkExecutor. The constructor and create() only keep the two providers. The objects
 * themselves are fetched in get() and passed to newInstance(), the single place in this class
 * where the data source constructor is called.
 */
package biz.eltara.consultoras.yiro.data.datasource;

import biz.eltara.consultoras.yiro.network.NetworkExecutor;
import biz.eltara.consultoras.yiro.network.api.CatalogsApi;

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
public final class CatalogsDataSource_Factory implements Factory<CatalogsDataSource> {
  public final Provider<CatalogsApi> catalogsApiProvider;

  public final Provider<NetworkExecutor> networkExecutorProvider;

  public CatalogsDataSource_Factory(Provider<CatalogsApi> catalogsApiProvider,
      Provider<NetworkExecutor> networkExecutorProvider) {
    this.catalogsApiProvider = catalogsApiProvider;
    this.networkExecutorProvider = networkExecutorProvider;
  }

  @Override
  public CatalogsDataSource get() {
    // A new CatalogsDataSource is built on every call, so sharing one instance would have to be
    // arranged outside this class.
    return newInstance(catalogsApiProvider.get(), networkExecutorProvider.get());
  }

  public static CatalogsDataSource_Factory create(Provider<CatalogsApi> catalogsApiProvider,
      Provider<NetworkExecutor> networkExecutorProvider) {
    return new CatalogsDataSource_Factory(catalogsApiProvider, networkExecutorProvider);
  }

  public static CatalogsDataSource newInstance(CatalogsApi catalogsApi,
      NetworkExecutor networkExecutor) {
    return new CatalogsDataSource(catalogsApi, networkExecutor);
  }
}
