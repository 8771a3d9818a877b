/*
 * Builds AddToCartRepoImpl objects for the dependency graph from two providers, one for an Android
 * Context and one for CommonRemoteDataSource. The constructor or create() stores the providers,
 * and each get() pulls a value from both and passes them to newInstance(), so nothing is built
 * until get() runs.
 */
package com.oblavan.common.data.repository.remote.addtocart;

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
public final class AddToCartRepoImpl_Factory implements Factory<AddToCartRepoImpl> {
  /**
   * Held as a provider rather than a value, so the Context is fetched anew on each get() call.
   */
  public final Provider<Context> contextProvider;

  public final Provider<CommonRemoteDataSource> commonRemoteDataSourceProvider;

  public AddToCartRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<CommonRemoteDataSource> commonRemoteDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.commonRemoteDataSourceProvider = commonRemoteDataSourceProvider;
  }

  /**
   * Returns a new repository on every call because no result is cached; the context provider is
   * queried before the data source provider.
   */
  @Override
  public AddToCartRepoImpl get() {
    return newInstance(contextProvider.get(), commonRemoteDataSourceProvider.get());
  }

  public static AddToCartRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<CommonRemoteDataSource> commonRemoteDataSourceProvider) {
    return new AddToCartRepoImpl_Factory(contextProvider, commonRemoteDataSourceProvider);
  }

  public static AddToCartRepoImpl newInstance(Context context,
      CommonRemoteDataSource commonRemoteDataSource) {
    return new AddToCartRepoImpl(context, commonRemoteDataSource);
  }
}
