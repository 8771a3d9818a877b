/*
 * Exposes the SearchLandingViewModel key string as a Factory<String>. Both get() and provide()
 * return KeyModule.provide() after a non-null check.
 */
package com.oblavan.home.search.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import secret.SearchLandingKeyFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchLandingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the object held in SearchLandingKeyFactoryHolder.INSTANCE instead of constructing a
    // new one. The factory keeps no state, so one object can serve every caller.
    return SearchLandingKeyFactoryHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchLandingViewModel_HiltModules.KeyModule.provide());
  }
}
