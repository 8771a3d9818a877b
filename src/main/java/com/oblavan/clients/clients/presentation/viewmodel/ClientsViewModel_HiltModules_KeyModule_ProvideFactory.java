/*
 * Supplies the key-set string for ClientsViewModel by calling
 * ClientsViewModel_HiltModules.KeyModule.provide and rejecting a null result. The factory keeps no
 * state, so create always returns the single shared instance held in InstanceHolder. That instance
 * is built when the nested class is first initialized.
 */
package com.oblavan.clients.clients.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClientsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ClientsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * JVM class initialization creates this instance once, even when several threads call create
     * concurrently.
     */
    public static final ClientsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClientsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
