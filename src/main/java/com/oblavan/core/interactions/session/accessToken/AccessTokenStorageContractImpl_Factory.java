/*
 * Supplies AccessTokenStorageContractImpl objects to the Dagger graph. create keeps a Context
 * provider, and each get call fetches a Context and passes it through newInstance to the
 * constructor.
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
public final class AccessTokenStorageContractImpl_Factory implements Factory<AccessTokenStorageContractImpl> {
  /**
   * Per the qualifier metadata, this is bound to the Hilt ApplicationContext.
   */
  public final Provider<Context> contextProvider;

  public AccessTokenStorageContractImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccessTokenStorageContractImpl get() {
    // The empty scope metadata means no reuse: each call returns a new instance.
    return newInstance(contextProvider.get());
  }

  public static AccessTokenStorageContractImpl_Factory create(Provider<Context> contextProvider) {
    return new AccessTokenStorageContractImpl_Factory(contextProvider);
  }

  public static AccessTokenStorageContractImpl newInstance(Context context) {
    return new AccessTokenStorageContractImpl(context);
  }
}
