/*
 * Exposes the view model's key string as a Dagger factory with no dependencies. It delegates to
 * KeyModule.provide() and checks the result for null before returning it.
 */
package com.oblavan.caminobrillante.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CaminoBrillanteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CaminoBrillanteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CaminoBrillanteViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the single shared factory until create() first reads
   * INSTANCE, and JVM class initialization makes that creation thread-safe.
   */
  public static final class InstanceHolder {
    public static final CaminoBrillanteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CaminoBrillanteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
