/*
 * Produces the FirebaseRemoteConfigSettings built by RemoteConfigModule, whose only input is the
 * build-config contract. get resolves the build-config provider and passes it, together with the
 * stored module, to the static helper that calls the module method.
 */
package com.oblavan.capabilities.remoteconfig.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.oblavan.core.interactions.buildConfigProvider.BuildConfigContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the {@link FirebaseRemoteConfigSettings} provided by {@link RemoteConfigModule}.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteConfigModule_ProvidesFirebaseRemoteConfigSettingsFactory implements Factory<FirebaseRemoteConfigSettings> {
  public final RemoteConfigModule module;

  // This provider is resolved on every get rather than once at construction, so each settings
  // object is built from the build config current at that call.
  public final Provider<BuildConfigContract> buildConfigProvider;

  public RemoteConfigModule_ProvidesFirebaseRemoteConfigSettingsFactory(RemoteConfigModule module,
      Provider<BuildConfigContract> buildConfigProvider) {
    this.module = module;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public FirebaseRemoteConfigSettings get() {
    return providesFirebaseRemoteConfigSettings(module, buildConfigProvider.get());
  }

  public static RemoteConfigModule_ProvidesFirebaseRemoteConfigSettingsFactory create(
      RemoteConfigModule module, Provider<BuildConfigContract> buildConfigProvider) {
    return new RemoteConfigModule_ProvidesFirebaseRemoteConfigSettingsFactory(module, buildConfigProvider);
  }

  public static FirebaseRemoteConfigSettings providesFirebaseRemoteConfigSettings(
      RemoteConfigModule instance, BuildConfigContract buildConfig) {
    // The null check turns a null settings object from the module into a NullPointerException,
    // which keeps null out of every binding that depends on these settings.
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseRemoteConfigSettings(buildConfig));
  }
}
