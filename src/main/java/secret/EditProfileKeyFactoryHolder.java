package secret;

import com.oblavan.clients.editprofile.presentation.viewmodels.ClientEditProfileViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one shared key factory of ClientEditProfileViewModel, created when this class is first
 * loaded; the factory is stateless, so every create() hands back this instance.
 */
public final class EditProfileKeyFactoryHolder {
    public static final ClientEditProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
            new ClientEditProfileViewModel_HiltModules_KeyModule_ProvideFactory();
}
