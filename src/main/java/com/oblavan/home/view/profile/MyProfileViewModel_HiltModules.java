/*
 * Registers MyProfileViewModel with Hilt's view model lookup: BindsModule, installed in the
 * ViewModelComponent, binds the class into the ViewModel map under its fully qualified name, and
 * KeyModule, installed in the ActivityRetainedComponent, adds that same name to the key set.
 */
package com.oblavan.home.view.profile;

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
    topLevelClass = MyProfileViewModel.class
)
public final class MyProfileViewModel_HiltModules {
  @dagger.Module
  @InstallIn(
      ViewModelComponent.class
  )
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.oblavan.home.view.profile.MyProfileViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MyProfileViewModel vm);
  }

  @dagger.Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds() character for character, or the key set and the map
      // would name different entries.
      return "com.oblavan.home.view.profile.MyProfileViewModel";
    }
  }
}
