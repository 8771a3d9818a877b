// Part of the stand-in for the app's backends (see StubBackend), for tests and the start command; not the real service.
package backend;

import static backend.StubBackend.arr;
import static backend.StubBackend.money;
import static backend.StubBackend.num;
import static backend.StubBackend.obj;
import static backend.StubBackend.str;

import backend.StubBackend.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Agile Pay card payments: the merchant configuration on the app's own API (credentials encrypted
 * with the server's payment secret, see {@link StubBackend#encrypt}), the Agile Pay server's OAuth
 * token and authorization routes (host "agilepay"), the save of an authorized payment, and the
 * Dominican Republic's one-step payment (card fields encrypted by the app with the seed's
 * "agilePay.encryptKey"). A paid amount, less the card method's fee, is credited to the
 * consultant's debt (oldest first) and logged in "agilePay.payments".
 */
final class AgilePayApi {

    private static StubBackend b;

    private AgilePayApi() {
    }

    static void register(StubBackend backend) {
        b = backend;
        b.route("main", "GET", "api/PagoEnLinea/AgilePay/Configuracion", true, AgilePayApi::configuration);
        b.route("agilepay", "POST", "oauth/token", false, AgilePayApi::token);
        b.route("agilepay", "POST", "Payment5/Autorize", false, AgilePayApi::authorize);
        b.route("main", "POST", "api/PagoEnLinea/AgilePay", true, AgilePayApi::save);
        b.route("main", "POST", "api/PagoEnLinea/PaymentAgilePay", true, AgilePayApi::payDominicana);
    }

    private static JsonObject seed() {
        return obj(b.state, "agilePay");
    }

    private static JsonObject merchant(Call c) {
        String iso = str(MainApi.country(c.account), "iso");
        JsonObject m = StubBackend.find(arr(seed(), "merchants"), "country", iso);
        if (m == null) throw MainApi.fail(404, 1401, "Sin Agile Pay para " + iso);
        return m;
    }

    /** GET api/PagoEnLinea/AgilePay/Configuracion: the country's merchant, every value encrypted. */
    private static Object configuration(Call c) {
        JsonObject m = merchant(c);
        JsonArray banks = new JsonArray();
        for (JsonElement e : arr(m, "banks")) {
            JsonObject k = e.getAsJsonObject();
            banks.add(b.o("Descripcion", b.encrypt(str(k, "name")), "RoutingNumber", b.encrypt(str(k, "routing"))));
        }
        return MainApi.legacy(MainApi.OK, "OK", b.o("MerchantKeyRecived", b.encrypt(str(m, "merchantKey")),
                "ClientSecretRecived", b.encrypt(str(m, "clientSecret")), "ClientIdRecived", b.encrypt(str(m, "clientId")),
                "SiteIdRecived", b.encrypt(str(m, "siteId")), "GrantTypeRecived", b.encrypt(str(m, "grantType")),
                "ListBankroting", banks));
    }

    /** POST oauth/token (form client_id, grant_type, client_secret): the merchant's access token. */
    private static Object token(Call c) {
        java.util.Map<String, String> f = c.form();
        JsonObject m = StubBackend.find(arr(seed(), "merchants"), "clientId", f.get("client_id"));
        if (m == null || !str(m, "clientSecret").equals(f.get("client_secret")) || !str(m, "grantType").equals(f.get("grant_type"))) {
            return new StubBackend.Reply(401, b.o("error", "invalid_client"));
        }
        return b.o("access_token", str(m, "accessToken"), "token_type", "Bearer", "expires_in", 3600);
    }

    /** POST Payment5/Autorize, the token as Authorization and the SiteId header: approves or declines the card. */
    private static Object authorize(Call c) {
        String auth = c.header("Authorization") == null ? "" : c.header("Authorization");
        JsonObject m = StubBackend.find(arr(seed(), "merchants"), "accessToken", auth.startsWith("Bearer ") ? auth.substring(7) : auth);
        if (m == null || !str(m, "siteId").equals(c.header("SiteId"))) return new StubBackend.Reply(401, b.o("Message", "Unauthorized"));
        JsonObject r = c.jsonObject();
        String card = str(r, "AccountNumber");
        boolean approved = str(m, "merchantKey").equals(str(r, "MerchantKey")) && !declined(card);
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
        return b.o("Account", mask(card), "AccountToken", "", "ResponseCode", approved ? "00" : "05",
                "Message", approved ? "Aprobada" : "Denegada", "IdTransaction", "AG" + now, "BatchCode", "001",
                "AdquirerName", "Agile Pay", "Status", approved ? "Approved" : "Declined", "CardHolderName", str(r, "CustomerName"),
                "AuthNumber", approved ? now.substring(8) : "", "ReferenceCode", str(r, "Invoice"), "AuditNumber", now.substring(8),
                "HostDate", now.substring(0, 8), "HostTime", now.substring(8));
    }

