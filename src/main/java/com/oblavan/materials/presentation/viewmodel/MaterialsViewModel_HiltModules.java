/*
 * Registers MaterialsViewModel with Hilt's view model lookup in two halves joined by one string
 * key, the class's fully qualified name. KeyModule adds the key to a set in the activity-retained
 * component, and BindsModule maps that key to the view model in the view model component.
 */
package com.oblavan.materials.presentation.viewmodel;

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
    topLevelClass = MaterialsViewModel.class
)
public final class MaterialsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to match the StringKey on binds exactly, or the key set and the map would refer to
      // this view model by different names.
      return "com.oblavan.materials.presentation.viewmodel.MaterialsViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.oblavan.materials.presentation.viewmodel.MaterialsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MaterialsViewModel vm);
  }
}
