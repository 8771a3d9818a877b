/*
 * Registers ClientsViewModel with Hilt's view model lookup through two nested Dagger modules that
 * must agree on one string key, the view model's fully qualified class name. BindsModule,
 * installed in ViewModelComponent, puts the view model into the HiltViewModelMap under that key.
 * KeyModule, installed in ActivityRetainedComponent, adds the same string to the HiltViewModelMap
 * key set.
 */
package com.oblavan.clients.clients.presentation.viewmodel;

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
    topLevelClass = ClientsViewModel.class
)
public final class ClientsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.oblavan.clients.clients.presentation.viewmodel.ClientsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ClientsViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must match the StringKey on binds exactly. Renaming or moving ClientsViewModel
      // requires changing both strings.
      return "com.oblavan.clients.clients.presentation.viewmodel.ClientsViewModel";
    }
  }
}
