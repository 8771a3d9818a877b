/*
 * Supplies the ConfirmEmailViewModel key string as a String binding qualified by the key-set
 * qualifier, using one shared factory object because the factory holds no state.
 */
package com.oblavan.home.view.profile.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ConfirmEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConfirmEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null; the constant string returned here
    // is never null.
    return Preconditions.checkNotNullFromProvides(ConfirmEmailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating INSTANCE until create first touches it, and relies on class
   * initialization to construct it exactly once.
   */
  public static final class InstanceHolder {
    public static final ConfirmEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
