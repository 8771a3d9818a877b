/*
 * Supplies the BonusViewModel key string from KeyModule.provide() as a stateless Factory; create()
 * always returns one shared instance held by the nested InstanceHolder.
 */
package com.oblavan.bonus.viewmodels;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BonusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BonusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null key with a NullPointerException via checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(BonusViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialized on first access, so INSTANCE is built lazily the first time
  // create() runs.
  public static final class InstanceHolder {
    public static final BonusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BonusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
