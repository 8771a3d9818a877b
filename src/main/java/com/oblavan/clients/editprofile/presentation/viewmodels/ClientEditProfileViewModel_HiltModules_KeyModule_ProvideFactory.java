/*
 * Supplies the edit-profile view model's key string to Dagger by calling KeyModule.provide() and
 * checking the result for null.
 */
package com.oblavan.clients.editprofile.presentation.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import secret.EditProfileKeyFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ClientEditProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClientEditProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // No new factory is built here; the instance comes from EditProfileKeyFactoryHolder, and since
    // the factory has no fields any instance behaves the same.
    return EditProfileKeyFactoryHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(ClientEditProfileViewModel_HiltModules.KeyModule.provide());
  }
}
