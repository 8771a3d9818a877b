/*
 * Creates CatalogsRepository objects from a single catalogs data source provider. get() resolves
 * it and passes it to newInstance, which calls the constructor. The class holds no instance, so
 * the activity-retained scope named in the metadata depends on caching done by whoever calls
 * get().
 */
package biz.eltara.consultoras.yiro.data.repository;

import biz.eltara.consultoras.yiro.data.datasource.CatalogsDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class CatalogsRepository_Factory implements Factory<CatalogsRepository> {
  public final Provider<CatalogsDataSource> catalogsDataSourceProvider;

  public CatalogsRepository_Factory(Provider<CatalogsDataSource> catalogsDataSourceProvider) {
    this.catalogsDataSourceProvider = catalogsDataSourceProvider;
  }

  @Override
  public CatalogsRepository get() {
    return newInstance(catalogsDataSourceProvider.get());
  }

  public static CatalogsRepository_Factory create(
      Provider<CatalogsDataSource> catalogsDataSourceProvider) {
    return new CatalogsRepository_Factory(catalogsDataSourceProvider);
  }

  /**
   * Usable without a provider when a data source is already in hand.
   */
  public static CatalogsRepository newInstance(CatalogsDataSource catalogsDataSource) {
    return new CatalogsRepository(catalogsDataSource);
  }
}
