/*
 * Supplies the UpdateScreenlViewModel key string to the key set as a Factory: get() and provide()
 * both return the name from UpdateScreenlViewModel_HiltModules.KeyModule.
 */
package com.oblavan.home.view.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import secret.ProfileViewModelKeys;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateScreenlViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpdateScreenlViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands back the object held in ProfileViewModelKeys.UPDATE_SCREEN_KEY_FACTORY rather than a
    // new factory; the factory keeps no state.
    return ProfileViewModelKeys.UPDATE_SCREEN_KEY_FACTORY;
  }

  public static String provide() {
    // Throws if KeyModule.provide() yields null.
    return Preconditions.checkNotNullFromProvides(UpdateScreenlViewModel_HiltModules.KeyModule.provide());
  }
}
