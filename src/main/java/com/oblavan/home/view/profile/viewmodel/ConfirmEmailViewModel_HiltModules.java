/*
 * Registers ConfirmEmailViewModel with Hilt in two halves. BindsModule adds the view model to the
 * ViewModelComponent map under its fully qualified class name, and KeyModule adds that same name
 * to the key set in ActivityRetainedComponent.
 */
package com.oblavan.home.view.profile.viewmodel;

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
    topLevelClass = ConfirmEmailViewModel.class
)
public final class ConfirmEmailViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The StringKey must equal the string returned by KeyModule.provide character for character,
     * or the two registrations would not refer to the same entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.oblavan.home.view.profile.viewmodel.ConfirmEmailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ConfirmEmailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.oblavan.home.view.profile.viewmodel.ConfirmEmailViewModel";
    }
  }
}
