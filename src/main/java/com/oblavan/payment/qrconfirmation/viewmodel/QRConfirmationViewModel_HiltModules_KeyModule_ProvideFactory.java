/*
 * Supplies the QRConfirmationViewModel key string as a Dagger factory. get() simply delegates to
 * provide(), which wraps KeyModule.provide() in a null check. create() hands back the instance
 * held by the imported holder class rather than building a new factory.
 */
package com.oblavan.payment.qrconfirmation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import secret.QRConfirmationKeyProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QRConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QRConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return QRConfirmationKeyProvideFactoryHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with NullPointerException if the module method returns null, keeping nulls out of the
    // key set.
    return Preconditions.checkNotNullFromProvides(QRConfirmationViewModel_HiltModules.KeyModule.provide());
  }
}
