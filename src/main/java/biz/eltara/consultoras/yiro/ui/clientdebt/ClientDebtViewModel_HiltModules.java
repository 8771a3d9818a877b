/*
 * Makes ClientDebtViewModel available through Hilt's view model lookup. BindsModule, installed in
 * ViewModelComponent, maps the class name to the instance. KeyModule, installed in
 * ActivityRetainedComponent, contributes the same class name to the key set.
 */
package biz.eltara.consultoras.yiro.ui.clientdebt;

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
    topLevelClass = ClientDebtViewModel.class
)
public final class ClientDebtViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map key and the string in KeyModule.provide are separate literals. Both must be changed
     * together whenever the class is renamed or moved.
     */
    @Binds
    @IntoMap
    @StringKey("biz.eltara.consultoras.yiro.ui.clientdebt.ClientDebtViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ClientDebtViewModel viewmodel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "biz.eltara.consultoras.yiro.ui.clientdebt.ClientDebtViewModel";
    }
  }
}
