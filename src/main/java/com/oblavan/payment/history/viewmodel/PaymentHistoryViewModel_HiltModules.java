/*
 * Registers PaymentHistoryViewModel with Hilt's view model lookup in two halves. KeyModule adds
 * the fully qualified class name to the key set installed in the activity-retained component.
 * BindsModule binds the view model into the ViewModel map under that same string in the view model
 * component. The StringKey value and the string returned by provide must stay identical, or the
 * registered key points at no map entry.
 */
package com.oblavan.payment.history.viewmodel;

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
    topLevelClass = PaymentHistoryViewModel.class
)
public final class PaymentHistoryViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.oblavan.payment.history.viewmodel.PaymentHistoryViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.oblavan.payment.history.viewmodel.PaymentHistoryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentHistoryViewModel viewModel);
  }
}
