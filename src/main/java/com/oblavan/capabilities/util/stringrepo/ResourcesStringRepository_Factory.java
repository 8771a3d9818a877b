/*
 * Builds ResourcesStringRepository objects for Dagger from a Resources provider and a RemoteConfig
 * provider. get() takes one value from each provider and passes both to newInstance, which calls
 * the constructor. create() wires a factory to the two providers.
 */
package com.oblavan.capabilities.util.stringrepo;

import android.content.res.Resources;

import com.oblavan.capabilities.remoteconfig.RemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is only recorded here, because get() makes a new repository on every call; keeping one
 * shared instance relies on whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResourcesStringRepository_Factory implements Factory<ResourcesStringRepository> {
  public final Provider<Resources> resourcesProvider;

  public final Provider<RemoteConfig> remoteConfigProvider;

  public ResourcesStringRepository_Factory(Provider<Resources> resourcesProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.resourcesProvider = resourcesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ResourcesStringRepository get() {
    // Resources is fetched before RemoteConfig, since Java evaluates arguments left to right.
    return newInstance(resourcesProvider.get(), remoteConfigProvider.get());
  }

  public static ResourcesStringRepository_Factory create(Provider<Resources> resourcesProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new ResourcesStringRepository_Factory(resourcesProvider, remoteConfigProvider);
  }

  public static ResourcesStringRepository newInstance(Resources resources,
      RemoteConfig remoteConfig) {
    return new ResourcesStringRepository(resources, remoteConfig);
  }
}
