/*
 * Supplies ForgotPasswordViewModel's key string to Hilt's view-model key set, the set named by the
 * KeySet qualifier. get() delegates to the static provide(), which passes the key module's value
 * through checkNotNullFromProvides. A null key therefore fails at once with NullPointerException
 * instead of entering the set.
 */
package com.oblavan.onboarding.forgotpassword.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import secret.ForgotPasswordFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the holder's factory instead of allocating a new factory on each call.
   */
  public static ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ForgotPasswordFactoryHolder.factory;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ForgotPasswordViewModel_HiltModules.KeyModule.provide());
  }
}
