/*
 * Holds one shared Hilt key-module provide factory instance, created when the class is
 * initialized.
 */
package secret;

import com.oblavan.home.view.profile.UpdateScreenlViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class ProfileViewModelKeys {
    public static final UpdateScreenlViewModel_HiltModules_KeyModule_ProvideFactory UPDATE_SCREEN_KEY_FACTORY = new UpdateScreenlViewModel_HiltModules_KeyModule_ProvideFactory();
}
