/*
 * Supplies the MyOrderViewModel key string as a Factory. provide calls KeyModule.provide and
 * passes the result through Preconditions.checkNotNullFromProvides, which throws if the module
 * returns null, and get just delegates to provide. The factory keeps no state, so create hands
 * back the shared INSTANCE from MyOrderViewModelKeyFactoryHolder instead of allocating a new one.
 */
package com.oblavan.order.myorder.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import secret.MyOrderViewModelKeyFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MyOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return MyOrderViewModelKeyFactoryHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyOrderViewModel_HiltModules.KeyModule.provide());
  }
}
