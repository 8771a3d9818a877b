/*
 * Registers ClientEditProfileViewModel with Hilt through two modules. KeyModule adds the
 * class-name key to the key set in the activity-retained component. BindsModule maps that same key
 * to the injected view model in the view-model component.
 */
package com.oblavan.clients.editprofile.presentation.viewmodels;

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
    topLevelClass = ClientEditProfileViewModel.class
)
public final class ClientEditProfileViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds, otherwise the key set and the view-model
      // map no longer refer to the same entry.
      return "com.oblavan.clients.editprofile.presentation.viewmodels.ClientEditProfileViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.oblavan.clients.editprofile.presentation.viewmodels.ClientEditProfileViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ClientEditProfileViewModel viewModel);
  }
}
