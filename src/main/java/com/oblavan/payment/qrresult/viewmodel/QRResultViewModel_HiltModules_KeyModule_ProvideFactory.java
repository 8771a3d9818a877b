/*
 * Supplies the QRResultViewModel key string as a Dagger factory. get() and provide() both yield
 * KeyModule.provide() after a null check. create() returns the instance held by the imported
 * holder class instead of a fresh factory.
 */
package com.oblavan.payment.qrresult.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import secret.QRResultKeyProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QRResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QRResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return QRResultKeyProvideFactoryHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method returns null, so the key set never holds a
    // null entry.
    return Preconditions.checkNotNullFromProvides(QRResultViewModel_HiltModules.KeyModule.provide());
  }
}
