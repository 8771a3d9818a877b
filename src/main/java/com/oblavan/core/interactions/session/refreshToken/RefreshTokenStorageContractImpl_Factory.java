/*
 * Supplies RefreshTokenStorageContractImpl objects to the Dagger graph. The factory holds a
 * Context provider set by create, and get passes a newly fetched Context to newInstance, which
 * calls the constructor.
 */
package com.oblavan.core.interactions.session.refreshToken;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RefreshTokenStorageContractImpl_Factory implements Factory<RefreshTokenStorageContractImpl> {
  /**
   * Per the qualifier metadata, this is tied to the Hilt ApplicationContext.
   */
  public final Provider<Context> contextProvider;

  public RefreshTokenStorageContractImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RefreshTokenStorageContractImpl get() {
    // Returns a fresh object each time; there is no memoization in this factory.
    return newInstance(contextProvider.get());
  }

  public static RefreshTokenStorageContractImpl_Factory create(Provider<Context> contextProvider) {
    return new RefreshTokenStorageContractImpl_Factory(contextProvider);
  }

  public static RefreshTokenStorageContractImpl newInstance(Context context) {
    return new RefreshTokenStorageContractImpl(context);
  }
}
