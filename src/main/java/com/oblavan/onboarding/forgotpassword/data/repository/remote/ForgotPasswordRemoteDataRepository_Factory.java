/*
 * Supplies ForgotPasswordRemoteDataRepository objects in the same way as the onboarding repository
 * factory. It holds Providers for an application-qualified Context and a
 * ForgotPasswordRemoteDataSource, and resolves both only inside get. The two values go straight
 * into the repository constructor. newInstance offers the same construction for callers that
 * already hold them.
 */
package com.oblavan.onboarding.forgotpassword.data.repository.remote;

import android.content.Context;

import com.oblavan.onboarding.forgotpassword.data.network.ForgotPasswordRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ForgotPasswordRemoteDataRepository_Factory implements Factory<ForgotPasswordRemoteDataRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<ForgotPasswordRemoteDataSource> remoteDataSourceProvider;

  public ForgotPasswordRemoteDataRepository_Factory(Provider<Context> contextProvider,
      Provider<ForgotPasswordRemoteDataSource> remoteDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ForgotPasswordRemoteDataRepository get() {
    // Arguments are resolved left to right, Context first and data source second. A new repository
    // is built on every call, since this class stores no instance.
    return newInstance(contextProvider.get(), remoteDataSourceProvider.get());
  }

  public static ForgotPasswordRemoteDataRepository_Factory create(
      Provider<Context> contextProvider,
      Provider<ForgotPasswordRemoteDataSource> remoteDataSourceProvider) {
    return new ForgotPasswordRemoteDataRepository_Factory(contextProvider, remoteDataSourceProvider);
  }

  public static ForgotPasswordRemoteDataRepository newInstance(Context context,
      ForgotPasswordRemoteDataSource remoteDataSource) {
    return new ForgotPasswordRemoteDataRepository(context, remoteDataSource);
  }
}
