/*
 * Exposes the FirebaseRemoteConfig that RemoteConfigModule supplies, and needs no other
 * dependency: get forwards directly to the module's providesFirebaseRemoteConfig through the
 * static helper.
 */
package com.oblavan.capabilities.remoteconfig.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the {@link FirebaseRemoteConfig} provided by {@link RemoteConfigModule}.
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
public final class RemoteConfigModule_ProvidesFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  public final RemoteConfigModule module;

  public RemoteConfigModule_ProvidesFirebaseRemoteConfigFactory(RemoteConfigModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return providesFirebaseRemoteConfig(module);
  }

  public static RemoteConfigModule_ProvidesFirebaseRemoteConfigFactory create(
      RemoteConfigModule module) {
    return new RemoteConfigModule_ProvidesFirebaseRemoteConfigFactory(module);
  }

  public static FirebaseRemoteConfig providesFirebaseRemoteConfig(RemoteConfigModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out null. Nothing is cached here, so the module method runs on every call.
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseRemoteConfig());
  }
}
