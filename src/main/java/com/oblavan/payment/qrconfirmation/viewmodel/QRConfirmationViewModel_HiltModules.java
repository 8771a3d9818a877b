/*
 * Registers QRConfirmationViewModel with Hilt. KeyModule contributes the class's fully qualified
 * name to the key set in the activity-retained component. BindsModule places the view model into
 * the ViewModelComponent map under the identical string, so both strings have to stay equal to the
 * class name.
 */
package com.oblavan.payment.qrconfirmation.viewmodel;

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
    topLevelClass = QRConfirmationViewModel.class
)
public final class QRConfirmationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // If this drifts from the @StringKey below or from the class's real name, Hilt cannot match
      // the class to its map entry.
      return "com.oblavan.payment.qrconfirmation.viewmodel.QRConfirmationViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.oblavan.payment.qrconfirmation.viewmodel.QRConfirmationViewModel")
    public abstract ViewModel binds(QRConfirmationViewModel vm);
  }
}
