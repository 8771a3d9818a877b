// Part of the stand-in for the app's backends (see StubBackend), for tests and the start command; not the real service.
package backend;

import static backend.StubBackend.arr;
import static backend.StubBackend.bool;
import static backend.StubBackend.num;
import static backend.StubBackend.obj;
import static backend.StubBackend.str;

import backend.StubBackend.ApiError;
import backend.StubBackend.Call;
import com.google.gson.JsonObject;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JOSEObjectType;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.crypto.MACSigner;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.SignedJWT;
import java.text.ParseException;

/**
 * Niubiz card payments (lib/visanet NiubizAPI): session token, merchant configuration, card
 * transaction token, BIN query and authorization. Cards come from the seed; an authorization checks the card's funds, debits
 * them and keeps the transaction so the main API can verify it when the payment is registered.
 * A card the seed flags threeDSecure goes through 3-D Secure first (MPI): its transaction token carries a JWT whose
 * ReferenceId becomes the Cardinal session id, the MPI check asks for a challenge, the MPI validate records the passed
 * challenge, and only an authentication so validated lets the authorization charge the card.
 */
final class NiubizApi {

    private static StubBackend b;

    private NiubizApi() {
    }

    static void register(StubBackend backend) {
        b = backend;
        b.route("niubiz", "POST", "api.ecommerce/v2/ecommerce/token/session/{merchantID}", false, NiubizApi::session);
        b.route("niubiz", "GET", "api.ecommerce/v2/configuration/merchant/{merchantID}", false, NiubizApi::configuration);
        b.route("niubiz", "POST", "api.ecommerce/v2/ecommerce/token/transaction", false, NiubizApi::createTransaction);
        b.route("niubiz", "GET", "api.ecommerce/v2/queryBin/{bin}", false, NiubizApi::queryBin);
        b.route("niubiz", "POST", "api.authorization/v3/authorization/mobile/{merchantID}", false, NiubizApi::authorize);
        b.route("niubiz", "POST", "api.mpi/api/v1/check", false, NiubizApi::mpiCheck);
        b.route("niubiz", "POST", "api.mpi/api/v1/validate", false, NiubizApi::mpiValidate);
        b.route("niubiz", "GET", "api.security/v1/security/keys", false, NiubizApi::securityKeys);
        b.route("niubiz", "POST", "api.validate/v1/validate/oct/{merchantID}", false, NiubizApi::validate);
    }

    static JsonObject niubiz() {
        return obj(b.state, "niubiz");
    }

    /** A stored transaction by id, or null. */
    static JsonObject transaction(String id) {
        return obj(niubiz(), "transactions").getAsJsonObject(id);
    }

    private static JsonObject merchant(Call c) {
        JsonObject m = StubBackend.find(arr(niubiz(), "merchants"), "merchantId", c.param("merchantID"));
        if (m == null) throw new ApiError(400, b.o("errorCode", 400, "errorMessage", "Comercio desconocido"));
        return m;
    }

    /** The Authorization header must carry the seed's access token. */
    private static void checkToken(Call c) {
        String token = c.header("Authorization");
        if (token == null || !token.equals(str(niubiz(), "accessToken"))) {
            throw new ApiError(401, b.o("errorCode", 401, "errorMessage", "Unauthorized access"));
        }
    }

    private static Object session(Call c) {
        checkToken(c);
        merchant(c);
        JsonObject req = c.jsonObject();
        String key = b.newToken(24);
        long expires = System.currentTimeMillis() + 15 * 60_000L;
        obj(niubiz(), "sessions").add(key, b.o("merchant", c.param("merchantID"), "amount", num(req, "amount"), "expires", expires));
        return b.o("sessionKey", key, "expirationTime", expires);
    }

