/*
 * Supplies the default key-value map for remote config, which RemoteConfigModule derives from a
 * RemoteConfigConstants instance. The qualifier metadata ties this Map<String, Object> binding to
 * RemoteConfigMapQualifier, which keeps it apart from any unqualified map of the same type. get
 * resolves the constants provider and passes it, with the module, to the static helper.
 */
package com.oblavan.capabilities.remoteconfig.di;

import com.oblavan.capabilities.remoteconfig.RemoteConfigConstants;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger factory for the default remote config map provided by {@link RemoteConfigModule}.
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
public final class RemoteConfigModule_ProvidesRemoteConfigDefaultMapFactory implements Factory<Map<String, Object>> {
  public final RemoteConfigModule module;

  public final Provider<RemoteConfigConstants> remoteConfigConstantsProvider;

  public RemoteConfigModule_ProvidesRemoteConfigDefaultMapFactory(RemoteConfigModule module,
      Provider<RemoteConfigConstants> remoteConfigConstantsProvider) {
    this.module = module;
    this.remoteConfigConstantsProvider = remoteConfigConstantsProvider;
  }

  @Override
  public Map<String, Object> get() {
    // A constants object is requested from the provider on every call, and the module method
    // receives it as its only input.
    return providesRemoteConfigDefaultMap(module, remoteConfigConstantsProvider.get());
  }

  public static RemoteConfigModule_ProvidesRemoteConfigDefaultMapFactory create(
      RemoteConfigModule module, Provider<RemoteConfigConstants> remoteConfigConstantsProvider) {
    return new RemoteConfigModule_ProvidesRemoteConfigDefaultMapFactory(module, remoteConfigConstantsProvider);
  }

  public static Map<String, Object> providesRemoteConfigDefaultMap(RemoteConfigModule instance,
      RemoteConfigConstants remoteConfigConstants) {
    // A null map from the module raises a NullPointerException. An empty map passes the check
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesRemoteConfigDefaultMap(remoteConfigConstants));
  }
}
