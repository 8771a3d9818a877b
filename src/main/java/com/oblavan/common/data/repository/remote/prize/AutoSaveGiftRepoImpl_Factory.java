/*
 * Builds AutoSaveGiftRepoImpl objects: create stores a Context provider and a
 * CommonRemoteDataSource provider, and each get call pulls one value from each and hands them to
 * newInstance.
 */
package com.oblavan.common.data.repository.remote.prize;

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
public final class AutoSaveGiftRepoImpl_Factory implements Factory<AutoSaveGiftRepoImpl> {
  /**
   * Stored without a null check, so a missing provider only shows up as a NullPointerException on
   * the first get.
   */
  public final Provider<Context> contextProvider;

  public final Provider<CommonRemoteDataSource> remoteDataSourceProvider;

  public AutoSaveGiftRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<CommonRemoteDataSource> remoteDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AutoSaveGiftRepoImpl get() {
    // Constructs a new repository on every call rather than reusing one.
    return newInstance(contextProvider.get(), remoteDataSourceProvider.get());
  }

  public static AutoSaveGiftRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<CommonRemoteDataSource> remoteDataSourceProvider) {
    return new AutoSaveGiftRepoImpl_Factory(contextProvider, remoteDataSourceProvider);
  }

  public static AutoSaveGiftRepoImpl newInstance(Context context,
      CommonRemoteDataSource remoteDataSource) {
    return new AutoSaveGiftRepoImpl(context, remoteDataSource);
  }
}
