/*
 * Registers PaymentMethodsViewModel with Hilt in two halves. KeyModule adds the class's fully
 * qualified name to the key set in the activity-retained component. BindsModule puts the view
 * model into the ViewModelComponent map under that same string.
 */
package com.oblavan.payment.method.viewmodel;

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
    topLevelClass = PaymentMethodsViewModel.class
)
public final class PaymentMethodsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must equal both the @StringKey below and the class's real name. Renaming or moving
      // the class without updating both breaks the lookup by class.
      return "com.oblavan.payment.method.viewmodel.PaymentMethodsViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.oblavan.payment.method.viewmodel.PaymentMethodsViewModel")
    public abstract ViewModel binds(PaymentMethodsViewModel vm);
  }
}
