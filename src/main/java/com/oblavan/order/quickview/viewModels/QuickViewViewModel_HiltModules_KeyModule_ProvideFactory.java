/*
 * Exposes the QuickViewViewModel key string as a stateless Factory. provide reads
 * KeyModule.provide and runs it through Preconditions.checkNotNullFromProvides, which throws if
 * the value is null, and get delegates to provide. Since there is nothing per-instance, create
 * returns the shared INSTANCE from QuickViewViewModelKeyFactoryHolder.
 */
package com.oblavan.order.quickview.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import secret.QuickViewViewModelKeyFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class QuickViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuickViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return QuickViewViewModelKeyFactoryHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QuickViewViewModel_HiltModules.KeyModule.provide());
  }
}
