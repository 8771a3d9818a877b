// Part of the stand-in for the app's backends (see StubBackend), for tests and the start command; not the real service.
package backend;

import static backend.StubBackend.arr;
import static backend.StubBackend.num;
import static backend.StubBackend.obj;
import static backend.StubBackend.str;

import backend.StubBackend.ApiError;
import backend.StubBackend.Call;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import javax.imageio.ImageIO;

/**
 * belpay's payment service (biz/eltara/library/belpay network.service): OAuth client token,
 * providers, cash (PagoEfectivo) payments with a payment code, card payments through the web
 * checkout, the payer's saved cards, BIN look-up, Cybersource card tokens, and payment look-up.
 * Cards come from the seed. A stub-only POST payments/{id}/pay marks a cash payment as paid, as
 * the payer's bank would, and pays a card payment with the card the payer typed on its page.
 */
final class BelpayApi {

    private static StubBackend b;

    private BelpayApi() {
    }

    static void register(StubBackend backend) {
        b = backend;
        b.route("belpay", "POST", "oauth/token", false, BelpayApi::token);
        b.route("belpay", "GET", "payments/providers", true, c -> provider("providers", "EXTERNO"));
        b.route("belpay", "GET", "payments/cash/providers", true, c -> provider("cashProviders", "QR"));
        b.route("belpay", "POST", "payments/cash", true, BelpayApi::payCash);
        b.route("belpay", "GET", "payments/cash", true, c -> byCode(c.query("code")));
        b.route("belpay", "GET", "payments/keys", true, BelpayApi::key);
        b.route("belpay", "GET", "payments/cards", true, BelpayApi::savedCards);
        b.route("belpay", "DELETE", "payments/cards", true, BelpayApi::deleteCard);
        b.route("belpay", "GET", "payments/cards/bin/{bin}", true, BelpayApi::bin);
        b.route("belpay", "POST", "payments", true, BelpayApi::payCard);
        b.route("belpay", "POST", "payments/transitions", true, BelpayApi::transition);
        b.route("belpay", "POST", "cybersource/flex/v1/tokens", false, BelpayApi::tokenize);
        b.route("belpay", "GET", "payments/{id}", true, c -> found(payment(c.param("id"))));
        b.route("belpay", "POST", "payments/{id}/pay", false, BelpayApi::markPaid);
    }

    static JsonObject belpay() {
        return obj(b.state, "belpay");
    }

    /** A payment by id, or null. */
    static JsonObject payment(String id) {
        return id == null ? null : obj(belpay(), "payments").getAsJsonObject(id);
    }

    private static ApiError error(int status, String message) {
        return new ApiError(status, b.o("statusCode", status, "status", status, "code", status, "message", message,
                "name", "BelpayError", "detail", message));
    }

    /** The first seeded provider, in the SDK's ProviderResponse shape (an object, not the list). */
    private static Object provider(String key, String typeMethod) {
        JsonObject p = arr(belpay(), key).get(0).getAsJsonObject();
        return b.o("provider", str(p, "code"), "type_method", typeMethod, "payment_method", str(p, "code"));
    }

    /** Token issued by oauth/token, sent by the SDK as x-access-token (or as a Bearer header). */
    static void authenticate(Call c) {
        String h = c.header("x-access-token") != null ? c.header("x-access-token") : c.header("Authorization");
        String token = h == null ? "" : h.replaceFirst("(?i)^Bearer\\s+", "");
        if (!obj(belpay(), "tokens").has(token)) throw error(401, "Token inválido");
    }

    /** Basic client_id:client_secret from the seed's clients. */
    private static Object token(Call c) {
        String h = c.header("Authorization");
        String decoded = "";
        try {
            decoded = new String(Base64.getDecoder().decode(h.replaceFirst("(?i)^Basic\\s+", "")), StandardCharsets.UTF_8);
        } catch (RuntimeException ignored) {
            // stays empty: rejected below
        }
        boolean ok = false;
        for (JsonElement e : arr(belpay(), "clients")) {
            JsonObject cl = e.getAsJsonObject();
            if (decoded.equals(str(cl, "clientId") + ":" + str(cl, "clientSecret"))) ok = true;
        }
        if (!ok) throw error(401, "Credenciales de cliente inválidas");
        String token = b.newToken(32);
        long expires = System.currentTimeMillis() + 3600_000L;
        obj(belpay(), "tokens").addProperty(token, expires);
        return b.o("access_token", token, "token_expires", utc(expires));
    }

