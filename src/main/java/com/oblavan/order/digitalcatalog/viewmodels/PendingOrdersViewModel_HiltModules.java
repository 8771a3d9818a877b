/*
 * Registers PendingOrdersViewModel with Hilt's view-model lookup through two modules. BindsModule
 * lives in the view-model component and adds the view model to a ViewModel map keyed by its fully
 * qualified class name. KeyModule lives in the activity-retained component and puts that same name
 * into the key set.
 */
package com.oblavan.order.digitalcatalog.viewmodels;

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
    topLevelClass = PendingOrdersViewModel.class
)
public final class PendingOrdersViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.oblavan.order.digitalcatalog.viewmodels.PendingOrdersViewModel")
    public abstract ViewModel binds(PendingOrdersViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.oblavan.order.digitalcatalog.viewmodels.PendingOrdersViewModel";
    }
  }
}
