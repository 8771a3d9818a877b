/*
 * Supplies the TroubleshootViewModel key string to the key set as a Factory: get() and provide()
 * both return the name from TroubleshootViewModel_HiltModules.KeyModule.
 */
package com.oblavan.home.troubleshoot.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import secret.HiltKeySetFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TroubleshootViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TroubleshootViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the object held in HiltKeySetFactoryHolder.INSTANCE rather than a new factory; the
    // factory keeps no state.
    return HiltKeySetFactoryHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() yields null.
    return Preconditions.checkNotNullFromProvides(TroubleshootViewModel_HiltModules.KeyModule.provide());
  }
}
