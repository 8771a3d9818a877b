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
public final class UserPreferencesStorageContractImpl_Factory implements Factory<UserPreferencesStorageContractImpl> {
  /**
   * The qualifier metadata ties this to the Hilt ApplicationContext binding.
   */
  public final Provider<Context> contextProvider;

  public UserPreferencesStorageContractImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPreferencesStorageContractImpl get() {
    // No result is kept, so two calls give two separate objects.
    return newInstance(contextProvider.get());
  }

  public static UserPreferencesStorageContractImpl_Factory create(
      Provider<Context> contextProvider) {
    return new UserPreferencesStorageContractImpl_Factory(contextProvider);
  }

  public static UserPreferencesStorageContractImpl newInstance(Context context) {
    return new UserPreferencesStorageContractImpl(context);
  }
}
