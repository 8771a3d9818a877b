/*
 * Registers CaminoBrillanteViewModel with Hilt's view model lookup through two Dagger modules that
 * share one class-name string. BindsModule puts the view model into a string-keyed map in
 * ViewModelComponent, and KeyModule adds the same key to a set in ActivityRetainedComponent.
 */
package com.oblavan.caminobrillante.viewmodels;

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
    topLevelClass = CaminoBrillanteViewModel.class
)
public final class CaminoBrillanteViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CaminoBrillanteViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the StringKey in BindsModule; if the two differ, the map lookup for
      // this view model finds no entry.
      return "com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel";
    }
  }
}
