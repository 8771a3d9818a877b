/*
 * Supplies LoginCredsStorageContractImpl objects to the Dagger graph. create wraps a Context
 * provider, and get resolves that provider on every call before handing the Context to
 * newInstance.
 */
package com.oblavan.core.interactions.session.loginCreds;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LoginCredsStorageContractImpl_Factory implements Factory<LoginCredsStorageContractImpl> {
  /**
   * The qualifier metadata links this to the Hilt ApplicationContext binding.
   */
  public final Provider<Context> contextProvider;

  public LoginCredsStorageContractImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginCredsStorageContractImpl get() {
    // Repeated calls construct distinct objects, since nothing is stored between calls.
    return newInstance(contextProvider.get());
  }

  public static LoginCredsStorageContractImpl_Factory create(Provider<Context> contextProvider) {
    return new LoginCredsStorageContractImpl_Factory(contextProvider);
  }

  public static LoginCredsStorageContractImpl newInstance(Context context) {
    return new LoginCredsStorageContractImpl(context);
  }
}
