/*
 * Holds one shared instance of the forgot-password key-module factory, created when the class is
 * first initialised.
 */
package secret;

import com.oblavan.onboarding.forgotpassword.viewModels.ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class ForgotPasswordFactoryHolder {
    public static final ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory factory =
            new ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
}
