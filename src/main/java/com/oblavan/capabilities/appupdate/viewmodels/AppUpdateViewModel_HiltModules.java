/*
 * Registers AppUpdateViewModel with Hilt's view model lookup through two modules that share one
 * string key, the class's fully qualified name. BindsModule puts the view model into a map in the
 * view-model component. KeyModule adds the same key to a set in the activity-retained component.
 */
package com.oblavan.capabilities.appupdate.viewmodels;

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
    topLevelClass = AppUpdateViewModel.class
)
public final class AppUpdateViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.oblavan.capabilities.appupdate.viewmodels.AppUpdateViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AppUpdateViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds. If the class is renamed or moved, both strings have to
      // change together.
      return "com.oblavan.capabilities.appupdate.viewmodels.AppUpdateViewModel";
    }
  }
}
