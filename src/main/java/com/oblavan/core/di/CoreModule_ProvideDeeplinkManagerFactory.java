/*
 * Produces DeeplinkManager by calling CoreModule's provide method, which takes no arguments. get()
 * passes the stored module to the static helper. The helper returns the module's result after a
 * null check.
 */
package com.oblavan.core.di;

import com.oblavan.core.interactions.deeplink.DeeplinkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is recorded as metadata; this factory still calls the module on each get().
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
public final class CoreModule_ProvideDeeplinkManagerFactory implements Factory<DeeplinkManager> {
  public final CoreModule coreModule;

  public CoreModule_ProvideDeeplinkManagerFactory(CoreModule coreModule) {
    this.coreModule = coreModule;
  }

  @Override
  public DeeplinkManager get() {
    // No caching here: every call reaches the module method.
    return provideDeeplinkManager(coreModule);
  }

  public static CoreModule_ProvideDeeplinkManagerFactory create(CoreModule coreModule) {
    return new CoreModule_ProvideDeeplinkManagerFactory(coreModule);
  }

  public static DeeplinkManager provideDeeplinkManager(CoreModule instance) {
    // A null DeeplinkManager from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDeeplinkManager());
  }
}
