/*
 * Registers MyOrderViewModel with Hilt's view-model lookup through two modules that must agree on
 * one string key. KeyModule is installed in ActivityRetainedComponent and adds the key to the
 * KeySet string set. BindsModule is installed in ViewModelComponent and puts MyOrderViewModel into
 * the HiltViewModelMap under the same string.
 */
package com.oblavan.order.myorder.viewmodels;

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
    topLevelClass = MyOrderViewModel.class
)
public final class MyOrderViewModel_HiltModules {
  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Equals the fully qualified class name. It must stay identical to the StringKey in
      // BindsModule, or the key-set entry and the map entry will not line up.
      return "com.oblavan.order.myorder.viewmodels.MyOrderViewModel";
    }
  }

  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.oblavan.order.myorder.viewmodels.MyOrderViewModel")
    public abstract ViewModel binds(MyOrderViewModel viewModel);
  }
}
