/*
 * Registers SearchListViewModel with Hilt by fully qualified name. KeyModule adds the name to the
 * key set, and BindsModule maps that same name to the view model instance.
 */
package com.oblavan.home.search.viewModels;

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
    topLevelClass = SearchListViewModel.class
)
public final class SearchListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.oblavan.home.search.viewModels.SearchListViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The StringKey here must equal the string from KeyModule.provide(). If the two drift apart,
     * the key set names a view model that the map cannot find.
     */
    @Binds
    @IntoMap
    @StringKey("com.oblavan.home.search.viewModels.SearchListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SearchListViewModel vm);
  }
}
