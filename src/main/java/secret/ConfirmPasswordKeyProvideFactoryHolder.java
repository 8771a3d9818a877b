package secret;

import com.oblavan.onboarding.forgotpassword.viewModels.ConfirmPasswordViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one shared key factory of ConfirmPasswordViewModel, created when this class is first
 * loaded; the factory is stateless, so every create() hands back this instance.
 */
public final class ConfirmPasswordKeyProvideFactoryHolder {
    public static final ConfirmPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
            new ConfirmPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
}
