/*
 * Builds a RemoteConfigConstants from three dependencies: a build-config contract, an Android
 * Context and an app-preferences storage contract. The container calls create once to store the
 * providers, then calls get as needed. get resolves each provider left to right and passes the
 * results to newInstance, which calls the constructor. The factory keeps no instance of its own,
 * so every get returns a new object.
 */
package com.oblavan.capabilities.remoteconfig;

import android.content.Context;

import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContract;
import com.oblavan.core.interactions.buildConfigProvider.BuildConfigContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory that creates {@link RemoteConfigConstants} instances.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteConfigConstants_Factory implements Factory<RemoteConfigConstants> {
  // Kept for the factory's lifetime and queried again on every get, so each new object receives
  // whatever build config this provider returns at that moment.
  public final Provider<BuildConfigContract> buildConfigProvider;

  // The qualifier metadata on the class records the application-context qualifier, so this
  // provider is bound to the application-qualified Context rather than any other Context binding.
  public final Provider<Context> contextProvider;

  public final Provider<AppPreferencesStorageContract> appPreferencesStorageProvider;

  public RemoteConfigConstants_Factory(Provider<BuildConfigContract> buildConfigProvider,
      Provider<Context> contextProvider,
      Provider<AppPreferencesStorageContract> appPreferencesStorageProvider) {
    this.buildConfigProvider = buildConfigProvider;
    this.contextProvider = contextProvider;
    this.appPreferencesStorageProvider = appPreferencesStorageProvider;
  }

  @Override
  public RemoteConfigConstants get() {
    return newInstance(buildConfigProvider.get(), contextProvider.get(), appPreferencesStorageProvider.get());
  }

  public static RemoteConfigConstants_Factory create(
      Provider<BuildConfigContract> buildConfigProvider, Provider<Context> contextProvider,
      Provider<AppPreferencesStorageContract> appPreferencesStorageProvider) {
    return new RemoteConfigConstants_Factory(buildConfigProvider, contextProvider, appPreferencesStorageProvider);
  }

  // Parameter order matches the RemoteConfigConstants constructor exactly, and get calls this in
  // the same order.
  public static RemoteConfigConstants newInstance(BuildConfigContract buildConfig, Context context,
      AppPreferencesStorageContract appPreferencesStorage) {
    return new RemoteConfigConstants(buildConfig, context, appPreferencesStorage);
  }
}
