/*
 * Supplies ForgotPasswordRemoteDataSource objects by resolving a ForgotPasswordApiService from its
 * Provider inside get and passing it to the constructor. Creating the factory resolves nothing.
 * newInstance builds the data source straight from a service already in hand.
 */
package com.oblavan.onboarding.forgotpassword.data.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ForgotPasswordRemoteDataSource_Factory implements Factory<ForgotPasswordRemoteDataSource> {
  public final Provider<ForgotPasswordApiService> apiServiceProvider;

  public ForgotPasswordRemoteDataSource_Factory(
      Provider<ForgotPasswordApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ForgotPasswordRemoteDataSource get() {
    // Returns a fresh data source on every call; the Singleton scope noted in ScopeMetadata is not
    // enforced by this class.
    return newInstance(apiServiceProvider.get());
  }

  public static ForgotPasswordRemoteDataSource_Factory create(
      Provider<ForgotPasswordApiService> apiServiceProvider) {
    return new ForgotPasswordRemoteDataSource_Factory(apiServiceProvider);
  }

  public static ForgotPasswordRemoteDataSource newInstance(ForgotPasswordApiService apiService) {
    return new ForgotPasswordRemoteDataSource(apiService);
  }
}
