/*
 * Builds OnboardingRepository by combining seven other repositories: user validation, consultant,
 * OTP, occupation, politically exposed, password and user. get() resolves each one from its own
 * provider in constructor order and passes them to newInstance(), which only calls the
 * constructor. The consultant, OTP, occupation, PoliticExposed, password and user repositories
 * each have their own factory in this package. The activity-retained scope in the annotation is
 * metadata only; this class caches nothing.
 */
package biz.eltara.consultoras.yiro.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingRepository_Factory implements Factory<OnboardingRepository> {
  // All seven provider fields are set once in the constructor without null checks; a null one
  // fails only when get() reaches it.
  public final Provider<ValidateUserRepository> validateUserRepositoryProvider;

  public final Provider<ConsultantRepository> consultantRepositoryProvider;

  public final Provider<OtpRepository> otpRepositoryProvider;

  public final Provider<OccupationRepository> occupationRepositoryProvider;

  public final Provider<PoliticExposedRepository> politicExposedRepositoryProvider;

  public final Provider<PasswordRepository> passwordRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public OnboardingRepository_Factory(
      Provider<ValidateUserRepository> validateUserRepositoryProvider,
      Provider<ConsultantRepository> consultantRepositoryProvider,
      Provider<OtpRepository> otpRepositoryProvider,
      Provider<OccupationRepository> occupationRepositoryProvider,
      Provider<PoliticExposedRepository> politicExposedRepositoryProvider,
      Provider<PasswordRepository> passwordRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.validateUserRepositoryProvider = validateUserRepositoryProvider;
    this.consultantRepositoryProvider = consultantRepositoryProvider;
    this.otpRepositoryProvider = otpRepositoryProvider;
    this.occupationRepositoryProvider = occupationRepositoryProvider;
    this.politicExposedRepositoryProvider = politicExposedRepositoryProvider;
    this.passwordRepositoryProvider = passwordRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public OnboardingRepository get() {
    // Seven provider lookups run left to right on each call; if any provider throws, the ones
    // after it are skipped and no repository is returned. Any objects built by the earlier
    // providers are not cleaned up here.
    return newInstance(validateUserRepositoryProvider.get(), consultantRepositoryProvider.get(), otpRepositoryProvider.get(), occupationRepositoryProvider.get(), politicExposedRepositoryProvider.get(), passwordRepositoryProvider.get(), userRepositoryProvider.get());
  }

  // The provider parameters must be given in the same order as the constructor's repository
  // parameters; each has a distinct type, so a mix-up fails to compile rather than wiring the
  // wrong dependency.
  public static OnboardingRepository_Factory create(
      Provider<ValidateUserRepository> validateUserRepositoryProvider,
      Provider<ConsultantRepository> consultantRepositoryProvider,
      Provider<OtpRepository> otpRepositoryProvider,
      Provider<OccupationRepository> occupationRepositoryProvider,
      Provider<PoliticExposedRepository> politicExposedRepositoryProvider,
      Provider<PasswordRepository> passwordRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new OnboardingRepository_Factory(validateUserRepositoryProvider, consultantRepositoryProvider, otpRepositoryProvider, occupationRepositoryProvider, politicExposedRepositoryProvider, passwordRepositoryProvider, userRepositoryProvider);
  }

  // Direct construction path for callers that already hold all seven repositories, with no
  // provider involved.
  public static OnboardingRepository newInstance(ValidateUserRepository validateUserRepository,
      ConsultantRepository consultantRepository, OtpRepository otpRepository,
      OccupationRepository occupationRepository,
      PoliticExposedRepository politicExposedRepository, PasswordRepository passwordRepository,
      UserRepository userRepository) {
    return new OnboardingRepository(validateUserRepository, consultantRepository, otpRepository, occupationRepository, politicExposedRepository, passwordRepository, userRepository);
  }
}
