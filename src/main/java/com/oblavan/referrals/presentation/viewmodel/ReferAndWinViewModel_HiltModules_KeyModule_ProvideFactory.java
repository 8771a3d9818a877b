/*
 * Exposes the key string from ReferAndWinViewModel_HiltModules.KeyModule as a Factory qualified
 * for the HiltViewModelMap key set. The factory keeps no state, so create hands out one shared
 * instance.
 */
package com.oblavan.referrals.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReferAndWinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReferAndWinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Null-checked so that a missing key fails at provision time.
    return Preconditions.checkNotNullFromProvides(ReferAndWinViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initializes this holder once, on first access, which gives lazy creation of the shared
  // instance without locking.
  public static final class InstanceHolder {
    public static final ReferAndWinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReferAndWinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
