/*
 * Registers ChangePasswordViewModel with Hilt in two halves. BindsModule puts the instance into
 * the view model map inside ViewModelComponent, under the class's fully qualified name. KeyModule
 * adds that same name to the key set held in ActivityRetainedComponent.
 */
package biz.eltara.consultoras.yiro.ui.changepassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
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
    topLevelClass = ChangePasswordViewModel.class
)
public final class ChangePasswordViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Exposes the concrete view model as a ViewModel without a method body. The string key must
     * stay identical to the one returned by KeyModule.provide, including after a rename or package
     * move.
     */
    @Binds
    @IntoMap
    @StringKey("biz.eltara.consultoras.yiro.ui.changepassword.ChangePasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChangePasswordViewModel viewmodel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "biz.eltara.consultoras.yiro.ui.changepassword.ChangePasswordViewModel";
    }
  }
}
