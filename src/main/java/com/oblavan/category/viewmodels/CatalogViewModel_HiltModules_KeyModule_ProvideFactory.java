/*
 * Serves the CatalogViewModel key string from KeyModule.provide to Dagger through one shared
 * factory object that holds no state.
 */
package com.oblavan.category.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CatalogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CatalogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance that the holder class creates on first access. A factory with no
    // fields needs no separate copy per call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, because Dagger does not allow null from a provides
    // method.
    return Preconditions.checkNotNullFromProvides(CatalogViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final CatalogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CatalogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
