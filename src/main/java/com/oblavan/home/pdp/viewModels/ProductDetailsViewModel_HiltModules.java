/*
 * Registers ProductDetailsViewModel with Hilt through two modules keyed by the same string, the
 * class's fully qualified name. KeyModule adds it to the key set in the activity-retained
 * component, and BindsModule maps it to the ViewModel binding in the ViewModel component.
 */
package com.oblavan.home.pdp.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = ProductDetailsViewModel.class
)
public final class ProductDetailsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the StringKey in BindsModule and the class's full name; a mismatch
      // breaks the ViewModel lookup.
      return "com.oblavan.home.pdp.viewModels.ProductDetailsViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.oblavan.home.pdp.viewModels.ProductDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProductDetailsViewModel vm);
  }
}
