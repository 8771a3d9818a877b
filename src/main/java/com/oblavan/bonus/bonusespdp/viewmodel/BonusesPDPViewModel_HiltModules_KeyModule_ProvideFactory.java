/*
 * Supplies the key-set string for BonusesPDPViewModel. get() and provide() both return
 * KeyModule.provide(), and checkNotNullFromProvides either passes that value through or throws a
 * NullPointerException if it is null.
 */
package com.oblavan.bonus.bonusespdp.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import secret.BonusesPdpModule;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BonusesPDPViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BonusesPDPViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the instance stored in BonusesPdpModule.FACTORY instead of building a new one.
    return BonusesPdpModule.FACTORY;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BonusesPDPViewModel_HiltModules.KeyModule.provide());
  }
}
