package secret;

import com.oblavan.onboarding.forgotpassword.viewModels.VerificationViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one shared key factory of VerificationViewModel, created when this class is first
 * loaded; the factory is stateless, so every create() hands back this instance.
 */
public final class VerificationKeyProvideFactoryHolder {
    public static final VerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
            new VerificationViewModel_HiltModules_KeyModule_ProvideFactory();
}
