// Part of the stand-in for the app's backends (see StubBackend), for tests and the start command; not the real service.
package backend;

import static backend.StubBackend.arr;
import static backend.StubBackend.find;
import static backend.StubBackend.money;
import static backend.StubBackend.num;
import static backend.StubBackend.obj;
import static backend.StubBackend.str;

import backend.StubBackend.ApiError;
import backend.StubBackend.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.JWEHeader;
import com.nimbusds.jose.JWEObject;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.JWSObject;
import com.nimbusds.jose.Payload;
import com.nimbusds.jose.crypto.RSADecrypter;
import com.nimbusds.jose.crypto.RSAEncrypter;
import com.nimbusds.jose.crypto.RSASSASigner;
import com.nimbusds.jose.crypto.RSASSAVerifier;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.SignedJWT;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.text.ParseException;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The wallet's API (yiro network.api, base url_yiro + "/api/v1/"): user look-up, card balance,
 * movements and transfers between users, the registration (onboarding/..., catalogs/search), plus the session (gettoken, activeSession, redis), the
 * login (users/credentials) and the onboarding status (onboarding/validate). Every body travels as
 * the app's network layer sends it (EncryptionInterceptor, DecryptionInterceptor): the request is
 * {"data": JWE to the cipher_yiro key} with a detached JWS of that string, signed by the app's
 * runtime key, in X-Token; the answer is {"data": JWE to the app's runtime key} of
 * {"code": "status.0.n", "message", "datetime", "data"}, signed with the verify_yiro key.
 * The private halves of cipher_yiro and verify_yiro are read from {@link #KEYS}. Fields the app
 * AES-encrypts (passwords, OTP codes, card data, phone numbers) use the key agreed at gettoken by
 * Diffie-Hellman over the seed's wallet.exchange group, derived as the app's AesEncryptionRepository does.
 */
final class WalletApi {

    /** The stand-in's private keys (PKCS#8, base64), relative to the working directory. */
    static final String KEYS = "stubs/backend/keys/";

    /** The wallet's own web address (the app's url_yiro), where its pay links are. */
    static final String PAY_LINK_HOST = "https://yiro.wallet.example";

    private static StubBackend b;
    private static PrivateKey cipherKey;
    private static PrivateKey verifyKey;

    private WalletApi() {
    }

    static void register(StubBackend backend) {
        b = backend;
        cipherKey = privateKey("cipher_yiro");
        verifyKey = privateKey("verify_yiro");
        sealed("POST", "api/v1/gettoken", false, WalletApi::getToken);
        sealed("POST", "api/v1/activeSession", true, WalletApi::activeSession);
        sealed("DELETE", "api/v1/redis", true, c -> {
            obj(wallet(), "sessions").remove(c.header("X-Session-Mobile"));
            return new JsonObject();
        });
        sealed("POST", "api/v1/onboarding/validate", true, WalletApi::validateUser);
        sealed("POST", "api/v1/onboarding/documents/validate", true, c -> identityCheck(c, "documentType", "documentNumber"));
        sealed("POST", "api/v1/onboarding/blacklist", true, c -> identityCheck(c, "names", "lastNames", "documentType", "documentNumber"));
        sealed("POST", "api/v1/catalogs/search", true, WalletApi::catalog);
        sealed("POST", "api/v1/onboarding/termsandconditions", true, WalletApi::startOnboarding);
        sealed("POST", "api/v1/onboarding/{onboardingId}/tfa", true, WalletApi::sendOnboardingOtp);
        sealed("POST", "api/v1/onboarding/{onboardingId}/validate/tfa", true, WalletApi::validateOnboardingOtp);
        sealed("PUT", "api/v1/onboarding/consultantdata", true, WalletApi::savePhase);
        sealed("POST", "api/v1/onboarding/pep", true, WalletApi::savePhase);
        sealed("POST", "api/v1/onboarding/credentials", true, WalletApi::savePassword);
        sealed("POST", "api/v1/users/credentials", true, WalletApi::login);
        sealed("GET", "api/v1/users/search", true, WalletApi::searchUser);
        sealed("POST", "api/v1/users/{userId}/tfa", true, WalletApi::sendUserOtp);
        sealed("POST", "api/v1/users/{userId}/validate/tfa", true, WalletApi::validateUserOtp);
        sealed("GET", "api/v1/users/{userId}", true, c -> userJson(c, user("userId", c.param("userId"))));
        sealed("GET", "api/v1/cards/{cardId}/balance", true, c -> balance(card(c.param("cardId"))));
        sealed("GET", "api/v1/cards/{cardId}/transactions", true, WalletApi::transactions);
        sealed("POST", "api/v1/cards/sendmoney", true, WalletApi::sendMoney);
        sealed("GET", "api/v1/cards/{cardId}", true, WalletApi::cardInformation);
        sealed("GET", "api/v1/payments/{userId}/debtbalance", true, WalletApi::debtBalance);
        sealed("GET", "api/v1/payments/{userId}/charge", true, WalletApi::pendingCharges);
        sealed("POST", "api/v1/payments/{userId}/charge", true, WalletApi::newCharge);
        sealed("POST", "api/v1/payments/{userId}/payoff", true, WalletApi::payOff);
        sealed("GET", "api/v1/payments/{userId}/chargelist", true, WalletApi::chargeList);
        sealed("DELETE", "api/v1/payments/{userId}/charges/{linkId}", true, WalletApi::cancelCharge);
        b.route("any", "GET", "wallet/pay/{linkId}/qr", false, WalletApi::chargeQr);
        sealed("POST", "api/v1/cards/{cardId}/block", true, WalletApi::blockCard);
        sealed("PUT", "api/v1/onboarding/users/{userId}/password", true, WalletApi::changePassword);
        sealed("PUT", "api/v1/users/{userId}/credentials", true, WalletApi::recoverPassword);
    }

    private static PrivateKey privateKey(String name) {
        try {
            String b64 = Files.readString(Path.of(KEYS + name + ".private.pkcs8.b64"), StandardCharsets.UTF_8).trim();
            return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(b64)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static RSAPublicKey publicKey(String b64) {
        try {
            return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getMimeDecoder().decode(b64)));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw error(400, 4011, "Llave pública inválida");
        }
    }

    /**
     * Registers a route in the app's envelope: the session check (when auth), then the request is
     * decrypted and its signature checked with the client's key (the session's, or for gettoken the
     * one in the body); the handler's answer or error goes back encrypted to the client's key.
     */
    static void sealed(String method, String path, boolean auth, StubBackend.Handler handler) {
        b.route("wallet", method, path, false, c -> {
            if (auth) authenticate(c);
            JsonObject session = auth ? session(c) : null;
            JsonObject keys = session;
            if (!c.body.isBlank()) {
                String data = str(c.jsonObject(), "data");
                if (data == null) throw error(400, 4012, "Cuerpo sin data");
                JsonElement plain;
                try {
                    JWEObject jwe = JWEObject.parse(data);
                    jwe.decrypt(new RSADecrypter(cipherKey));
                    plain = JsonParser.parseString(jwe.getPayload().toString());
                } catch (ParseException | JOSEException | RuntimeException e) {
                    throw error(400, 2006, "No se pudo descifrar la solicitud");
                }
                if (keys == null && plain.isJsonObject()) keys = plain.getAsJsonObject();
                verify(c.header("X-Token"), data, keys);
                c.json(plain);
            }
            int status = 200;
            int code = 0;
            String message = "OK";
            Object out;
            try {
                out = handler.handle(c);
            } catch (ApiError e) {
                if (keys == null || !e.body.isJsonObject()) throw e;
                status = e.status;
                code = Math.abs((int) num(e.body.getAsJsonObject(), "code"));
                message = str(e.body.getAsJsonObject(), "message");
                out = null;
            }
            JsonObject inner = b.o("code", status + ".0." + code, "message", message,
                    "datetime", isoDate(System.currentTimeMillis()));
            if (out != null) inner.add("data", out instanceof JsonElement e ? e : b.gson.toJsonTree(out));
            return seal(status, inner, keys);
        });
    }

    /** Checks the detached JWS "JWS header..signature" of X-Token over the request's data string. */
    private static void verify(String token, String data, JsonObject keys) {
        String jwsKey = str(keys, "jwsPublicKey");
        if (token == null || !token.startsWith("JWS ") || jwsKey == null) throw error(401, 2005, "Firma ausente");
        String[] parts = token.substring(4).split("\\.\\.");
        boolean valid;
        try {
            String payload = Base64.getUrlEncoder().withoutPadding().encodeToString(data.getBytes(StandardCharsets.UTF_8));
            valid = parts.length == 2 && JWSObject.parse(parts[0] + "." + payload + "." + parts[1]).verify(new RSASSAVerifier(publicKey(jwsKey)));
        } catch (ParseException | JOSEException e) {
            valid = false;
        }
        if (!valid) throw error(401, 2004, "Firma inválida");
    }

    /** Encrypts the envelope to the client's jwePublicKey and signs the result with verify_yiro. */
    private static StubBackend.Reply seal(int status, JsonObject inner, JsonObject keys) {
        try {
            JWEObject jwe = new JWEObject(new JWEHeader(JWEAlgorithm.RSA_OAEP_256, EncryptionMethod.A256GCM), new Payload(inner.toString()));
            jwe.encrypt(new RSAEncrypter(publicKey(str(keys, "jwePublicKey"))));
            String data = jwe.serialize();
            JWSObject jws = new JWSObject(new JWSHeader(JWSAlgorithm.RS512), new Payload(data));
            jws.sign(new RSASSASigner(verifyKey));
            String[] parts = jws.serialize().split("\\.");
            return new StubBackend.Reply(status, b.o("data", data), java.util.Map.of("X-Token", "JWS " + parts[0] + ".." + parts[2]));
        } catch (JOSEException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * POST gettoken: opens a session for the client's two runtime keys and answers with a JWT
     * signed by verify_yiro, the session id and the server's half of the key exchange
     * (base^secret mod modulus, a secret of its own per session); the session keeps the AES key.
     */
    private static Object getToken(Call c) {
        JsonObject req = c.jsonObject();
        publicKey(str(req, "jwePublicKey"));
        if ((int) num(req, "exchange") <= 0) throw error(400, 2038, "Intercambio inválido");
        String sessionId = b.newToken(16);
        long now = System.currentTimeMillis();
        SignedJWT jwt = new SignedJWT(new JWSHeader(JWSAlgorithm.RS256), new JWTClaimsSet.Builder()
                .subject(sessionId).issueTime(new Date(now)).expirationTime(new Date(now + 3_600_000L)).build());
        try {
            jwt.sign(new RSASSASigner(verifyKey));
        } catch (JOSEException e) {
            throw new IllegalStateException(e);
        }
        JsonObject group = obj(wallet(), "exchange");
        BigInteger modulus = BigInteger.valueOf((long) num(group, "modulus"));
        BigInteger secret = BigInteger.valueOf(1 + b.random.nextInt((int) num(group, "modulus") - 2));
        int exchange = BigInteger.valueOf((long) num(group, "base")).modPow(secret, modulus).intValue();
        // The app's generateSharedSecret: SHA-256 of the base64 of the shared number's decimal text.
        int shared = BigInteger.valueOf((long) num(req, "exchange")).modPow(secret, modulus).intValue();
        String aesKey;
        try {
            aesKey = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(
                    Base64.getEncoder().encodeToString(String.valueOf(shared).getBytes(StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        obj(wallet(), "sessions").add(sessionId, b.o("jwsPublicKey", str(req, "jwsPublicKey"),
                "jwePublicKey", str(req, "jwePublicKey"), "jwt", jwt.serialize(), "aesKey", aesKey));
        return b.o("jwt", jwt.serialize(), "sessionId", sessionId, "exchange", exchange);
    }

    /** POST activeSession: the session's JWT must match; the client's encryption key may be renewed. */
    private static Object activeSession(Call c) {
        JsonObject session = session(c);
        if (!String.valueOf(c.header("X-Jwt-Auth")).equals(str(session, "jwt"))) throw error(401, 9998, "Sesión expirada");
        String key = str(obj(c.jsonObject(), "data"), "jwePublicKey");
        if (key != null) session.addProperty("jwePublicKey", key);
        return new JsonObject();
    }

    /**
     * POST onboarding/validate: a consultant with a wallet user is registered (PH_REGISTER, with the
     * user); a consultant of the main app without one may start (PH_PENDING, with her data).
     */
    private static Object validateUser(Call c) {
        JsonObject req = c.jsonObject();
        String code = str(req, "consultantCode");
        String country = str(req, "countryCode");
        for (JsonElement e : arr(wallet(), "users")) {
            JsonObject u = e.getAsJsonObject();
            if (String.valueOf(code).equals(str(u, "consultantCode")) && (country == null || country.equalsIgnoreCase(str(u, "country")))) {
                return b.o("status", b.o("code", "PH_REGISTER", "name", "Registrada"),
                        "userRegistered", b.o("userId", str(u, "userId"), "firstName", str(u, "firstName"), "firstLastName", str(u, "lastName")));
            }
        }
        for (java.util.Map.Entry<String, JsonElement> e : obj(wallet(), "onboardings").entrySet()) {
            JsonObject onb = e.getValue().getAsJsonObject();
            if (String.valueOf(code).equals(str(obj(onb, "consultant"), "consultantCode"))) return onboardingJson(e.getKey(), onb);
        }
        JsonObject consultant = find(arr(b.state, "consultants"), "user", code);
        if (consultant == null) throw error(404, 2027, "Consultora no encontrada");
        JsonObject login = obj(consultant, "login");
        return b.o("status", b.o("code", "PH_PENDING", "name", "Pendiente"),
                "consultant", b.o("consultantCode", code, "countryCode", str(consultant, "country"),
                        "firstName", str(login, "sobrenombre"), "firstLastName", str(obj(consultant, "profile"), "primerApellido"),
                        "email", str(consultant, "email"), "phoneNumber", str(consultant, "cellphone")));
    }

    /**
     * POST onboarding/documents/validate and onboarding/blacklist (header identifier): the identity
     * fields come AES-encrypted under the session's key; each must be sent and read back with it,
     * and the check is recorded under the identifier.
     */
    private static Object identityCheck(Call c, String... fields) {
        String identifier = c.header("identifier");
        if (identifier == null || identifier.isBlank()) throw error(400, 396, "Identificador ausente");
        JsonObject req = c.jsonObject();
        for (String field : fields) {
            if (str(req, field) == null || str(req, field).isBlank()) throw error(400, 396, "Falta " + field);
            decrypt(c, str(req, field));
        }
        obj(obj(wallet(), "identityChecks"), identifier).addProperty(c.path.contains("blacklist") ? "blacklist" : "document", true);
        return new JsonObject();
    }

    /** POST catalogs/search: the seed's catalog of that code, less the entries a parameter (code, value) rules out. */
    private static Object catalog(Call c) {
        JsonObject req = c.jsonObject();
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(obj(wallet(), "catalogs"), String.valueOf(str(req, "catalogCode")))) {
            JsonObject item = e.getAsJsonObject();
            boolean keep = true;
            for (JsonElement p : arr(req, "parameters")) {
                String key = str(p.getAsJsonObject(), "code");
                if (item.has(key) && !String.valueOf(str(item, key)).equals(str(p.getAsJsonObject(), "value"))) keep = false;
            }
            if (keep) out.add(b.o("code", str(item, "code"), "value", str(item, "value")));
        }
        return out;
    }

    /** An onboarding in progress as onboarding/validate answers it: its phases and the last one done. */
    private static JsonObject onboardingJson(String uuid, JsonObject onb) {
        JsonArray phases = arr(onb, "phases");
        String current = phases.isEmpty() ? null : str(phases.get(phases.size() - 1).getAsJsonObject(), "onboardingPhaseCode");
        return b.o("status", b.o("code", "PH_IN_PROGRESS", "name", "En proceso", "onboardingUuid", uuid),
                "consultant", obj(onb, "consultant"), "onboardingUuId", uuid, "onboardingPhases", phases,
                "currentOnboardingPhaseCode", current);
    }

    private static JsonObject onboarding(String uuid) {
        JsonObject onb = uuid == null ? null : obj(wallet(), "onboardings").getAsJsonObject(uuid);
        if (onb == null) throw error(404, 396, "Registro no encontrado");
        return onb;
    }

    /** Records a finished phase (replacing an earlier run of the same phase) with its data. */
    private static JsonObject completePhase(String uuid, String phase, JsonElement metadata) {
        if (phase == null) throw error(400, 396, "Fase no indicada");
        JsonObject onb = onboarding(uuid);
        JsonArray phases = arr(onb, "phases");
        for (int i = phases.size() - 1; i >= 0; i--) {
            if (phase.equals(str(phases.get(i).getAsJsonObject(), "onboardingPhaseCode"))) phases.remove(i);
        }
        phases.add(b.o("onboardingPhaseUuId", b.newToken(8), "onboardingPhaseCode", phase, "onboardingPhaseStatusCode", "PHASE_COMPLETED",
                "metadata", metadata == null ? new JsonObject() : metadata));
        return b.o("onboardingUuId", uuid, "onboardingPhases", phases);
    }

    /** POST onboarding/termsandconditions: the consultant accepts the terms; her onboarding starts. */
    private static Object startOnboarding(Call c) {
        JsonObject req = c.jsonObject();
        JsonObject consultant = obj(obj(req, "request"), "consultant");
        String code = str(consultant, "consultantCode");
        if (code == null || find(arr(b.state, "consultants"), "user", code) == null) throw error(404, 2027, "Consultora no encontrada");
        if (find(arr(wallet(), "users"), "consultantCode", code) != null) throw error(400, 313, "La consultora ya tiene billetera");
        String uuid = str(req, "onboardingUuId");
        if (uuid == null || !obj(wallet(), "onboardings").has(uuid)) {
            uuid = b.newToken(12);
            obj(wallet(), "onboardings").add(uuid, b.o("consultant", consultant, "phases", new JsonArray()));
        }
        return completePhase(uuid, str(req, "currentPhaseCode") != null ? str(req, "currentPhaseCode") : "ONB_PHASES_TERMS", obj(req, "request"));
    }

    /** POST onboarding/{id}/tfa: a new 4-digit code (the app's OTP box holds 4) for the phone of the onboarding (see /_stub/otp?key=wallet:id). */
    private static Object sendOnboardingOtp(Call c) {
        String uuid = c.param("onboardingId");
        onboarding(uuid);
        return sendOtp(c, uuid, 4, "onboarding");
    }

    /** POST onboarding/{id}/validate/tfa: checks the code; the OTP phase is then done. */
    private static Object validateOnboardingOtp(Call c) {
        String uuid = c.param("onboardingId");
        useOtp(c, uuid, false);
        JsonObject req = c.jsonObject();
        if (str(req, "currentPhaseCode") != null) completePhase(uuid, str(req, "currentPhaseCode"), null);
        return new JsonObject();
    }

    /** POST users/{userId}/tfa: a new 4-digit code (the app's OTP box holds 4) for the user's phone, for one process (see /_stub/otp?key=wallet:userId). */
    private static Object sendUserOtp(Call c) {
        return sendOtp(c, str(user("userId", c.param("userId")), "userId"), 4, "user");
    }

    /** POST users/{userId}/validate/tfa: the code (AES-encrypted) must be the one sent for that process; the session may then do it once. */
    private static Object validateUserOtp(Call c) {
        String userId = str(user("userId", c.param("userId")), "userId");
        JsonObject otp = useOtp(c, userId, true);
        session(c).addProperty("verified", str(otp, "process"));
        session(c).addProperty("verifiedUserId", userId);
        return new JsonObject();
    }

    /** Keeps a new code of [digits] digits under wallet:[id] for the request's process, for 10 minutes, and answers its otpUuId. */
    private static Object sendOtp(Call c, String id, int digits, String what) {
        String otpUuId = b.newToken(12);
        String code = b.newDigits(digits);
        obj(b.state, "otps").add("wallet:" + id, b.o("code", code, "otpUuId", otpUuId, "process", str(c.jsonObject(), "otpProcessCode"),
                "expires", System.currentTimeMillis() + 10 * 60_000L));
        System.out.println("[stub-backend] wallet OTP for " + what + " " + id + ": " + code);
        return b.o("otpUuId", otpUuId);
    }

    /**
     * The code kept under wallet:[id], used up: the request must name it (otpUuId) before it expires, be of its process
     * when [sameProcess], and carry it (otpCode, AES-encrypted).
     */
    private static JsonObject useOtp(Call c, String id, boolean sameProcess) {
        JsonObject req = c.jsonObject();
        JsonObject otp = obj(b.state, "otps").getAsJsonObject("wallet:" + id);
        if (otp == null || otp.get("expires").getAsLong() < System.currentTimeMillis()
                || !String.valueOf(str(req, "otpUuId")).equals(str(otp, "otpUuId"))) throw error(400, 85, "El código venció");
        if (sameProcess && !String.valueOf(str(req, "otpProcessCode")).equals(str(otp, "process"))) throw error(400, 464, "Código de otro proceso");
        if (!String.valueOf(decrypt(c, str(req, "otpCode"))).equals(str(otp, "code"))) throw error(400, 464, "Código incorrecto");
        obj(b.state, "otps").remove("wallet:" + id);
        return otp;
    }

    /** PUT onboarding/consultantdata, POST onboarding/pep: one more phase done, with its form. */
    private static Object savePhase(Call c) {
        JsonObject req = c.jsonObject();
        return completePhase(str(req, "onboardingUuId"), str(req, "currentPhaseCode"), obj(req, "request"));
    }

    /**
     * POST onboarding/credentials: the last step, once her identity is validated (WalletOnboardingApi); the wallet
     * user and her card are created from the onboarding's consultant, with the chosen password.
     */
    private static Object savePassword(Call c) {
        JsonObject req = c.jsonObject();
        String uuid = str(req, "onboardingUuId");
        JsonObject onb = onboarding(uuid);
        boolean verified = false;
        for (JsonElement p : arr(onb, "phases")) verified |= "ONB_PHASES_VALIDATE_BIOMETRIC".equals(str(p.getAsJsonObject(), "onboardingPhaseCode"));
        if (!verified) throw error(400, 2043, "Falta validar la identidad");
        String password = decrypt(c, str(obj(req, "request"), "password"));
        if (password == null || password.length() < 6) throw error(400, 396, "Contraseña inválida");
        JsonObject consultant = obj(onb, "consultant");
        long id = b.nextId("walletUser", 2001);
        String first = str(consultant, "firstName") == null ? "" : str(consultant, "firstName");
        String last = str(consultant, "firstLastName") == null ? "" : str(consultant, "firstLastName");
        JsonObject user = b.o("userId", "YU-" + id, "consultantCode", str(consultant, "consultantCode"),
                "country", str(consultant, "countryCode"), "firstName", first, "lastName", last,
                "phoneNumber", str(consultant, "phoneNumber"), "email", str(consultant, "email"), "password", password,
                "card", b.o("cardId", "CRD-" + id, "account", String.format(Locale.ROOT, "ACC-%09d", id),
                        "maskedNumber", "4551********" + String.valueOf(id).substring(String.valueOf(id).length() - 4),
                        "holder", (first + " " + last).trim().toUpperCase(Locale.ROOT), "balance", 0.0, "blocked", 0, "locked", false,
                        "movements", new JsonArray()));
        arr(wallet(), "users").add(user);
        obj(wallet(), "onboardings").remove(uuid);
        return b.o("status", b.o("code", "PH_REGISTER", "name", "Registrada"),
                "userRegistered", b.o("userId", "YU-" + id, "firstName", first, "firstLastName", last));
    }

    /** POST users/credentials: checks the user's password and ties the session to her. */
    private static Object login(Call c) {
        JsonObject req = c.jsonObject();
        JsonObject u = user("userId", str(req, "userId"));
        if (!String.valueOf(str(u, "password")).equals(decrypt(c, str(req, "password")))) throw error(400, 507, "Contraseña incorrecta");
        session(c).addProperty("userId", str(u, "userId"));
        return new JsonObject();
    }

    /** The wallet's dates: ISO-8601 with the zone offset (Lima), as the app parses them with ZonedDateTime. */
    static String isoDate(long millis) {
        return java.time.Instant.ofEpochMilli(millis).atZone(java.time.ZoneId.of("America/Lima"))
                .truncatedTo(java.time.temporal.ChronoUnit.SECONDS).format(java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    static JsonObject wallet() {
        return obj(b.state, "wallet");
    }

    /** The session the request's X-Session-Mobile header names (null when none is open under it). */
    static JsonObject session(Call c) {
        return obj(obj(wallet(), "sessions"), c.header("X-Session-Mobile"));
    }

    /**
     * An error answer; the envelope's code is status.0.code, which the app reads negated: where the app names the
     * fault (its ErrorCode), that code (507 wrong credentials, 58 wrong password, 464 invalid code, 85 expired code,
     * 8 card blocked, 364 no card, 313 already registered, 396 invalid parameters).
     */
    static ApiError error(int status, int code, String message) {
        return new ApiError(status, b.o("code", code, "datetime", isoDate(System.currentTimeMillis()), "message", message));
    }

    /** The session header X-Session-Mobile must name an open session (9999: the app renews it and retries). */
    static void authenticate(Call c) {
        String session = c.header("X-Session-Mobile");
        if (session == null || !obj(wallet(), "sessions").has(session)) throw error(401, 9999, "Sesión inválida");
    }

    /** The session's AES cipher (the key agreed at gettoken; AES/CBC/PKCS5 with a zero IV, as the app's AesEncryptionRepository). */
    private static byte[] aes(Call c, int mode, byte[] in) {
        String key = str(session(c), "aesKey");
        if (key == null) throw error(400, 2038, "Intercambio inválido");
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(Base64.getDecoder().decode(key), "AES"), new IvParameterSpec(new byte[16]));
            return cipher.doFinal(in);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw error(400, 2006, "No se pudo descifrar el dato");
        }
    }

    /** A field the app sent AES-encrypted under the session's key, in plain text. */
    static String decrypt(Call c, String value) {
        return value == null ? null : new String(aes(c, Cipher.DECRYPT_MODE, Base64.getDecoder().decode(value)), StandardCharsets.UTF_8);
    }

    /** A field for the app, AES-encrypted under the session's key. */
    static String encrypt(Call c, String value) {
        return value == null ? null : Base64.getEncoder().encodeToString(aes(c, Cipher.ENCRYPT_MODE, value.getBytes(StandardCharsets.UTF_8)));
    }

    static JsonObject user(String key, String value) {
        JsonObject u = find(arr(wallet(), "users"), key, value);
        if (u == null) throw error(404, 404, "Usuario no encontrado");
        return u;
    }

    static JsonObject card(String cardId) {
        for (JsonElement e : arr(wallet(), "users")) {
            JsonObject c = obj(e.getAsJsonObject(), "card");
            if (cardId.equals(str(c, "cardId"))) return c;
        }
        throw error(404, 364, "Tarjeta no encontrada");
    }

    /** A wallet user as the app reads her: phone number and card id AES-encrypted under the session's key. */
    static JsonObject userJson(Call c, JsonObject u) {
        JsonObject out = u.deepCopy();
        out.remove("password");
        out.remove("card");
        out.addProperty("phoneNumber", encrypt(c, str(u, "phoneNumber")));
        out.add("cardSolutions", b.o("userId", str(u, "userId"), "cardId", encrypt(c, str(obj(u, "card"), "cardId")),
                "status", obj(u, "card").has("blockCode") ? b.o("code", str(obj(u, "card"), "blockCode"), "description", "Bloqueada")
                        : b.o("code", "1", "description", "Tarjeta activa")));
        if (!u.has("status")) out.add("status", b.o("code", "ACTIVE", "name", "Activo"));
        out.addProperty("code", 0);
        out.addProperty("message", "OK");
        return out;
    }

    private static Object searchUser(Call c) {
        return userJson(c, user("phoneNumber", c.query("phoneNumber")));
    }

    static String amount(double v) {
        return String.format(Locale.ROOT, "%.2f", money(v));
    }

    static JsonObject balance(JsonObject card) {
        return b.o("availableBalance", amount(num(card, "balance")), "balanceBlocked", amount(num(card, "blocked")),
                "currentBalance", amount(num(card, "balance") + num(card, "blocked")));
    }

    /** The page of [all] the query asks for: limit (20 by default) items of page (from 1). */
    private static JsonArray page(Call c, JsonArray all) {
        int limit = c.query("limit") == null ? 20 : Integer.parseInt(c.query("limit"));
        int page = c.query("page") == null ? 1 : Math.max(1, Integer.parseInt(c.query("page")));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) out.add(all.get(i));
        return out;
    }

    private static Object transactions(Call c) {
        JsonObject card = card(c.param("cardId"));
        JsonArray out = new JsonArray();
        for (JsonElement e : page(c, arr(card, "movements"))) {
            // A seed movement dated "daysAgo" gets its date counted back from today.
            JsonObject m = e.getAsJsonObject().deepCopy();
            if (m.has("daysAgo")) m.addProperty("date", isoDate(System.currentTimeMillis() - (long) num(m, "daysAgo") * 86_400_000L));
            m.remove("daysAgo");
            out.add(m);
        }
        return b.o("code", 0, "datetime", isoDate(System.currentTimeMillis()), "message", "OK", "data", out);
    }

    /**
     * GET cards/{cardId}: the card as the app shows it; with decryptData its number and expiry (and with cvvNumber
     * its CVV) come AES-encrypted under the session's key. A temporary lock shows as the preventive block.
     */
    private static Object cardInformation(Call c) {
        JsonObject card = card(c.param("cardId"));
        JsonObject out = b.o("accountNumber", str(card, "account"), "mask", str(card, "maskedNumber"), "holderName", str(card, "holder"),
                "cardStatus", "ACTIVE", "cardType", str(card, "type") == null ? "VIRTUAL" : str(card, "type"));
        if (bool(card, "locked")) out.add("blockType", b.o("code", "PB", "msg", "Preventive"));
        if ("true".equals(c.query("decryptData"))) {
            if (card != obj(verifiedUser(c, "SEE_CARD_NUMBER"), "card")) throw error(403, 4006, "La tarjeta no es tuya");
            out.addProperty("pan", encrypt(c, str(card, "pan")));
            out.addProperty("expiredDate", encrypt(c, str(card, "expiry")));
            if ("true".equals(c.query("cvvNumber"))) out.addProperty("cvv", encrypt(c, str(card, "cvv")));
        }
        return out;
    }

    /** GET payments/{userId}/debtbalance: the consultant's pending debt in the main app (its total and first due date). */
    private static Object debtBalance(Call c) {
        JsonObject u = user("userId", c.param("userId"));
        JsonObject consultant = find(arr(b.state, "consultants"), "user", str(u, "consultantCode"));
        double total = 0;
        String due = null;
        for (JsonElement e : arr(obj(consultant, "debt"), "pendingDebts")) {
            JsonObject d = e.getAsJsonObject();
            total += num(d, "debtAmount");
            if (due == null || String.valueOf(str(d, "dueDate")).compareTo(due) < 0) due = str(d, "dueDate");
        }
        return b.o("amount", money(total), "expirationDate", due, "currencyCode", "PEN");
    }

    /** GET payments/{userId}/charge: how many of the user's charges to clients are still pending, and their total. */
    private static Object pendingCharges(Call c) {
        JsonObject u = user("userId", c.param("userId"));
        int clients = 0;
        double total = 0;
        for (JsonElement e : arr(u, "charges")) {
            JsonObject ch = e.getAsJsonObject();
            if ("DESTINATION_CHARGE".equals(str(ch, "operationCode")) && !"PAID".equals(str(ch, "status")) && !"CANCELLED".equals(str(ch, "status"))) {
                clients++;
                total += num(ch, "amount");
            }
        }
        return b.o("clients", String.valueOf(clients), "amount", amount(total), "currencyCode", "PEN");
    }

    /**
     * POST payments/{userId}/charge: a pay code (PagoEfectivo CIP) or card link for the amount, kept on the user as a
     * pending charge: DIRECT_CHARGE tops up her own wallet, DESTINATION_CHARGE is one she sends to a client.
     */
    private static Object newCharge(Call c) {
        JsonObject u = user("userId", c.param("userId"));
        JsonObject req = c.jsonObject();
        double amount = MainApi.parse(str(req, "amount"), 0);
        if (amount <= 0) throw error(400, 4002, "Monto inválido");
        String operation = str(req, "operationCode");
        if (!"DIRECT_CHARGE".equals(operation) && !"DESTINATION_CHARGE".equals(operation)) throw error(400, 4005, "Operación inválida");
        String uuid = b.newToken(12);
        String cip = b.newDigits(8);
        long now = System.currentTimeMillis();
        // The pay link is on the wallet's own host, as the real service's is (the app shows it cut after "https://");
        // the QR image it is drawn into is fetched from the stand-in itself.
        String url = PAY_LINK_HOST + "/wallet/pay/" + uuid;
        arr(u, "charges").add(b.o("linkId", uuid, "operationCode", operation, "providerCode", str(req, "providerCode"),
                "clientName", str(req, "fullName"), "phoneNumber", str(req, "phoneNumber"), "amount", money(amount),
                "currencyCode", str(req, "currencyCode"), "status", "PENDING", "date", isoDate(now), "cip", cip, "url", url));
        return b.o("uuid", uuid, "providerPaymentCode", cip, "expirationDate", isoDate(now + 48 * 3_600_000L),
                "currencyCode", str(req, "currencyCode"), "amount", amount(amount), "url", url, "qr", b.url() + "/wallet/pay/" + uuid + "/qr");
    }

    /**
     * The session's logged-in user, who must have just passed the OTP of [process] (it is used up);
     * the session's user is set by users/credentials.
     */
    static JsonObject verifiedUser(Call c, String process) {
        JsonObject session = session(c);
        if (!process.equals(str(session, "verified"))) throw error(403, 464, "Falta validar el código");
        session.remove("verified");
        return user("userId", str(session, "userId"));
    }

    /** A charge to a client: PENDING until paid or cancelled, OVERDUE once its 48 hours are over. */
    private static String chargeStatus(JsonObject charge) {
        String status = str(charge, "status");
        boolean expired = java.time.OffsetDateTime.parse(str(charge, "date")).plusHours(48).isBefore(java.time.OffsetDateTime.now());
        return "PENDING".equals(status) && expired ? "OVERDUE" : status;
    }

    /** GET payments/{userId}/chargelist: her charges to clients, newest first, of one state (transactionCode; ALL for every one), a page at a time. */
    private static Object chargeList(Call c) {
        JsonObject u = user("userId", c.param("userId"));
        String state = c.query("transactionCode") == null ? "ALL" : c.query("transactionCode");
        JsonArray matching = new JsonArray();
        JsonArray charges = arr(u, "charges");
        for (int i = charges.size() - 1; i >= 0; i--) {
            JsonObject ch = charges.get(i).getAsJsonObject();
            String status = chargeStatus(ch);
            if (!"DESTINATION_CHARGE".equals(str(ch, "operationCode")) || !("ALL".equals(state) || state.equals(status))) continue;
            matching.add(b.o("chargeId", str(ch, "linkId"), "fullname", str(ch, "clientName"), "phoneNumber", str(ch, "phoneNumber"),
                    "currencyCode", str(ch, "currencyCode"), "amount", num(ch, "amount"),
                    "date", java.time.OffsetDateTime.parse(str(ch, "date")).plusHours(48).format(java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME), "status", status));
        }
        return b.o("data", page(c, matching));
    }

    /** GET wallet/pay/{linkId}/qr (the charge's "qr" address): its pay link as a QR image, PNG. */
    private static Object chargeQr(Call c) {
        for (JsonElement u : arr(wallet(), "users")) {
            JsonObject charge = find(arr(u.getAsJsonObject(), "charges"), "linkId", c.param("linkId"));
            if (charge != null) return new StubBackend.Reply(200, Base64.getDecoder().decode(BelpayApi.qrImage(str(charge, "url"))), java.util.Map.of("Content-Type", "image/png"));
        }
        throw error(404, 404, "Cobro no encontrado");
    }

    /** DELETE payments/{userId}/charges/{linkId}: cancels a charge to a client that is still unpaid. */
    private static Object cancelCharge(Call c) {
        JsonObject charge = find(arr(user("userId", c.param("userId")), "charges"), "linkId", c.param("linkId"));
        if (charge == null) throw error(404, 404, "Cobro no encontrado");
        if ("PAID".equals(str(charge, "status"))) throw error(400, 4008, "El cobro ya fue pagado");
        charge.addProperty("status", "CANCELLED");
        return new JsonObject();
    }

    /**
     * POST cards/{cardId}/block (after the lock OTP): PB locks the card for a while, 00 unlocks it; a lost, stolen or
     * cancelled card (41, 43, 17) is blocked for good.
     */
    private static Object blockCard(Call c) {
        JsonObject card = card(c.param("cardId"));
        if (card != obj(verifiedUser(c, "LOCK_AND_UNLOCK_CARD_OTP"), "card")) throw error(403, 4006, "La tarjeta no es tuya");
        String type = String.valueOf(str(c.jsonObject(), "blockType"));
        switch (type) {
            case "PB" -> card.addProperty("locked", true);
            case "00" -> card.addProperty("locked", false);
            case "41", "43", "17" -> {
                card.addProperty("locked", true);
                card.addProperty("blockCode", type);
            }
            default -> throw error(400, 4007, "Tipo de bloqueo inválido");
        }
        return new JsonObject();
    }

    /**
     * POST payments/{userId}/payoff (after the debt OTP): pays amount of her debt in the app from the wallet balance,
     * oldest debts first.
     */
    private static Object payOff(Call c) {
        JsonObject u = verifiedUser(c, "DEBT_PAYMENT_OTP");
        if (!str(u, "userId").equals(c.param("userId"))) throw error(403, 4006, "Usuario distinto");
        JsonObject req = c.jsonObject();
        double amount = money(MainApi.parse(str(req, "amount"), 0));
        JsonObject card = obj(u, "card");
        JsonArray debts = arr(obj(find(arr(b.state, "consultants"), "user", str(u, "consultantCode")), "debt"), "pendingDebts");
        double owed = 0;
        for (JsonElement e : debts) owed += num(e.getAsJsonObject(), "debtAmount");
        if (amount <= 0 || amount > money(owed)) throw error(400, 4002, "Monto inválido");
        if (num(card, "balance") < amount) throw error(400, 4004, "Saldo insuficiente");
        card.addProperty("balance", money(num(card, "balance") - amount));
        double left = amount;
        while (left > 0 && !debts.isEmpty()) {
            JsonObject d = debts.get(0).getAsJsonObject();
            double pay = Math.min(left, num(d, "debtAmount"));
            left = money(left - pay);
            if (money(num(d, "debtAmount") - pay) <= 0) debts.remove(0);
            else d.addProperty("debtAmount", money(num(d, "debtAmount") - pay));
        }
        String id = String.valueOf(b.nextId("walletTransfer", 880001));
        String now = isoDate(System.currentTimeMillis());
        JsonObject m = movement(id, b.newDigits(6), now, amount, 0, card, card, "DEBT_PAYMENT_OUT", "Pago de deuda");
        StubBackend.prepend(arr(card, "movements"), m);
        return b.o("currencyCode", str(req, "currencyCode"), "amount", amount(amount), "description", "Pago de deuda",
                "transactionDate", now, "transactionIdentifier", id);
    }

    /** PUT onboarding/users/{userId}/password (after the password OTP): both passwords come AES-encrypted; the current one must match. */
    private static Object changePassword(Call c) {
        JsonObject u = verifiedUser(c, "CHANGE_PASSWORD_OTP");
        if (!str(u, "userId").equals(c.param("userId"))) throw error(403, 4006, "Usuario distinto");
        JsonObject req = c.jsonObject();
        if (!String.valueOf(str(u, "password")).equals(decrypt(c, str(req, "currentPassword")))) throw error(400, 58, "Contraseña incorrecta");
        String password = decrypt(c, str(req, "newPassword"));
        if (password == null || !password.matches("\\d{6}")) throw error(400, 396, "Contraseña inválida");
        u.addProperty("password", password);
        return new JsonObject();
    }

    /** PUT users/{userId}/credentials (forgotten password, after the password OTP sent to that user): the new one comes AES-encrypted. */
    private static Object recoverPassword(Call c) {
        JsonObject session = session(c);
        JsonObject u = user("userId", c.param("userId"));
        if (!"CHANGE_PASSWORD_OTP".equals(str(session, "verified")) || !str(u, "userId").equals(str(session, "verifiedUserId"))) {
            throw error(403, 464, "Falta validar el código");
        }
        String password = decrypt(c, str(c.jsonObject(), "password"));
        if (password == null || !password.matches("\\d{6}")) throw error(400, 396, "Contraseña inválida");
        session.remove("verified");
        u.addProperty("password", password);
        return new JsonObject();
    }

    /** POST cards/sendmoney: moves amount (+fee, tax) from the session user's card (after the transfer OTP) to the receiver's. */
    private static Object sendMoney(Call c) {
        JsonObject req = c.jsonObject();
        JsonObject from = card(str(obj(req, "sender"), "cardId"));
        if (from != obj(verifiedUser(c, "TRANSFER_P2P_OTP"), "card")) throw error(403, 4006, "La tarjeta no es tuya");
        JsonObject to = card(str(obj(req, "receiver"), "cardId"));
        if (from == to) throw error(400, 4001, "No puedes enviarte dinero a ti misma");
        double amount = MainApi.parse(str(req, "amount"), 0);
        double fee = MainApi.parse(str(req, "fee"), 0) + MainApi.parse(str(req, "tax"), 0);
        if (amount <= 0) throw error(400, 4002, "Monto inválido");
        if (bool(from, "locked") || bool(to, "locked")) throw error(400, 8, "Tarjeta bloqueada");
        if (num(from, "balance") < amount + fee) throw error(400, 4004, "Saldo insuficiente");
        from.addProperty("balance", money(num(from, "balance") - amount - fee));
        to.addProperty("balance", money(num(to, "balance") + amount));
        String id = String.valueOf(b.nextId("walletTransfer", 880001));
        String auth = b.newDigits(6);
        String now = isoDate(System.currentTimeMillis());
        JsonObject out = movement(id, auth, now, amount, fee, from, to, "P2P_OUT", str(req, "description"));
        StubBackend.prepend(arr(from, "movements"), out);
        StubBackend.prepend(arr(to, "movements"), movement(id, auth, now, amount, 0, from, to, "P2P_IN", str(req, "description")));
        return b.o("code", 0, "datetime", now, "message", "OK", "authCode", auth, "status", "APPROVED",
                "transactionIdentifier", id);
    }

    static boolean bool(JsonObject o, String k) {
        return StubBackend.bool(o, k);
    }

    static JsonObject movement(String id, String auth, String date, double amount, double fee, JsonObject from, JsonObject to,
            String type, String description) {
        return b.o("amount", amount(type.endsWith("OUT") ? -amount : amount), "brandType", "VISA", "commissionFee", amount(fee),
                "date", date, "description", description, "externalId", "-", "originAccount", str(from, "account"),
                "receivingAccount", str(to, "account"), "receivingCard", str(to, "maskedNumber"),
                "receivingName", str(to, "holder"), "referenceNumber", id, "source", "Transfer", "tax", "0.00",
                "responseCode", "00", "authCode", auth, "transactionCode", type, "transactionIdentifier", id,
                "transactionType", type, "merchantName", "", "originCard", str(from, "maskedNumber"),
                "originName", str(from, "holder"), "channel", "APP");
    }
}
