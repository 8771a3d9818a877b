/*
 * Constructs MaterialsRemoteRepositoryImpl directly from a Context and a
 * MaterialsRemoteDataSource, without going through a module method. get() pulls both values from
 * their providers and passes them to newInstance, so every call yields a new repository object.
 */
package com.oblavan.materials.data.repositories.repositories;

import android.content.Context;

import com.oblavan.materials.data.repositories.datasources.MaterialsRemoteDataSource;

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
public final class MaterialsRemoteRepositoryImpl_Factory implements Factory<MaterialsRemoteRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<MaterialsRemoteDataSource> sourceProvider;

  public MaterialsRemoteRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<MaterialsRemoteDataSource> sourceProvider) {
    this.contextProvider = contextProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public MaterialsRemoteRepositoryImpl get() {
    // Unlike the module-backed factories, this result is not null-checked, but a constructor call
    // cannot return null anyway.
    return newInstance(contextProvider.get(), sourceProvider.get());
  }

  public static MaterialsRemoteRepositoryImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<MaterialsRemoteDataSource> sourceProvider) {
    return new MaterialsRemoteRepositoryImpl_Factory(contextProvider, sourceProvider);
  }

  // newInstance lets callers that already hold the context and the data source build the
  // repository without any providers.
  public static MaterialsRemoteRepositoryImpl newInstance(Context context,
      MaterialsRemoteDataSource dataSource) {
    return new MaterialsRemoteRepositoryImpl(context, dataSource);
  }
}
