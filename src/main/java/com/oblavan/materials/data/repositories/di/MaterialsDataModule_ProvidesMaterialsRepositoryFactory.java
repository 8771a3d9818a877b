/*
 * Supplies the MaterialsRepository binding by passing an Android Context and a
 * MaterialsRemoteDataSource to MaterialsDataModule.providesMaterialsRepository. get() resolves
 * both dependencies from their providers on each call and delegates to the static helper, which
 * rejects a null result. create only wires the module and the two providers into a new factory.
 */
package com.oblavan.materials.data.repositories.di;

import android.content.Context;

import com.oblavan.materials.data.repositories.datasources.MaterialsRemoteDataSource;
import com.oblavan.materials.domain.repositories.MaterialsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class MaterialsDataModule_ProvidesMaterialsRepositoryFactory implements Factory<MaterialsRepository> {
  public final MaterialsDataModule module;

  public final Provider<Context> contextProvider;

  public final Provider<MaterialsRemoteDataSource> sourceProvider;

  public MaterialsDataModule_ProvidesMaterialsRepositoryFactory(MaterialsDataModule module,
      Provider<Context> contextProvider,
      Provider<MaterialsRemoteDataSource> sourceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public MaterialsRepository get() {
    // Java's left-to-right argument order means the Context is resolved before the data source.
    // The factory stores no result, so two get() calls run the module method twice.
    return providesMaterialsRepository(module, contextProvider.get(), sourceProvider.get());
  }

  public static MaterialsDataModule_ProvidesMaterialsRepositoryFactory create(
      MaterialsDataModule module, Provider<Context> contextProvider,
      Provider<MaterialsRemoteDataSource> sourceProvider) {
    return new MaterialsDataModule_ProvidesMaterialsRepositoryFactory(module, contextProvider, sourceProvider);
  }

  public static MaterialsRepository providesMaterialsRepository(MaterialsDataModule instance,
      Context context, MaterialsRemoteDataSource dataSource) {
    // A null return from the module method makes checkNotNullFromProvides throw rather than pass
    // null on to the repository's consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesMaterialsRepository(context, dataSource));
  }
}
