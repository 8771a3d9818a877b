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
 * providers, cash (PagoEfectivo) payments with a payment code, and payment look-up. A stub-only
 * POST payments/{id}/pay marks a cash payment as paid, as the payer's bank would.
 */
final class BelpayApi {

    private static StubBackend b;

    private BelpayApi() {
    }

    static void register(StubBackend backend) {
        b = backend;
        b.route("belpay", "POST", "oauth/token", false, BelpayApi::token);
        b.route("belpay", "GET", "payments/providers", true, c -> provider("providers", "NATIVO"));
        b.route("belpay", "GET", "payments/cash/providers", true, c -> provider("cashProviders", "QR"));
        b.route("belpay", "POST", "payments/cash", true, BelpayApi::payCash);
        b.route("belpay", "GET", "payments/cash", true, c -> byCode(c.query("code")));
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
        String now = utc(System.currentTimeMillis());
        p.addProperty("status", "PAID");
        p.addProperty("date_approved", now);
        p.addProperty("date_last_updated", now);
        p.addProperty("status_message", "Pagado");
        return p;
    }
}
