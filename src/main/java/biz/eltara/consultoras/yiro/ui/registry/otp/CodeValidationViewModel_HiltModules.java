/*
 * Registers CodeValidationViewModel with Hilt in two halves. KeyModule adds its class name to a
 * key set in the activity-retained component. BindsModule maps the view model into the view model
 * component under the same string. The two literals must match exactly, because the binding is
 * found by looking up that key.
 */
package biz.eltara.consultoras.yiro.ui.registry.otp;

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
    topLevelClass = CodeValidationViewModel.class
)
public final class CodeValidationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey value in BindsModule below; otherwise the
      // key-to-binding lookup fails.
      return "biz.eltara.consultoras.yiro.ui.registry.otp.CodeValidationViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("biz.eltara.consultoras.yiro.ui.registry.otp.CodeValidationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CodeValidationViewModel vm);
  }
}
