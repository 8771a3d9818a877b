/*
 * Registers QuickViewViewModel with Hilt's view-model lookup. KeyModule is installed in
 * ActivityRetainedComponent and contributes the key to the KeySet string set. BindsModule is
 * installed in ViewModelComponent and binds QuickViewViewModel into the HiltViewModelMap under the
 * same string.
 */
package com.oblavan.order.quickview.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A generated module to help inject a ViewModel.
 */
@OriginatingElement(
    topLevelClass = QuickViewViewModel.class
)
public final class QuickViewViewModel_HiltModules {
  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The viewModels package segment has a capital M. The key must match the StringKey below
      // character for character, including that case, or the set entry and the map entry will not
      // pair up.
      return "com.oblavan.order.quickview.viewModels.QuickViewViewModel";
    }
  }

  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.oblavan.order.quickview.viewModels.QuickViewViewModel")
    public abstract ViewModel binds(QuickViewViewModel viewModel);
  }
}
