/*
 * Supplies AlternativeReplacementRepoImpl instances from a Context provider and a
 * CommonRemoteDataSource provider. The providers are stored at construction, and get() resolves
 * both and hands them to the static newInstance(). That method is the only place here that calls
 * the repository constructor, so a change to that constructor's parameters must be matched there.
 */
package com.oblavan.common.data.repository.remote.alternativereplacement;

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
public final class AlternativeReplacementRepoImpl_Factory implements Factory<AlternativeReplacementRepoImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<CommonRemoteDataSource> commonRemoteDataSourceProvider;

  /**
   * The providers are stored without checks; a null one only shows up as a NullPointerException
   * when get() dereferences it.
   */
  public AlternativeReplacementRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<CommonRemoteDataSource> commonRemoteDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.commonRemoteDataSourceProvider = commonRemoteDataSourceProvider;
  }

  @Override
  public AlternativeReplacementRepoImpl get() {
    return newInstance(contextProvider.get(), commonRemoteDataSourceProvider.get());
  }

  public static AlternativeReplacementRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<CommonRemoteDataSource> commonRemoteDataSourceProvider) {
    return new AlternativeReplacementRepoImpl_Factory(contextProvider, commonRemoteDataSourceProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the repository without going through
   * providers.
   */
  public static AlternativeReplacementRepoImpl newInstance(Context context,
      CommonRemoteDataSource commonRemoteDataSource) {
    return new AlternativeReplacementRepoImpl(context, commonRemoteDataSource);
  }
}