    /** POST api/PagoEnLinea/AgilePay: saves an authorized payment (the authorization under "Data"). */
    private static Object save(Call c) {
        JsonObject r = c.jsonObject();
        JsonObject auth = r.has("Data") && r.get("Data").isJsonObject() ? r.getAsJsonObject("Data") : new JsonObject();
        if (!"00".equals(str(auth, "ResponseCode"))) {
            return MainApi.legacy("0001", "Pago no autorizado", b.o("Code", "0001", "Message", "Pago no autorizado"));
        }
        return MainApi.legacy(MainApi.OK, "OK", pay(c, num(r, "MontoPago")));
    }

    /** POST api/PagoEnLinea/PaymentAgilePay (DO): decrypts the card, pays, and answers Code "0000" when approved. */
    private static Object payDominicana(Call c) {
        JsonObject r = c.jsonObject();
        merchant(c);
        String card = decrypt(str(r, "NumberCard")).replace(" ", "");
        String cvv = decrypt(str(r, "Cvv"));
        if (declined(card) || cvv.isEmpty() || "invalida".equals(str(r, "PaymentType"))) {
            return MainApi.legacy(MainApi.OK, "OK", b.o("Code", "0001", "Message", "Tarjeta denegada", "PagoEnLineaResultadoLogId", 0,
                    "SaldoPendiente", num(MainApi.debtData(c.account), "debt")));
        }
        return MainApi.legacy(MainApi.OK, "OK", pay(c, num(r, "MontoPago")));
    }

    private static boolean declined(String card) {
        for (JsonElement e : arr(seed(), "declinedCards")) {
            if (e.getAsString().equals(card)) return true;
        }
        return card == null || card.length() < 12;
    }

    private static String mask(String card) {
        return card == null || card.length() < 4 ? "" : "*".repeat(card.length() - 4) + card.substring(card.length() - 4);
    }

    /** Reverses the app's card field encryption (AES/ECB/PKCS5 under the key's bytes, Base64). */
    private static String decrypt(String value) {
        if (value == null || value.isEmpty()) return "";
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE,
                    new javax.crypto.spec.SecretKeySpec(str(seed(), "encryptKey").getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(java.util.Base64.getDecoder().decode(value)), StandardCharsets.UTF_8);
        } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
            throw MainApi.fail(400, 1400, "Datos de tarjeta ilegibles");
        }
    }

    /** Credits the amount (less the card fee) to the consultant's debt, oldest first; the save reply's data. */
    private static JsonObject pay(Call c, double paid) {
        if (paid <= 0) throw MainApi.fail(400, 1400, "Monto inválido");
        JsonObject options = obj(obj(b.state, "onlinePayment"), str(MainApi.country(c.account), "iso"));
        double fee = 0;
        for (JsonElement e : arr(options, "methods")) {
            String code = str(e.getAsJsonObject(), "code");
            if ("VISA".equals(code) || "DYNAMIC".equals(code)) fee = num(e.getAsJsonObject(), "feePercent");
        }
        double credit = money(paid * 100 / (100 + fee));
        JsonObject debt = obj(c.account, "debt");
        double left = credit;
        JsonArray pending = arr(debt, "pendingDebts");
        for (int i = 0; i < pending.size() && left > 0; ) {
            JsonObject d = pending.get(i).getAsJsonObject();
            double amount = num(d, "debtAmount");
            if (amount <= left + 0.001) {
                left = money(left - amount);
                pending.remove(i);
            } else {
                d.addProperty("debtAmount", money(amount - left));
                left = 0;
            }
        }
        if (left > 0) debt.addProperty("credit", money(num(debt, "credit") + left));
        StubBackend.prepend(arr(debt, "movements"), b.o("date", LocalDateTime.now().withNano(0).toString(),
                "description", "Pago con tarjeta (Agile Pay)", "charge", 0, "credit", credit));
        JsonArray log = arr(seed(), "payments");
        int id = 7001 + log.size();
        log.add(b.o("id", id, "consultant", str(c.account, "user"), "paid", paid, "credited", credit));
        return b.o("Code", MainApi.OK, "Message", "Pago registrado", "PagoEnLineaResultadoLogId", id,
                "SaldoPendiente", num(MainApi.debtData(c.account), "debt"));
    }
}
