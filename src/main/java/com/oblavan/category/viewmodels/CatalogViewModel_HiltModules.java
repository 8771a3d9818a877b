/*
 * Registers CatalogViewModel with Hilt's view model lookup. BindsModule, in the
 * ViewModelComponent, binds the view model into a map keyed by its fully qualified class name.
 * KeyModule, in the ActivityRetainedComponent, contributes that same name to the key set.
 */
package com.oblavan.category.viewmodels;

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
    topLevelClass = CatalogViewModel.class
)
public final class CatalogViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.oblavan.category.viewmodels.CatalogViewModel")
    public abstract ViewModel binds(CatalogViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds above. Renaming or moving the class requires changing
      // both literals together.
      return "com.oblavan.category.viewmodels.CatalogViewModel";
    }
  }
}