    static String utc(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    /** The payment code as a QR image, PNG in base64: what provider_code_reference carries for the app to show. */
    static String qrImage(String code) {
        try {
            BitMatrix m = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 256, 256);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) img.setRGB(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            return Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** POST payments/cash: creates a pending cash payment with a payment code (CIP), shown to the payer as a QR. */
    private static Object payCash(Call c) {
        JsonObject req = c.jsonObject();
        double amount = num(req, "transaction_amount");
        if (amount <= 0) throw error(400, "transaction_amount debe ser mayor a cero");
        long id = b.nextId("belpayPayment", 700001);
        String now = utc(System.currentTimeMillis());
        String code = b.newDigits(8);
        JsonObject p = b.o("id", String.valueOf(id), "date_created", now, "date_approved", null, "date_last_updated", now,
                "status", "PENDING", "payment_type_id", str(req, "payment_type_id") == null ? "CASH" : str(req, "payment_type_id"),
                "transaction_currency", str(req, "transaction_currency"), "payment_method_id", str(req, "payment_method_id"),
                "transaction_amount", amount, "total_item_price", num(req, "total_item_price"),
                "total_national_tax", num(req, "total_national_tax"), "total_tax_amount", num(req, "total_tax_amount"),
                "payer", req.has("payer") ? req.get("payer") : new JsonObject(), "card", null,
                "description", str(req, "description"), "provider_code_reference", qrImage(code),
                "code_reference", str(req, "code_reference"), "process_url", "https://pay.payments.example/cip/" + code,
                "basic_redirection", null, "basic_form", null, "payment_provider_id", "PAGO_EFECTIVO",
                "status_message", "Pendiente de pago", "amount", amount, "code", code);
        obj(belpay(), "payments").add(String.valueOf(id), p);
        return p;
    }

    private static Object byCode(String code) {
        for (var e : obj(belpay(), "payments").entrySet()) {
            JsonObject p = e.getValue().getAsJsonObject();
            if (code != null && (code.equals(str(p, "code")) || code.equals(str(p, "code_reference")))) return p;
        }
        throw error(404, "Pago no encontrado");
    }

    private static Object found(JsonObject p) {
        if (p == null) throw error(404, "Pago no encontrado");
        return p;
    }

    private static Object markPaid(Call c) {
        JsonObject p = (JsonObject) found(payment(c.param("id")));
        if (!"CASH".equals(str(p, "payment_type_id"))) return chargeCard(c, p);
        String now = utc(System.currentTimeMillis());
        p.addProperty("status", "PAID");
        p.addProperty("date_approved", now);
        p.addProperty("date_last_updated", now);
        p.addProperty("status_message", "Pagado");
        return p;
    }

    /** The seed's card with that number, or null. */
    private static JsonObject card(String number) {
        return StubBackend.find(arr(belpay(), "cards"), "number", number);
    }

    private static String mask(JsonObject card) {
        String n = str(card, "number");
        return n.substring(0, 6) + "******" + n.substring(n.length() - 4);
    }

    /** A card as payments/cards answers it (the SDK's CardResponse). */
    private static JsonObject cardResponse(JsonObject card) {
        String n = str(card, "number");
        return b.o("token", str(card, "token"), "mask", mask(card), "type", str(card, "type"), "first_six_digits", n.substring(0, 6),
                "last_four_digits", n.substring(n.length() - 4), "expiration_month", str(card, "expirationMonth"),
                "expiration_year", str(card, "expirationYear"), "payment_type_id", str(card, "paymentTypeId"),
                "payment_method_id", str(card, "brand"), "payment_origin_id", str(card, "origin"), "success", true);
    }

    /** GET payments/keys: a key id, good for one Cybersource tokenization. */
    private static Object key(Call c) {
        String id = b.newToken(16);
        obj(belpay(), "keys").addProperty(id, System.currentTimeMillis());
        return b.o("key_id", id);
    }

    /** A Cybersource error (ErrorCybersourceDto). */
    private static ApiError flexError(String message) {
        return new ApiError(400, b.o("responseStatus", b.o("status", 400, "message", message,
                "details", java.util.List.of(b.o("location", "cardInfo", "message", message)))));
    }

    /**
     * POST cybersource/flex/v1/tokens: under a key id from payments/keys (used once), a seed card
     * whose number, type and expiry match gets a token, kept for its transition.
     */
    private static Object tokenize(Call c) {
        JsonObject req = c.jsonObject();
        String keyId = str(req, "keyId");
        if (keyId == null || obj(belpay(), "keys").remove(keyId) == null) throw flexError("keyId inválido");
        JsonObject info = obj(req, "cardInfo");
        JsonObject card = card(str(info, "cardNumber"));
        if (card == null || !str(card, "type").equals(str(info, "cardType"))
                || !str(card, "expirationMonth").equals(str(info, "cardExpirationMonth"))
                || !str(card, "expirationYear").equals(str(info, "cardExpirationYear"))) {
            throw flexError("Tarjeta inválida");
        }
        String token = b.newDigits(16);
        obj(belpay(), "flexTokens").add(token, b.o("number", str(card, "number")));
        return b.o("keyId", keyId, "token", token, "maskedPan", mask(card), "cardType", str(card, "type"),
                "timestamp", System.currentTimeMillis());
    }

    /** POST payments/transitions: a flex token's card completes its transition when the CVV is the card's. */
    private static Object transition(Call c) {
        JsonObject req = c.jsonObject();
        JsonObject flex = obj(belpay(), "flexTokens").getAsJsonObject(String.valueOf(str(req, "token")));
        if (flex == null) throw error(400, "Token de tarjeta inválido");
        boolean ok = str(card(str(flex, "number")), "cvv").equals(str(req, "cvv"));
        if (ok) flex.addProperty("fingerPrintId", str(req, "finger_print_id"));
        return b.o("status", ok);
    }

    /** GET payments/cards: the cards the payer saved, at most rows of them. */
    private static Object savedCards(Call c) {
        String payer = c.query("payer_code_reference");
        int rows = c.query("rows") == null ? Integer.MAX_VALUE : Integer.parseInt(c.query("rows"));
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        for (JsonElement e : arr(belpay(), "cards")) {
            JsonObject card = e.getAsJsonObject();
            if (payer != null && payer.equals(str(card, "payer")) && out.size() < rows) out.add(cardResponse(card));
        }
        return out;
    }

    /** DELETE payments/cards: the payer's saved card with that token is no longer saved. */
    private static Object deleteCard(Call c) {
        JsonObject req = c.jsonObject();
        JsonObject card = StubBackend.find(arr(belpay(), "cards"), "token", str(req, "token"));
        if (card == null || !String.valueOf(str(req, "payer_code_reference")).equals(str(card, "payer"))) {
            throw error(404, "Tarjeta no encontrada");
        }
        card.remove("payer");
        return cardResponse(card);
    }

    /** GET payments/cards/bin/{bin}: the type, brand and origin of the seed's card with that BIN. */
    private static Object bin(Call c) {
        for (JsonElement e : arr(belpay(), "cards")) {
            JsonObject card = e.getAsJsonObject();
            if (str(card, "number").startsWith(c.param("bin"))) {
                return b.o("payment_type_id", str(card, "paymentTypeId"), "payment_method", b.o("type", str(card, "brand"),
                        "code", str(card, "type")), "payment_origin_id", str(card, "origin"), "success", true);
            }
        }
        throw error(404, "BIN no encontrado");
    }

    /**
     * POST payments: a card payment through the web checkout (basic_redirection), pending until the
     * payer pays it on its process URL, which then returns to url_return.
     */
    private static Object payCard(Call c) {
        JsonObject req = c.jsonObject();
        double amount = num(req, "transaction_amount");
        if (amount <= 0) throw error(400, "transaction_amount debe ser mayor a cero");
        if (!req.has("basic_redirection") || !req.has("payer")) throw error(400, "basic_redirection y payer son obligatorios");
        String id = String.valueOf(b.nextId("belpayPayment", 700001));
        String now = utc(System.currentTimeMillis());
        JsonObject p = b.o("id", id, "date_created", now, "date_approved", null, "date_last_updated", now, "status", "PENDING",
                "payment_type_id", str(req, "payment_type_id"), "transaction_currency", str(req, "transaction_currency"),
                "payment_method_id", null, "transaction_amount", amount, "total_item_price", num(req, "total_item_price"),
                "total_national_tax", num(req, "total_national_tax"), "total_tax_amount", num(req, "total_tax_amount"),
                "payer", req.get("payer"), "card", null, "description", str(req, "description"),
                "code_reference", str(req, "code_reference"), "process_url", "https://pay.payments.example/payments/" + id + "/pay",
                "basic_redirection", req.get("basic_redirection"), "basic_form", null, "payment_provider_id", "CYBERSOURCE",
                "status_message", "Pendiente de pago", "amount", amount);
        obj(belpay(), "payments").add(id, p);
        return p;
    }

    /**
     * The payer pays a pending card payment on its process URL with a seed card (number, expiry and
     * CVV must match, and its funds cover the amount): the card is debited and the payment approved.
     */
    private static Object chargeCard(Call c, JsonObject p) {
        JsonObject req = c.jsonObject();
        JsonObject card = card(str(req, "number"));
        double amount = num(p, "transaction_amount");
        if (!"PENDING".equals(str(p, "status"))) throw error(400, "El pago no está pendiente");
        if (card == null || !str(card, "cvv").equals(str(req, "security_code"))
                || !str(card, "expirationMonth").equals(str(req, "expiration_month"))
                || !str(card, "expirationYear").equals(str(req, "expiration_year")) || amount > num(card, "available")) {
            throw error(400, "Tarjeta rechazada");
        }
        card.addProperty("available", StubBackend.money(num(card, "available") - amount));
        String now = utc(System.currentTimeMillis());
        p.add("card", b.o("type", str(card, "type"), "mask", mask(card), "expiration_month", str(card, "expirationMonth"),
                "expiration_year", str(card, "expirationYear")));
        p.addProperty("payment_method_id", str(card, "brand"));
        p.addProperty("status", "APPROVED");
        p.addProperty("date_approved", now);
        p.addProperty("date_last_updated", now);
        p.addProperty("status_message", "Aprobado");
        return p;
    }
}
