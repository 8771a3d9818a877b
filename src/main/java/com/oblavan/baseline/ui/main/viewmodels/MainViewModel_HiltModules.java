/*
 * Registers MainViewModel with Hilt's view-model lookup in two parts: KeyModule adds the class
 * name to the key set in the activity-retained component, and BindsModule maps that same name to
 * the injected MainViewModel in the view-model component.
 */
package com.oblavan.baseline.ui.main.viewmodels;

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
    topLevelClass = MainViewModel.class
)
public final class MainViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds and MainViewModel's full class name, because the lookup
      // matches on this text; renaming or moving the class without updating both strings breaks
      // it.
      return "com.oblavan.baseline.ui.main.viewmodels.MainViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.oblavan.baseline.ui.main.viewmodels.MainViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MainViewModel vm);
  }
}
