/*
 * Supplies the StringRepository binding through StringProviderModule.provideStringRepository
 * instead of a constructor. get() resolves Resources and RemoteConfig from their providers and
 * passes them, with the held module, to the static provideStringRepository. That helper can also
 * be called directly when the caller already has both values.
 */
package com.oblavan.capabilities.util.stringrepo.di;

import android.content.res.Resources;

import com.oblavan.capabilities.remoteconfig.RemoteConfig;
import com.oblavan.capabilities.util.stringrepo.StringRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so each get() call invokes the module method again and nothing is cached
 * in this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StringProviderModule_ProvideStringRepositoryFactory implements Factory<StringRepository> {
  // The same module instance is kept for the factory's lifetime and reused on every get() call.
  public final StringProviderModule module;

  public final Provider<Resources> resourcesProvider;

  public final Provider<RemoteConfig> remoteConfigProvider;

  public StringProviderModule_ProvideStringRepositoryFactory(StringProviderModule module,
      Provider<Resources> resourcesProvider, Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public StringRepository get() {
    return provideStringRepository(module, resourcesProvider.get(), remoteConfigProvider.get());
  }

  public static StringProviderModule_ProvideStringRepositoryFactory create(StringProviderModule module,
      Provider<Resources> resourcesProvider, Provider<RemoteConfig> remoteConfigProvider) {
    return new StringProviderModule_ProvideStringRepositoryFactory(module, resourcesProvider, remoteConfigProvider);
  }

  public static StringRepository provideStringRepository(StringProviderModule instance,
      Resources resources, RemoteConfig remoteConfig) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null repository fails at injection time rather than later at a use site.
    return Preconditions.checkNotNullFromProvides(instance.provideStringRepository(resources, remoteConfig));
  }
}
