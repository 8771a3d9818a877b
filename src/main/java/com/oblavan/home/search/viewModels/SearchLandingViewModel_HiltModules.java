/*
 * Registers SearchLandingViewModel with Hilt's view model lookup under its fully qualified class
 * name, in two halves: a key set entry and a map binding.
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
    topLevelClass = SearchLandingViewModel.class
)
public final class SearchLandingViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds the name to the KeySet-qualified string set in the activity-retained component, marking
     * this view model as one Hilt can build.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.oblavan.home.search.viewModels.SearchLandingViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Maps the same name to the view model in ViewModelComponent. This key must equal the string
     * from KeyModule.provide(), or the lookup by name finds nothing.
     */
    @Binds
    @IntoMap
    @StringKey("com.oblavan.home.search.viewModels.SearchLandingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SearchLandingViewModel vm);
  }
}