    /**
     * The merchant's form configuration (the SDK's MerchantResponse) from the seed merchant, with
     * the public key the form encrypts the card number and CVV with. The payment form asks for it
     * within its session; the card validation form opens none and sends no session key.
     */
    private static Object configuration(Call c) {
        String key = c.header("VisaNet-Session-Key");
        if (key != null && !obj(niubiz(), "sessions").has(key)) {
            throw new ApiError(401, b.o("errorCode", 401, "errorMessage", "Sesión inválida"));
        }
        JsonObject m = merchant(c);
        return b.o("name", str(m, "name"), "commerceCode", str(m, "merchantId"), "currency", str(m, "currency"), "mcc", str(m, "mcc"),
                "active", true, "brands", arr(m, "brands"), "multimarca", arr(m, "brands").size() > 1,
                "cashPayment", bool(m, "pagoEfectivo"), "recurrencyEnabled", bool(m, "recurrence"),
                "tokenizationEnabled", bool(m, "tokenize"), "cvv2Required", bool(m, "cvv2Required"),
                "installments", bool(m, "installments"), "showFirstNameLastNameEnabled", false,
                "payButtonEs", "Pagar", "payButtonEn", "Pay", "subscribeButtonEs", "Suscribirse", "subscribeButtonEn", "Subscribe",
                "cashPaymentExpirationHours", 24, "expirationMinutes", 15, "publicKey", publicKey());
    }

    private static java.security.KeyPair keys;

