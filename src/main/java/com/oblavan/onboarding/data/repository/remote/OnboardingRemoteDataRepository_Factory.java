/*
 * Supplies OnboardingRemoteDataRepository objects by resolving an application-qualified Context
 * and an OnboardingRemoteDataSource from two Providers and handing both to the repository
 * constructor. The constructor and create only store the providers, so neither dependency is built
 * until get runs. newInstance skips the providers for callers that already hold both values.
 */
package com.oblavan.onboarding.data.repository.remote;

import android.content.Context;

import com.oblavan.onboarding.data.network.OnboardingRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OnboardingRemoteDataRepository_Factory implements Factory<OnboardingRemoteDataRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<OnboardingRemoteDataSource> remoteDataSourceProvider;

  public OnboardingRemoteDataRepository_Factory(Provider<Context> contextProvider,
      Provider<OnboardingRemoteDataSource> remoteDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public OnboardingRemoteDataRepository get() {
    // Java evaluates arguments left to right, so the Context is resolved before the data source.
    // Each call yields a new repository, because nothing is cached here.
    return newInstance(contextProvider.get(), remoteDataSourceProvider.get());
  }

  public static OnboardingRemoteDataRepository_Factory create(Provider<Context> contextProvider,
      Provider<OnboardingRemoteDataSource> remoteDataSourceProvider) {
    return new OnboardingRemoteDataRepository_Factory(contextProvider, remoteDataSourceProvider);
  }

  public static OnboardingRemoteDataRepository newInstance(Context context,
      OnboardingRemoteDataSource remoteDataSource) {
    return new OnboardingRemoteDataRepository(context, remoteDataSource);
  }
}
