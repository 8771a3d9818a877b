/*
 * Registers QRResultViewModel with Hilt. KeyModule adds the class's fully qualified name to the
 * key set in the activity-retained component. BindsModule maps the same string to the view model
 * in the ViewModelComponent.
 */
package com.oblavan.payment.qrresult.viewmodel;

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
    topLevelClass = QRResultViewModel.class
)
public final class QRResultViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey below and the class's actual name. A mismatch leaves Hilt unable
      // to find the view model by class.
      return "com.oblavan.payment.qrresult.viewmodel.QRResultViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.oblavan.payment.qrresult.viewmodel.QRResultViewModel")
    public abstract ViewModel binds(QRResultViewModel vm);
  }
}