    /** The merchant's RSA public key (X.509, Base64), made once per run. */
    private static synchronized String publicKey() {
        try {
            if (keys == null) {
                java.security.KeyPairGenerator generator = java.security.KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                keys = generator.generateKeyPair();
            }
            return java.util.Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Decrypts what the form encrypted with {@link #publicKey()} (Base64 RSA), or null when it can't. */
    private static String decrypt(String encrypted) {
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("RSA");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, keys.getPrivate());
            return new String(cipher.doFinal(java.util.Base64.getDecoder().decode(encrypted)), java.nio.charset.StandardCharsets.UTF_8);
        } catch (RuntimeException | java.security.GeneralSecurityException e) {
            return null;
        }
    }

    /**
     * Tokenizes the card of a checkout (a saved card's card.tokenId, or the typed card: its number
     * and CVV encrypted with the merchant's public key) within an open session: the reply's tokenId
     * is what the authorization charges. A card the seed doesn't know, whose encrypted number isn't
     * the typed one, or whose CVV (when typed or required) doesn't match, is refused.
     */
    private static Object createTransaction(Call c) {
        String key = c.header("VisaNet-Session-Key");
        JsonObject session = key == null ? null : obj(niubiz(), "sessions").getAsJsonObject(key);
        if (session == null || num(session, "expires") < System.currentTimeMillis()) {
            throw new ApiError(401, b.o("errorCode", 401, "errorMessage", "Sesión inválida"));
        }
        JsonObject req = c.jsonObject();
        JsonObject reqCard = obj(req, "card");
        String tokenId = str(reqCard, "tokenId");
        JsonObject merchant = StubBackend.find(arr(niubiz(), "merchants"), "merchantId", str(req, "merchantId"));
        boolean typed = tokenId == null || tokenId.isEmpty();
        String number = typed ? decrypt(str(reqCard, "cardNumber")) : null;
        String cvv = typed ? decrypt(str(reqCard, "cvv2")) : null;
        JsonObject card = typed
                ? StubBackend.find(arr(niubiz(), "cards"), "number", number)
                : StubBackend.find(arr(niubiz(), "cards"), "tokenId", tokenId);
        if (card == null || typed && (!number.equals(str(req, "unencryptedCardNumber")) || cvv == null
                || !cvv.equals(str(card, "cvv")) && (!cvv.isEmpty() || merchant != null && bool(merchant, "cvv2Required")))) {
            throw new ApiError(400, b.o("errorCode", 400, "errorMessage", "Tarjeta inválida"));
        }
        JsonObject order = obj(req, "order");
        boolean secure = bool(card, "threeDSecure");
        JsonObject dataMap = b.o("cardType", str(card, "brand"), "orderId", str(order, "purchaseNumber"),
                "merchantName", merchant == null ? null : str(merchant, "name"));
        if (secure) {
            String reference = b.newToken(16);
            dataMap.addProperty("mcc", merchant == null ? null : str(merchant, "mcc"));
            dataMap.addProperty("jwtId", reference);
            dataMap.addProperty("jwt", jwt(reference, str(req, "merchantId"), order));
            obj(niubiz(), "authentications").add(reference, b.o("card", str(card, "number"),
                    "purchaseNumber", str(order, "purchaseNumber"), "amount", num(order, "amount"), "status", "initiated"));
        }
        return b.o("tokenId", str(card, "tokenId"), "expiration", (long) num(session, "expires"), "mpi", secure, "redirectToVbV", secure,
                "dataMap", dataMap);
    }

    private static byte[] jwtKey;

    /**
     * The Cardinal setup JWT (HS256 under a key made once per run): the merchant, the order and the
     * ReferenceId the 3-D Secure session is set up under.
     */
    private static synchronized String jwt(String reference, String merchantId, JsonObject order) {
        try {
            if (jwtKey == null) {
                jwtKey = new byte[32];
                b.random.nextBytes(jwtKey);
            }
            long now = System.currentTimeMillis() / 1000;
            String claims = b.o("jti", b.newToken(12), "iat", now, "exp", now + 15 * 60, "iss", merchantId, "OrgUnitId", merchantId,
                    "ReferenceId", reference, "Payload", b.o("OrderDetails", b.o("OrderNumber", str(order, "purchaseNumber"),
                            "Amount", num(order, "amount"), "CurrencyCode", str(order, "currency")))).toString();
            SignedJWT jwt = new SignedJWT(new JWSHeader.Builder(JWSAlgorithm.HS256).type(JOSEObjectType.JWT).build(), JWTClaimsSet.parse(claims));
            jwt.sign(new MACSigner(jwtKey));
            return jwt.serialize();
        } catch (JOSEException | ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * MPI check (CheckRequest): the card of a 3-D Secure transaction, under the session id Cardinal
     * set up from its JWT, is enrolled and must be challenged (reason 475 with the authentication
     * transaction id and PaReq the challenge continues with).
     */
    private static Object mpiCheck(Call c) {
        JsonObject req = c.jsonObject();
        String session = str(req, "mobileSessionId");
        JsonObject auth = session == null ? null : obj(niubiz(), "authentications").getAsJsonObject(session);
        if (auth == null || !str(auth, "card").equals(str(req, "cardNumber"))
                || !str(auth, "purchaseNumber").equals(str(req, "merchantReferenceCode"))) {
            throw new ApiError(400, b.o("errorCode", 400, "errorMessage", "Sesión 3-D Secure inválida"));
        }
        String id = b.newToken(16);
        String paReq = java.util.Base64.getEncoder().encodeToString(b.o("messageType", "CReq", "threeDSServerTransID", id,
                "acsTransID", session, "messageVersion", "2.1.0").toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        auth.addProperty("authenticationTransactionId", id);
        auth.addProperty("status", "challenge");
        return b.o("decision", "REJECT", "reasonCode", 475, "data", b.o("decision", "REJECT", "reasonCode", "475",
                "merchantReferenceCode", str(req, "merchantReferenceCode"), "requestID", b.newDigits(22),
                "payerAuthEnrollReply_authenticationTransactionID", id, "payerAuthEnrollReply_paReq", paReq,
                "payerAuthEnrollReply_veresEnrolled", "Y", "payerAuthEnrollReply_reasonCode", "475",
                "payerAuthEnrollReply_challengeRequired", "Y", "payerAuthEnrollReply_specificationVersion", "2.1.0"));
    }

    /**
     * MPI validate (ValidateRequest): the challenged authentication named by transactionId, for the
     * same card and order, is validated (ECI 05), which lets the authorization charge the card.
     */
    private static Object mpiValidate(Call c) {
        JsonObject req = c.jsonObject();
        JsonObject auth = null;
        for (var e : obj(niubiz(), "authentications").entrySet()) {
            JsonObject a = e.getValue().getAsJsonObject();
            if ("challenge".equals(str(a, "status")) && String.valueOf(str(req, "transactionId")).equals(str(a, "authenticationTransactionId"))
                    && str(a, "card").equals(str(req, "cardNumber")) && str(a, "purchaseNumber").equals(str(req, "merchantReferenceCode"))) {
                auth = a;
            }
        }
        if (auth == null) throw new ApiError(400, b.o("errorCode", 400, "errorMessage", "Autenticación 3-D Secure inválida"));
        auth.addProperty("status", "validated");
        auth.addProperty("eci", "05");
        return b.o("decision", "ACCEPT", "reasonCode", 100, "data", b.o("decision", "ACCEPT", "reasonCode", "100",
                "merchantReferenceCode", str(req, "merchantReferenceCode"), "requestID", b.newDigits(22),
                "payerAuthValidateReplyEci", "05", "payerAuthValidateReplyCommerceIndicator", "vbv",
                "payerAuthValidateReplyReasonCode", "100"));
    }

    private static Object queryBin(Call c) {
        checkToken(c);
        String bin = c.param("bin");
        for (var e : arr(niubiz(), "cards")) {
            JsonObject card = e.getAsJsonObject();
            if (str(card, "number").startsWith(bin)) {
                return b.o("bin", bin, "brand", str(card, "brand"), "issuer", str(card, "issuer"), "type", "CREDIT");
            }
        }
        throw new ApiError(404, b.o("errorCode", 404, "errorMessage", "BIN desconocido"));
    }

    /** Authorizes order.amount on the card named by order.tokenId (or cardHolder/dataMap card). */
    private static Object authorize(Call c) {
        checkToken(c);
        merchant(c);
        JsonObject req = c.jsonObject();
        JsonObject order = obj(req, "order");
        String tokenId = str(order, "tokenId");
        JsonObject card = tokenId == null ? null : StubBackend.find(arr(niubiz(), "cards"), "tokenId", tokenId);
        if (card == null) {
            throw new ApiError(400, b.o("errorCode", 400, "errorMessage", "Token de tarjeta inválido",
                    "data", b.o("ACTION_CODE", "180", "STATUS", "Not Authorized")));
        }
        double amount = num(order, "amount");
        JsonObject authentication = null;
        if (bool(card, "threeDSecure")) {
            for (var e : obj(niubiz(), "authentications").entrySet()) {
                JsonObject a = e.getValue().getAsJsonObject();
                if ("validated".equals(str(a, "status")) && str(a, "card").equals(str(card, "number"))
                        && str(a, "purchaseNumber").equals(str(order, "purchaseNumber")) && num(a, "amount") == amount) {
                    authentication = a;
                }
            }
            if (authentication == null) {
                throw new ApiError(400, b.o("errorCode", 400, "errorMessage", "Autenticación 3-D Secure requerida",
                        "data", b.o("ACTION_CODE", "191", "STATUS", "Not Authorized")));
            }
        }
        if (amount <= 0 || amount > num(card, "available")) {
            throw new ApiError(400, b.o("errorCode", 400, "errorMessage", "Denegada",
                    "data", b.o("ACTION_CODE", "116", "ACTION_DESCRIPTION", "Fondos insuficientes", "STATUS", "Reject")));
        }
        card.addProperty("available", StubBackend.money(num(card, "available") - amount));
        String id = String.valueOf(b.nextId("niubizTransaction", 993000001L));
        String auth = b.newDigits(6);
        long now = System.currentTimeMillis();
        obj(niubiz(), "transactions").add(id, b.o("amount", amount, "card", str(card, "number"),
                "purchaseNumber", str(order, "purchaseNumber"), "authorizationCode", auth, "registered", false));
        if (authentication != null) {
            authentication.addProperty("status", "authorized");
            authentication.addProperty("transactionId", id);
            transaction(id).addProperty("eci", str(authentication, "eci"));
        }
        String masked = str(card, "number").substring(0, 6) + "******" + str(card, "number").substring(12);
        return b.o("header", b.o("ecoreTransactionUuid", b.newToken(16), "ecoreTransactionDate", now, "millis", 120),
                "order", b.o("authorizationCode", auth, "authorizedAmount", amount, "traceNumber", b.newDigits(6),
                        "transactionDate", MainApi.isoDate(now), "purchaseNumber", str(order, "purchaseNumber"),
                        "amount", amount, "currency", str(order, "currency"), "transactionId", id, "installment", 0),
                "dataMap", b.o("ACTION_CODE", "000", "STATUS", "Authorized", "CARD", masked, "BRAND", str(card, "brand"),
                        "TRANSACTION_ID", id, "AUTHORIZATION_CODE", auth, "AMOUNT", String.valueOf(amount)));
    }

    /**
     * The keys a card validation is encrypted with (the SDK's SecurityKeysResponse), for the seed's
     * access token: an AES-256 key and IV (hex) under a key token, kept for {@link #validate}.
     */
    private static Object securityKeys(Call c) {
        checkToken(c);
        byte[] key = new byte[32], iv = new byte[16];
        b.random.nextBytes(key);
        b.random.nextBytes(iv);
        String token = b.newToken(16);
        JsonObject keys = b.o("token", token, "baseKey", java.util.HexFormat.of().formatHex(key), "iv", java.util.HexFormat.of().formatHex(iv));
        obj(niubiz(), "validationKeys").add(token, keys);
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        list.add(keys);
        return b.o("accessToken", str(niubiz(), "accessToken"), "expiresIn", 3600, "keys", list);
    }

    /**
     * Validates a card (the validation form's ValidationRequest, encrypted with AES/CBC under the
     * keys {@link #securityKeys} issued, named by the payload's key token): a card the seed doesn't
     * know, or whose CVV doesn't match, is refused; a known one is answered as verified, masked.
     */
    private static Object validate(Call c) {
        checkToken(c);
        merchant(c);
        JsonObject body = c.jsonObject();
        JsonObject keys = obj(niubiz(), "validationKeys").getAsJsonObject(String.valueOf(str(body, "key")));
        JsonObject req;
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE,
                    new javax.crypto.spec.SecretKeySpec(java.util.HexFormat.of().parseHex(str(keys, "baseKey")), "AES"),
                    new javax.crypto.spec.IvParameterSpec(java.util.HexFormat.of().parseHex(str(keys, "iv"))));
            req = com.google.gson.JsonParser.parseString(new String(cipher.doFinal(java.util.Base64.getDecoder().decode(str(body, "payload"))),
                    java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException | java.security.GeneralSecurityException e) {
            throw new ApiError(400, b.o("errorCode", 400, "errorMessage", "Llave de seguridad inválida"));
        }
        JsonObject reqCard = obj(req, "card");
        JsonObject card = StubBackend.find(arr(niubiz(), "cards"), "number", str(reqCard, "cardNumber"));
        if (card == null || !str(card, "cvv").equals(str(reqCard, "cvv2"))) {
            throw new ApiError(400, b.o("errorCode", 400, "errorMessage", "Tarjeta inválida",
                    "data", b.o("ACTION_CODE", "180", "STATUS", "Not Verified")));
        }
        JsonObject order = obj(req, "order");
        long now = System.currentTimeMillis();
        String masked = str(card, "number").substring(0, 6) + "******" + str(card, "number").substring(12);
        return b.o("header", b.o("ecoreTransactionUuid", b.newToken(16), "ecoreTransactionDate", now, "millis", 80),
                "order", b.o("purchaseNumber", str(order, "purchaseNumber"), "amount", num(order, "amount"),
                        "currency", str(order, "currency"), "transactionDate", MainApi.isoDate(now)),
                "dataMap", b.o("ACTION_CODE", "000", "ACTION_DESCRIPTION", "Tarjeta validada", "STATUS", "Verified",
                        "CARD", masked, "BRAND", str(card, "brand")));
    }
}
