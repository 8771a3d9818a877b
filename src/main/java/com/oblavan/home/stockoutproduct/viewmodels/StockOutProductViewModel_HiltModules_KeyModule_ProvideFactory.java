/*
 * Supplies the StockOutProductViewModel key string from KeyModule.provide to Dagger, returning it
 * from both get and provide after a not-null check.
 */
package com.oblavan.home.stockoutproduct.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import secret.StockOutProductProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class StockOutProductViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StockOutProductViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory keeps no state, so create returns the single INSTANCE held by
    // StockOutProductProvideFactoryHolder.
    return StockOutProductProvideFactoryHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(StockOutProductViewModel_HiltModules.KeyModule.provide());
  }
}
