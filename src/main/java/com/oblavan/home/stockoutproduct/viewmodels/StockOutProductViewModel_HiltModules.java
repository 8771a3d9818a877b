/*
 * Registers StockOutProductViewModel with Hilt's view model lookup. KeyModule adds the class name
 * to the key set in the activity-retained component, and BindsModule maps that same name to the
 * view model in the view model component.
 */
package com.oblavan.home.stockoutproduct.viewmodels;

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

@OriginatingElement(
    topLevelClass = StockOutProductViewModel.class
)
public final class StockOutProductViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey on BindsModule exactly, or the key and the map entry
      // would not line up and the lookup would break.
      return "com.oblavan.home.stockoutproduct.viewmodels.StockOutProductViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.oblavan.home.stockoutproduct.viewmodels.StockOutProductViewModel")
    public abstract ViewModel binds(StockOutProductViewModel vm);
  }
}
