/*
 * Registers PaymentTypeViewModel with Hilt's ViewModel support through two modules that share one
 * string key, the view model's fully qualified class name. KeyModule adds that name to the
 * HiltViewModelMap key set in the activity-retained component. BindsModule places the view model
 * in the HiltViewModelMap under the same key in the ViewModel component.
 */
package com.oblavan.payment.type.viewmodel;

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
    topLevelClass = PaymentTypeViewModel.class
)
public final class PaymentTypeViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This literal must stay identical to the StringKey below; if the two differ, the key set
      // and the map no longer point to the same entry.
      return "com.oblavan.payment.type.viewmodel.PaymentTypeViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.oblavan.payment.type.viewmodel.PaymentTypeViewModel")
    public abstract ViewModel binds(PaymentTypeViewModel viewModel);
  }
}
