/*
 * Builds the IRemoteConfig binding by giving RemoteConfigModule four inputs: the Firebase remote
 * config client, its settings, the concrete RemoteConfig and the qualified default map. Each input
 * comes from its own provider, so one get can trigger construction of every dependency behind
 * those providers. The module method decides how the pieces are combined. This factory only
 * gathers them, calls that method and rejects a null result.
 */
package com.oblavan.capabilities.remoteconfig.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.oblavan.capabilities.remoteconfig.IRemoteConfig;
import com.oblavan.capabilities.remoteconfig.RemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger factory for the {@link IRemoteConfig} provided by {@link RemoteConfigModule}.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.oblavan.capabilities.remoteconfig.di.RemoteConfigMapQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteConfigModule_ProvidesRemoteConfigFactory implements Factory<IRemoteConfig> {
  public final RemoteConfigModule module;

  public final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public final Provider<FirebaseRemoteConfigSettings> firebaseRemoteConfigSettingsProvider;

  public final Provider<RemoteConfig> remoteConfigProvider;

  // The class's qualifier metadata records RemoteConfigMapQualifier, so this provider carries the
  // qualified map; an unqualified Map<String, Object> would be a different binding.
  public final Provider<Map<String, Object>> defaultMapProvider;

  public RemoteConfigModule_ProvidesRemoteConfigFactory(RemoteConfigModule module,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<FirebaseRemoteConfigSettings> firebaseRemoteConfigSettingsProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<Map<String, Object>> defaultMapProvider) {
    this.module = module;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.firebaseRemoteConfigSettingsProvider = firebaseRemoteConfigSettingsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.defaultMapProvider = defaultMapProvider;
  }

  @Override
  public IRemoteConfig get() {
    // The four providers are resolved left to right before the module method runs, so the Firebase
    // client and its settings are obtained before RemoteConfig and the default map are requested.
    // A failure in any provider stops the call.
    return providesRemoteConfig(module, firebaseRemoteConfigProvider.get(), firebaseRemoteConfigSettingsProvider.get(), remoteConfigProvider.get(), defaultMapProvider.get());
  }

  public static RemoteConfigModule_ProvidesRemoteConfigFactory create(RemoteConfigModule module,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<FirebaseRemoteConfigSettings> firebaseRemoteConfigSettingsProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<Map<String, Object>> defaultMapProvider) {
    return new RemoteConfigModule_ProvidesRemoteConfigFactory(module, firebaseRemoteConfigProvider, firebaseRemoteConfigSettingsProvider, remoteConfigProvider, defaultMapProvider);
  }

  public static IRemoteConfig providesRemoteConfig(RemoteConfigModule instance,
      FirebaseRemoteConfig firebaseRemoteConfig,
      FirebaseRemoteConfigSettings firebaseRemoteConfigSettings, RemoteConfig remoteConfig,
      Map<String, Object> defaultMap) {
    // The module method returns the interface type, so callers receive whichever implementation it
    // chooses through IRemoteConfig. A null return becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesRemoteConfig(firebaseRemoteConfig, firebaseRemoteConfigSettings, remoteConfig, defaultMap));
  }
}
