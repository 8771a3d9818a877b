/*
 * Produces ProductDetailsRepoImpl objects on demand: the factory keeps two providers, and get
 * fetches a Context and a CommonRemoteDataSource from them and passes both to newInstance.
 */
package com.oblavan.common.data.repository.remote.productdetails;

import android.content.Context;

import com.oblavan.common.data.network.CommonRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductDetailsRepoImpl_Factory implements Factory<ProductDetailsRepoImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<CommonRemoteDataSource> remoteDataSourceProvider;

  public ProductDetailsRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<CommonRemoteDataSource> remoteDataSourceProvider) {
    // No validation happens here; a null provider surfaces later as a NullPointerException inside
    // get.
    this.contextProvider = contextProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ProductDetailsRepoImpl get() {
    // Each call asks both providers again and returns a distinct repository instance.
    return newInstance(contextProvider.get(), remoteDataSourceProvider.get());
  }

  public static ProductDetailsRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<CommonRemoteDataSource> remoteDataSourceProvider) {
    return new ProductDetailsRepoImpl_Factory(contextProvider, remoteDataSourceProvider);
  }

  public static ProductDetailsRepoImpl newInstance(Context context,
      CommonRemoteDataSource remoteDataSource) {
    return new ProductDetailsRepoImpl(context, remoteDataSource);
  }
}
