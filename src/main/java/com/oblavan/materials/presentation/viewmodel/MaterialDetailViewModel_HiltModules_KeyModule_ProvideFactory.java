/*
 * Supplies the key string from MaterialDetailViewModel_HiltModules.KeyModule through a Factory,
 * and every caller of create shares one stateless instance.
 */
package com.oblavan.materials.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MaterialDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MaterialDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded the first time this runs, so the shared instance is made lazily,
    // and JVM class initialization makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If KeyModule.provide returns null, it is rejected here with an exception and never reaches
    // the key set.
    return Preconditions.checkNotNullFromProvides(MaterialDetailViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final MaterialDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MaterialDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
