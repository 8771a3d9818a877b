/*
 * Exposes the AgileFormViewModel key string from AgileFormViewModel_HiltModules.KeyModule to
 * Dagger as a Factory of String; get and the static provide return the same value.
 */
package com.oblavan.payment.agileform.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import secret.AgileFormViewModelKeyFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AgileFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the object held in AgileFormViewModelKeyFactoryHolder.INSTANCE instead of constructing
   * a new factory; one object can serve every caller because this class has no fields.
   */
  public static AgileFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return AgileFormViewModelKeyFactoryHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if KeyModule.provide ever returns null; otherwise it passes
   * the string through unchanged.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AgileFormViewModel_HiltModules.KeyModule.provide());
  }
}
