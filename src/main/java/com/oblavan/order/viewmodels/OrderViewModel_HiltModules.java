/*
 * Registers OrderViewModel with Hilt's view model support through two nested modules keyed by the
 * same class-name string. KeyModule adds that name to the key set in the activity-retained
 * component. BindsModule maps the same name to the OrderViewModel binding in the view-model
 * component.
 */
package com.oblavan.order.viewmodels;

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
    topLevelClass = OrderViewModel.class
)
public final class OrderViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey below character for character; renaming or moving OrderViewModel
      // means changing both strings together.
      return "com.oblavan.order.viewmodels.OrderViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.oblavan.order.viewmodels.OrderViewModel")
    public abstract ViewModel binds(OrderViewModel vm);
  }
}
