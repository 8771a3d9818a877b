// Part of the stand-in for the app's backends (see StubBackend), for tests and the start command; not the real service.
package backend;

import static backend.StubBackend.obj;

/**
 * Onboarding's Remote Config: the quick-login migration config (the seed's "migrationConfig": whether
 * it is on, the global key and algorithm the legacy app encrypts the country with, and each country's
 * key and algorithm for the user and password), published in the system property the Remote Config
 * stand-in serves as "migration_config". Login and token refresh themselves are MainApi's api/Login.
 */
final class OnboardingApi {

    /** System property the Remote Config stand-in reads "migration_config" from. */
    static final String MIGRATION_CONFIG_PROPERTY = "backend.migrationConfig";

    private OnboardingApi() {
    }

    static void register(StubBackend backend) {
        System.setProperty(MIGRATION_CONFIG_PROPERTY, backend.gson.toJson(obj(backend.state, "migrationConfig")));
    }
}
