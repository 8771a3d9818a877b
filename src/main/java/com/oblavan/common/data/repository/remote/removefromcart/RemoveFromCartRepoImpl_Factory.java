/*
 * Makes RemoveFromCartRepoImpl instances by reading a Context and a CommonRemoteDataSource from
 * stored providers in get and passing them to newInstance, which invokes the constructor directly.
 */
package com.oblavan.common.data.repository.remote.removefromcart;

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
public final class RemoveFromCartRepoImpl_Factory implements Factory<RemoveFromCartRepoImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<CommonRemoteDataSource> remoteDataSourceProvider;

  public RemoveFromCartRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<CommonRemoteDataSource> remoteDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public RemoveFromCartRepoImpl get() {
    // Nothing is cached between calls: both providers are queried again and a new repository comes
    // back each time.
    return newInstance(contextProvider.get(), remoteDataSourceProvider.get());
  }

  public static RemoveFromCartRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<CommonRemoteDataSource> remoteDataSourceProvider) {
    return new RemoveFromCartRepoImpl_Factory(contextProvider, remoteDataSourceProvider);
  }

  /**
   * Usable on its own when both dependencies are already in hand, with no providers needed.
   */
  public static RemoveFromCartRepoImpl newInstance(Context context,
      CommonRemoteDataSource remoteDataSource) {
    return new RemoveFromCartRepoImpl(context, remoteDataSource);
  }
}
