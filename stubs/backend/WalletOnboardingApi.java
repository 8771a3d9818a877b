// Part of the stand-in for the app's backends (see StubBackend), for tests and the start command; not the real service.
package backend;

import static backend.StubBackend.arr;
import static backend.StubBackend.obj;
import static backend.StubBackend.str;

import backend.StubBackend.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

/**
 * The wallet registration's identity biometrics (yiro OnboardingApi, in WalletApi's envelope): the capture session the
 * face-capture SDK works in, and the identity check of the captured person against the onboarding's consultant.
 */
final class WalletOnboardingApi {

    private static StubBackend b;

    private WalletOnboardingApi() {
    }

    static void register(StubBackend backend) {
        b = backend;
        WalletApi.sealed("POST", "api/v1/onboarding/capturephotobiometrics", true, WalletOnboardingApi::capture);
        WalletApi.sealed("POST", "api/v1/onboarding/validatebiometric", true, WalletOnboardingApi::validate);
    }

    /** POST capturephotobiometrics (header identifier): opens a capture (account, workflow) and gives the SDK its token. */
    private static Object capture(Call c) {
        String identifier = identifier(c);
        if (!"SDK".equals(str(c.jsonObject(), "deviceDetect"))) throw WalletApi.error(400, 396, "Dispositivo inválido");
        JsonObject capture = b.o("accountId", b.newToken(12), "workflowId", b.newToken(12), "token", b.newToken(24));
        obj(WalletApi.wallet(), "biometrics").add(identifier, capture);
        return b.o("account", b.o("id", str(capture, "accountId")), "sdk", b.o("token", str(capture, "token")),
                "workflowExecution", b.o("id", str(capture, "workflowId")));
    }

    /**
     * POST validatebiometric (header identifier): the capture's account and workflow must be sent back in control; the
     * contact (AES-encrypted fields) must be an onboarding's consultant who passed the phone OTP: ACCEPT, and the
     * onboarding's biometric phase is done; anyone else is REJECT.
     */
    private static Object validate(Call c) {
        JsonObject capture = obj(WalletApi.wallet(), "biometrics").getAsJsonObject(identifier(c));
        if (capture == null) throw WalletApi.error(400, 396, "Captura no iniciada");
        JsonObject payload = obj(c.jsonObject(), "payload");
        String account = null;
        String workflow = null;
        for (JsonElement e : arr(payload, "control")) {
            JsonObject control = e.getAsJsonObject();
            if ("ACCOUNTID_JM".equals(str(control, "option"))) account = str(control, "value");
            if ("WORKFLOWID_JM".equals(str(control, "option"))) workflow = str(control, "value");
        }
        if (!str(capture, "accountId").equals(account) || !str(capture, "workflowId").equals(workflow)) {
            return decision("REJECT", "Captura distinta");
        }
        JsonArray contacts = arr(payload, "contacts");
        JsonObject contact = contacts.isEmpty() ? new JsonObject() : contacts.get(0).getAsJsonObject();
        JsonArray phones = arr(contact, "telephones");
        String phone = phones.isEmpty() ? null : WalletApi.decrypt(c, str(phones.get(0).getAsJsonObject(), "number"));
        boolean unverified = false;
        for (Map.Entry<String, JsonElement> e : obj(WalletApi.wallet(), "onboardings").entrySet()) {
            JsonObject consultant = obj(e.getValue().getAsJsonObject(), "consultant");
            if (phone == null || !phone.equals(str(consultant, "phoneNumber"))) continue;
            boolean otp = false;
            for (JsonElement p : arr(e.getValue().getAsJsonObject(), "phases")) {
                otp |= "ONB_PHASES_OPT".equals(str(p.getAsJsonObject(), "onboardingPhaseCode"));
            }
            if (!otp) {
                unverified = true;
                continue;
            }
            JsonArray phases = arr(e.getValue().getAsJsonObject(), "phases");
            phases.add(b.o("onboardingPhaseUuId", b.newToken(8), "onboardingPhaseCode", "ONB_PHASES_VALIDATE_BIOMETRIC",
                    "onboardingPhaseStatusCode", "PHASE_COMPLETED", "metadata", new JsonObject()));
            obj(WalletApi.wallet(), "biometrics").remove(identifier(c));
            return decision("ACCEPT", "Identidad verificada");
        }
        return decision("REJECT", unverified ? "Celular no verificado" : "Persona no registrada");
    }

    private static JsonObject decision(String decision, String text) {
        JsonArray reasons = new JsonArray();
        reasons.add(text);
        return b.o("decision", decision, "decisionReasons", reasons, "decisionText", text);
    }

    private static String identifier(Call c) {
        String identifier = c.header("identifier");
        if (identifier == null || identifier.isBlank()) throw WalletApi.error(400, 396, "Identificador ausente");
        return identifier;
    }
}
