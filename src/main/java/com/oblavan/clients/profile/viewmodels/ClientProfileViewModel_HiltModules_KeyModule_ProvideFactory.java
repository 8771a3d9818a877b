/*
 * Wraps KeyModule.provide() as a Dagger factory for the profile view model's key string; create()
 * returns one shared, lazily created instance.
 */
package com.oblavan.clients.profile.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ClientProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClientProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ClientProfileViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE only when this class is first used, so the single
   * stateless factory is created lazily and thread-safely.
   */
  public static final class InstanceHolder {
    public static final ClientProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClientProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
