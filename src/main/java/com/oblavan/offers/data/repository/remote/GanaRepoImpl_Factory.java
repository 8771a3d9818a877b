/*
 * Builds GanaRepoImpl objects for injection by taking a Context and a GanaRemoteDataSource from
 * two providers and passing them to the constructor. create wraps the providers once, and get then
 * resolves both on every call, so each call yields a new GanaRepoImpl while the providers decide
 * whether their values are shared.
 */
package com.oblavan.offers.data.repository.remote;

import android.content.Context;

import com.oblavan.offers.data.network.GanaRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GanaRepoImpl_Factory implements Factory<GanaRepoImpl> {

  public final Provider<Context> context;

  public final Provider<GanaRemoteDataSource> remoteDataSource;

  public GanaRepoImpl_Factory(Provider<Context> context,
      Provider<GanaRemoteDataSource> remoteDataSource) {
    this.context = context;
    this.remoteDataSource = remoteDataSource;
  }

  @Override
  public GanaRepoImpl get() {
    return newInstance(context.get(), remoteDataSource.get());
  }

  public static GanaRepoImpl_Factory create(Provider<Context> context,
      Provider<GanaRemoteDataSource> remoteDataSource) {
    return new GanaRepoImpl_Factory(context, remoteDataSource);
  }

  /**
   * Skips the providers, for callers that already hold both values; the argument order matches the
   * GanaRepoImpl constructor.
   */
  public static GanaRepoImpl newInstance(Context context, GanaRemoteDataSource remoteDataSource) {
    return new GanaRepoImpl(context, remoteDataSource);
  }
}
