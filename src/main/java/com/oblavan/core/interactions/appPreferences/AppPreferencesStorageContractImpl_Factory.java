/*
 * Supplies AppPreferencesStorageContractImpl objects to the Dagger graph. create wraps a Context
 * provider, each get call pulls a Context from it, and newInstance passes that Context to the
 * constructor.
 */
package com.oblavan.core.interactions.appPreferences;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppPreferencesStorageContractImpl_Factory implements Factory<AppPreferencesStorageContractImpl> {
  /**
   * Per the qualifier metadata, this is the Hilt ApplicationContext binding; it is read again on
   * every get call.
   */
  public final Provider<Context> contextProvider;

  public AppPreferencesStorageContractImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferencesStorageContractImpl get() {
    // Nothing is cached, so each call builds a new instance.
    return newInstance(contextProvider.get());
  }

  public static AppPreferencesStorageContractImpl_Factory create(
      Provider<Context> contextProvider) {
    return new AppPreferencesStorageContractImpl_Factory(contextProvider);
  }

  public static AppPreferencesStorageContractImpl newInstance(Context context) {
    return new AppPreferencesStorageContractImpl(context);
  }
}
