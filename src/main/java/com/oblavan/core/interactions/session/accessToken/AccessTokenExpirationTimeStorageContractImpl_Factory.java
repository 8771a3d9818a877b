/*
 * Supplies AccessTokenExpirationTimeStorageContractImpl objects to the Dagger graph. The factory
 * keeps a Context provider from create, and get calls newInstance with a fresh Context lookup each
 * time.
 */
package com.oblavan.core.interactions.session.accessToken;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AccessTokenExpirationTimeStorageContractImpl_Factory implements Factory<AccessTokenExpirationTimeStorageContractImpl> {
  /**
   * The qualifier metadata marks this as the Hilt ApplicationContext binding; it is queried on
   * each get.
   */
  public final Provider<Context> contextProvider;

  public AccessTokenExpirationTimeStorageContractImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccessTokenExpirationTimeStorageContractImpl get() {
    // The provider is read only here, not at construction, so building the factory does not
    // resolve the Context yet.
    return newInstance(contextProvider.get());
  }

  public static AccessTokenExpirationTimeStorageContractImpl_Factory create(
      Provider<Context> contextProvider) {
    return new AccessTokenExpirationTimeStorageContractImpl_Factory(contextProvider);
  }

  public static AccessTokenExpirationTimeStorageContractImpl newInstance(Context context) {
    return new AccessTokenExpirationTimeStorageContractImpl(context);
  }
}
