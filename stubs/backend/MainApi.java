// Part of the stand-in for the app's backends (see StubBackend), for tests and the start command; not the real service.
package backend;

import static backend.StubBackend.arr;
import static backend.StubBackend.bool;
import static backend.StubBackend.find;
import static backend.StubBackend.money;
import static backend.StubBackend.num;
import static backend.StubBackend.obj;
import static backend.StubBackend.str;

import backend.StubBackend.ApiError;
import backend.StubBackend.Call;
import backend.StubBackend.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * The app's own API (Retrofit *ApiService interfaces under com.oblavan, base URL BuildConfig.BASE_URL):
 * login and token refresh, logout, password recovery, legal terms, home, cart and order, debt and
 * payments. JSON names follow the app's response classes; the legacy endpoints answer in the
 * Code/Message/Data envelope, the v2.0 ones in code/message/data. Success code is "0000".
 */
final class MainApi {

    static final String OK = "0000";
    /** Login error codes the app tells apart (LoginErrorCodes, LoginSubmitHandler). */
    static final int ACCOUNT_BLOCKED = 1009;
    static final int BAD_CREDENTIALS = 1008;
    /** RefreshDataUseCaseImpl treats 1006 as "the session is gone". */
    static final int TOKEN_INVALID = 1006;
    static final int MAX_FAILED_LOGINS = 5;
    static final long ACCESS_TOKEN_SECONDS = 3600;

    private static StubBackend b;

    private MainApi() {
    }

    static void register(StubBackend backend) {
        b = backend;
        // Session
        b.route("main", "POST", "api/Login", false, MainApi::login);
        b.route("main", "POST", "api/Account/CerrarSesion", true, MainApi::logout);
        // Forgot password
        b.route("main", "POST", "api/v2.0/account/password/options", false, MainApi::passwordOptions);
        b.route("main", "POST", "api/v2.0/account/password/recovery/cellphone", false, c -> sendRecovery(c, "cellphone"));
        b.route("main", "POST", "api/v2.0/account/password/recovery/email", false, c -> sendRecovery(c, "email"));
        b.route("main", "POST", "api/v2.0/account/password/recovery/validator", false, MainApi::validateOtp);
        b.route("main", "PUT", "api/v2.0/account/password", false, MainApi::resetPassword);
        b.route("main", "POST", "api/v1.3/Account/CambiarContrasenia", false, MainApi::legacyChangePassword);
        b.route("main", "POST", "api/v1.2/Account/CambiarContrasenia", true, MainApi::profileChangePassword);
        // Legal terms
        b.route("main", "GET", "api/v2.0/Account/legalterms/pending", true, MainApi::pendingTerms);
        b.route("main", "POST", "api/v1.2/Account/ContratoLegal", true, MainApi::acceptTerms);
        // Home
        b.route("main", "GET", "api/Account/RefreshData", true, MainApi::refreshData);
        b.route("main", "POST", "api/v2.0/home/banner", true, MainApi::banners);
        b.route("main", "POST", "api/v2.0/home/event/list", true, MainApi::events);
        b.route("main", "GET", "api/v2.0/home/finance", true, MainApi::finance);
        b.route("main", "GET", "api/v2.0/home/ecatalog", true, MainApi::digitalCatalog);
        b.route("main", "GET", "api/v2.0/home/ecatalog/share-message/wa", true, MainApi::shareMessage);
        // Catalogues and magazines
        b.route("main", "GET", "api/v1.1/MisCatalogosRevistas/GetIndicadoresCatalogo", true, MainApi::catalogIndicators);
        b.route("main", "GET", "api/v1.1/MisCatalogosRevistas/GetByCampanias", true, MainApi::catalogMagazines);
        b.route("main", "GET", "revistas/{file}", false, MainApi::magazinePdf);
        b.route("main", "GET", "api/v2.0/home/popups", true, MainApi::homePopup);
        b.route("main", "POST", "api/v2/home/popups/visualization/{popupId}", true, MainApi::popupSeen);
        b.route("main", "GET", "api/v2.0/popups", true, MainApi::informativePopup);
        b.route("main", "GET", "api/v2.0/home/alert", true, MainApi::alert);
        b.route("main", "POST", "api/v2.0/home/closeAlert", true, MainApi::closeAlert);
        b.route("main", "GET", "api/v2.0/home/debt", true, MainApi::debt);
        b.route("main", "GET", "api/v1.1/Producto/Buscador/Personalizacion", true, MainApi::personalisation);
        b.route("main", "GET", "api/v1.3/Ofertas/CampaniaTematica/Disponibles", true, MainApi::thematicEvents);
        // Gana+ offers
        b.route("main", "GET", "api/v1.2/Producto/Buscador/Marca", true, MainApi::ganaBrands);
        b.route("main", "GET", "api/v1.3/Ofertas/GanaMas/Configuracion", true, MainApi::ganaConfiguration);
        b.route("main", "GET", "api/v1.2/Consultora/MiAcademia", true, MainApi::academy);
        b.route("main", "GET", "api/v1.2/Pedido/MultiBilling/Dates", true, MainApi::multiBillingDates);
        b.route("main", "POST", "api/v1.2/Pedido/KitSociaEmpresaria", true, MainApi::kitAcknowledge);
        b.route("main", "GET", "api/v1.2/Consultora/Pedidos/Pendientes", true, MainApi::pendingClientOrders);
        b.route("main", "GET", "api/v1.2/Pedido/PopupOfertaExclusiva", true, MainApi::unbeatableSets);
        b.route("main", "GET", "api/v1.1/Producto/Agotados", true, MainApi::stockOutProducts);
        // Cart and order
        b.route("main", "POST", "api/v1.2/Pedido", true, MainApi::addToCart);
        b.route("main", "PUT", "api/v1.2/Pedido", true, MainApi::updateCartLine);
        b.route("main", "DELETE", "api/v1.2/Pedido", true, MainApi::removeFromCart);
        b.route("main", "GET", "api/v1.1/Pedido", true, MainApi::getOrder);
        b.route("main", "POST", "api/v1.1/Pedido/Reserva", true, MainApi::reserve);
        b.route("main", "POST", "api/v1.1/Pedido/DeshacerReserva", true, MainApi::undoReserve);
        b.route("main", "POST", "api/v1.3/Producto/Buscador", true, MainApi::search);
        b.route("main", "GET", "api/v1.2/Producto/Buscador/Categoria", true, MainApi::searchCategories);
        b.route("main", "GET", "api/v1.2/Producto/Buscador/Ordenamiento", true, MainApi::searchOrders);
        b.route("main", "POST", "api/v1.1/Ofertas/GanaMas/FichaProducto/List", true, MainApi::productDetails);
        b.route("main", "POST", "api/v1.2/Pedido/OfertasRelacionadas", true, MainApi::relatedOffers);
        b.route("main", "GET", "api/v1.1/Pedido/ProductoSugerido", true, MainApi::suggestedReplacements);
        b.route("main", "POST", "api/v2.0/order/logFAD", true, MainApi::stockOutLog);
        // Payments
        b.route("main", "GET", "api/v1.1/EstadoCuenta/Movimientos", true, MainApi::movements);
        b.route("main", "POST", "api/PagoEnLinea/Visa", true, MainApi::payByCard);
        b.route("main", "POST", "api/PagoEnLinea/RegistrarPagoEnLineaInfoPayments", true, MainApi::registerBelpayPayment);
        b.route("main", "GET", "api/v2.0/home/send-account-statement", true, MainApi::sendStatement);
    }

    // ---------------------------------------------------------------- envelopes and errors

    /** Legacy envelope: Code / Message / Data. */
    static JsonObject legacy(String code, String message, Object data) {
        return b.o("Code", code, "Message", message, "Data", data);
    }

    /** v2.0 envelope: code / message / data. */
    static JsonObject v2(String code, String message, Object data) {
        return b.o("code", code, "message", message, "data", data);
    }

    /**
     * Error body read by the app's error mappers: errorCode and message (GenericErrorModel,
     * ErrorResponseModel), plus title, status and the OAuth error fields for api/Login.
     */
    static JsonObject errorBody(int errorCode, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", String.valueOf(errorCode));
        o.addProperty("errorCode", errorCode);
        o.addProperty("message", message);
        o.addProperty("title", "Error");
        o.addProperty("status", "ERROR");
        o.addProperty("Code", String.valueOf(errorCode));
        o.addProperty("Message", message);
        o.addProperty("error", errorCode == BAD_CREDENTIALS ? "invalid_grant" : "error");
        o.addProperty("error_description", message);
        return o;
    }

    static ApiError fail(int status, int errorCode, String message) {
        return new ApiError(status, errorBody(errorCode, message));
    }

    // ---------------------------------------------------------------- accounts and tokens

    static JsonArray consultants() {
        return arr(b.state, "consultants");
    }

    static JsonObject consultant(String country, String user) {
        for (JsonElement e : consultants()) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("country").getAsString().equalsIgnoreCase(country == null ? "" : country)
                    && c.get("user").getAsString().equalsIgnoreCase(user == null ? "" : user.trim())) {
                return c;
            }
        }
        return null;
    }

    static String id(JsonObject consultant) {
        return str(consultant.getAsJsonObject("login"), "consultoraID");
    }

    static JsonObject country(JsonObject consultant) {
        JsonObject c = find(arr(b.state, "countries"), "iso", str(consultant, "country"));
        if (c == null) throw fail(500, 500, "País sin configurar en la semilla");
        return c;
    }

    /** Checks "Authorization: Bearer token" against the issued access tokens. */
    static void authenticate(Call c) {
        String header = c.header("Authorization");
        if (header == null || !header.regionMatches(true, 0, "Bearer", 0, 6)) {
            throw fail(401, TOKEN_INVALID, "Falta el token de acceso");
        }
        String token = header.substring(6).trim();
        JsonObject t = obj(b.state, "accessTokens").getAsJsonObject(token);
        if (t == null || t.get("expires").getAsLong() < System.currentTimeMillis()) {
            throw fail(401, TOKEN_INVALID, "Token de acceso inválido o vencido");
        }
        c.token = token;
        for (JsonElement e : consultants()) {
            if (str(t, "consultant").equals(id(e.getAsJsonObject()))) c.account = e.getAsJsonObject();
        }
    }

    /** POST api/Login: grant_type password (checks the password) or refresh_token. */
    private static Object login(Call c) {
        Map<String, String> f = c.form();
        String grant = f.getOrDefault("grant_type", "password");
        JsonObject who;
        if ("refresh_token".equals(grant)) {
            JsonObject refresh = obj(b.state, "refreshTokens");
            String rt = f.get("refresh_token");
            if (rt == null || !refresh.has(rt)) throw fail(400, TOKEN_INVALID, "El token de actualización no es válido");
            String cid = refresh.get(rt).getAsString();
            refresh.remove(rt);
            who = null;
            for (JsonElement e : consultants()) {
                if (cid.equals(id(e.getAsJsonObject()))) who = e.getAsJsonObject();
            }
            if (who == null) throw fail(400, TOKEN_INVALID, "El token de actualización no es válido");
        } else {
            who = consultant(f.get("pais"), f.get("username"));
            if (who == null) throw fail(400, BAD_CREDENTIALS, "El usuario o la contraseña son incorrectos.");
            if (bool(who, "blocked")) {
                throw fail(400, ACCOUNT_BLOCKED, "Tu cuenta está bloqueada. Restablece tu contraseña para ingresar.");
            }
            if (!str(who, "password").equals(f.get("password"))) {
                int failed = (int) num(who, "failedLogins") + 1;
                who.addProperty("failedLogins", failed);
                if (failed >= MAX_FAILED_LOGINS) {
                    who.addProperty("blocked", true);
                    throw fail(400, ACCOUNT_BLOCKED, "Tu cuenta está bloqueada. Restablece tu contraseña para ingresar.");
                }
                throw fail(400, BAD_CREDENTIALS, "El usuario o la contraseña son incorrectos. Te quedan "
                        + (MAX_FAILED_LOGINS - failed) + " intentos.");
            }
            who.addProperty("failedLogins", 0);
        }
        return issueTokens(who);
    }

    /** A LoginResponse with fresh access and refresh tokens for the consultant. */
    static JsonObject issueTokens(JsonObject who) {
        String access = b.newToken(32);
        String refresh = b.newToken(32);
        long now = System.currentTimeMillis();
        long expires = now + ACCESS_TOKEN_SECONDS * 1000;
        obj(b.state, "accessTokens").add(access, b.o("consultant", id(who), "expires", expires));
        obj(b.state, "refreshTokens").addProperty(refresh, id(who));
        JsonObject out = b.o("access_token", access, "token_type", "bearer", "expires_in", ACCESS_TOKEN_SECONDS,
                "refresh_token", refresh);
        who.getAsJsonObject("login").entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
        out.addProperty(".issued", httpDate(now));
        out.addProperty(".expires", httpDate(expires));
        return out;
    }

    /** The date format DateUtils.isRefreshTokenExpired reads: "EEE, dd MMM yyyy HH:mm:ss z". */
    static String httpDate(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(new Date(millis));
    }

    static String isoDate(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        f.setTimeZone(TimeZone.getTimeZone("America/Lima"));
        return f.format(new Date(millis));
    }

    /** POST api/Account/CerrarSesion: ends the session of the token sent. */
    private static Object logout(Call c) {
        obj(b.state, "accessTokens").remove(c.token);
        String cid = id(c.account);
        JsonObject refresh = obj(b.state, "refreshTokens");
        refresh.entrySet().removeIf(e -> e.getValue().getAsString().equals(cid));
        return legacy(OK, "Sesión cerrada", null);
    }

    // ---------------------------------------------------------------- forgot password

    private static JsonObject recoveryUser(JsonObject req) {
        JsonObject who = consultant(str(req, "country"), str(req, "user"));
        if (who == null) throw fail(400, 1004, "No encontramos una consultora con ese código en el país elegido.");
        return who;
    }

    static String obfuscate(String value) {
        if (value == null || value.isEmpty()) return "";
        int at = value.indexOf('@');
        if (at > 0) {
            return value.charAt(0) + "*".repeat(Math.max(1, at - 2)) + value.charAt(at - 1) + value.substring(at);
        }
        int keep = Math.min(3, value.length());
        return "*".repeat(value.length() - keep) + value.substring(value.length() - keep);
    }

    static JsonObject userInfo(JsonObject who) {
        return b.o("emailObfuscated", obfuscate(str(who, "email")), "email", str(who, "email"),
                "cellphoneObfuscated", obfuscate(str(who, "cellphone")), "cellphone", str(who, "cellphone"));
    }

    /** POST api/v2.0/account/password/options: how the consultant can get a code. */
    private static Object passwordOptions(Call c) {
        return v2(OK, "OK", userInfo(recoveryUser(c.jsonObject())));
    }

    /** POST …/recovery/cellphone or …/recovery/email: sends (stores) a fresh one-time code. */
    private static Object sendRecovery(Call c, String channel) {
        JsonObject req = c.jsonObject();
        JsonObject who = recoveryUser(req);
        String to = str(req, channel);
        if (to != null && !to.isEmpty() && !to.equalsIgnoreCase(str(who, channel))) {
            throw fail(400, 1012, "El dato no coincide con el registrado.");
        }
        String code = b.newDigits(6);
        String key = str(who, "country") + ":" + str(who, "user");
        obj(b.state, "otps").add(key, b.o("code", code, "channel", channel,
                "expires", System.currentTimeMillis() + 10 * 60_000L, "tries", 0));
        System.out.println("[stub-backend] OTP for " + key + " by " + channel + ": " + code);
        return v2(OK, "Código enviado", userInfo(who));
    }

    /** POST …/recovery/validator: checks the code and hands out a reset token. */
    private static Object validateOtp(Call c) {
        JsonObject req = c.jsonObject();
        JsonObject who = recoveryUser(req);
        String key = str(who, "country") + ":" + str(who, "user");
        JsonObject otp = obj(b.state, "otps").getAsJsonObject(key);
        if (otp == null || otp.get("expires").getAsLong() < System.currentTimeMillis()) {
            throw fail(400, 1013, "El código venció. Solicita uno nuevo.");
        }
        if (!otp.get("code").getAsString().equals(str(req, "pin"))) {
            int tries = (int) num(otp, "tries") + 1;
            otp.addProperty("tries", tries);
            if (tries >= 3) obj(b.state, "otps").remove(key);
            throw fail(400, 1011, "El código ingresado es incorrecto.");
        }
        obj(b.state, "otps").remove(key);
        String token = b.newToken(24);
        obj(b.state, "resetTokens").addProperty(token, key);
        return v2(OK, "OK", b.o("token", token));
    }

    private static void setPassword(JsonObject who, String password) {
        if (password == null || password.length() < 6) throw fail(400, 1014, "La contraseña debe tener al menos 6 caracteres.");
        if (password.equals(str(who, "password"))) throw fail(400, 1015, "La nueva contraseña debe ser distinta de la anterior.");
        who.addProperty("password", password);
        who.addProperty("failedLogins", 0);
        who.addProperty("blocked", false);
    }

    /** PUT api/v2.0/account/password: sets the new password with the token from the validator. */
    private static Object resetPassword(Call c) {
        JsonObject req = c.jsonObject();
        JsonObject who = recoveryUser(req);
        String key = str(who, "country") + ":" + str(who, "user");
        JsonObject tokens = obj(b.state, "resetTokens");
        String token = str(req, "token");
        if (token == null || !tokens.has(token) || !tokens.get(token).getAsString().equals(key)) {
            throw fail(400, 1016, "El enlace para cambiar la contraseña no es válido.");
        }
        setPassword(who, str(req, "password"));
        tokens.remove(token);
        return v2(OK, "Tu contraseña se cambió correctamente", "");
    }

    /** POST api/v1.3/Account/CambiarContrasenia: legacy change (user, country, new and confirmation). */
    private static Object legacyChangePassword(Call c) {
        JsonObject req = c.jsonObject();
        JsonObject who = consultant(str(req, "PaisISO"), str(req, "CodigoUsuario"));
        if (who == null) throw fail(400, 1004, "No encontramos una consultora con ese código.");
        if (c.header("Authorization") != null) {
            authenticate(c);
            if (c.account != who) throw fail(403, 1017, "El token no corresponde al usuario.");
        }
        if (!String.valueOf(str(req, "NuevaContrasenia")).equals(str(req, "ConfirmaContrasenia"))) {
            throw fail(400, 1018, "Las contraseñas no coinciden.");
        }
        setPassword(who, str(req, "NuevaContrasenia"));
        return legacy(OK, "Tu contraseña se cambió correctamente", "");
    }

    /** POST api/v1.2/Account/CambiarContrasenia from the profile: checks the current password. */
    private static Object profileChangePassword(Call c) {
        JsonObject req = c.jsonObject();
        String current = firstOf(req, "ContraseniaAnterior", "OldPassword", "contraseniaActual");
        if (current != null && !current.equals(str(c.account, "password"))) {
            throw fail(400, BAD_CREDENTIALS, "La contraseña actual es incorrecta.");
        }
        setPassword(c.account, firstOf(req, "NuevaContrasenia", "NewPassword", "nuevaContrasenia"));
        return legacy(OK, "Tu contraseña se cambió correctamente", true);
    }

    static String firstOf(JsonObject o, String... keys) {
        for (String k : keys) {
            if (str(o, k) != null) return str(o, k);
        }
        return null;
    }

    // ---------------------------------------------------------------- legal terms

    /** GET api/v2.0/Account/legalterms/pending: the terms the consultant has not accepted yet. */
    private static Object pendingTerms(Call c) {
        JsonArray pending = arr(c.account, "pendingLegalTerms");
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(b.state, "legalTerms")) {
            JsonObject term = e.getAsJsonObject().deepCopy();
            JsonArray docs = new JsonArray();
            for (JsonElement d : arr(term, "documents")) {
                if (pending.contains(d.getAsJsonObject().get("id"))) docs.add(d);
            }
            if (!docs.isEmpty()) {
                term.add("documents", docs);
                out.add(term);
            }
        }
        return v2(OK, "OK", b.o("legalTerms", out));
    }

    /** POST api/v1.2/Account/ContratoLegal: records acceptance of each document sent. */
    private static Object acceptTerms(Call c) {
        JsonElement body = c.json();
        if (!body.isJsonArray()) throw fail(400, 400, "Se esperaba una lista de documentos");
        JsonArray pending = arr(c.account, "pendingLegalTerms");
        int accepted = 0;
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject doc = e.getAsJsonObject();
            if (bool(doc, "Aceptado") && pending.remove(doc.get("ContratoLegalVersionID"))) accepted++;
        }
        arr(c.account, "acceptedLegalTerms").add(accepted);
        return legacy(OK, accepted + " documento(s) aceptado(s)", pending.isEmpty());
    }

    // ---------------------------------------------------------------- home

    /** The consultant's current campaign (the country's, unless the profile says otherwise). */
    static int campaign(JsonObject who) {
        String own = str(who.getAsJsonObject("profile"), "campaign");
        return own != null ? Integer.parseInt(own) : (int) num(country(who), "campaign");
    }

    static int campaignParam(Call c, String name) {
        String v = c.query(name);
        try {
            return v == null || v.isEmpty() ? campaign(c.account) : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw fail(400, 400, "Campaña inválida: " + v);
        }
    }

    /** Items of a seed list that belong to the campaign (or to any campaign when they name none). */
    static JsonArray forCampaign(String list, int campaign, String country) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(b.state, list)) {
            JsonObject o = e.getAsJsonObject();
            boolean campaignOk = !o.has("campaign") || (int) num(o, "campaign") == campaign;
            boolean countryOk = !o.has("country") || str(o, "country").equalsIgnoreCase(country);
            if (campaignOk && countryOk) out.add(o);
        }
        return out;
    }

    /** The seed item without the stand-in's own bookkeeping keys (campaign, country, odd). */
    static JsonObject strip(JsonObject o, String... keys) {
        JsonObject copy = o.deepCopy();
        copy.remove("campaign");
        copy.remove("country");
        for (String k : keys) copy.remove(k);
        return copy;
    }

    /** GET api/Account/RefreshData: the profile, with the order and debt figures of now. */
    private static Object refreshData(Call c) {
        JsonObject who = c.account;
        JsonObject data = who.getAsJsonObject("profile").deepCopy();
        JsonObject login = who.getAsJsonObject("login");
        JsonObject country = country(who);
        data.addProperty("consultoraID", str(login, "consultoraID"));
        data.addProperty("consultoraCode", str(login, "codigoConsultora"));
        data.addProperty("userCode", str(login, "codigoUsuario"));
        data.addProperty("countryIso", str(country, "iso"));
        data.addProperty("countryId", (int) num(country, "id"));
        data.addProperty("currencySymbol", str(country, "currency"));
        data.addProperty("campaign", String.valueOf(campaign(who)));
        data.addProperty("emailAddress", str(who, "email"));
        data.addProperty("celular", str(who, "cellphone"));
        data.addProperty("nickName", str(login, "sobrenombre"));
        // Billing dates go out as date-times, the form the home's billing date reads.
        data.addProperty("billingStartDate", billingDate(who, "billingStartDate") + "T00:00:00");
        data.addProperty("billingEndDate", billingDate(who, "billingEndDate") + "T00:00:00");
        // Her earlier order's total this campaign (sent as "montoTotalPedidoAnterior"; the order screen adds it to
        // the current order's total): the seed's "previousOrderTotal", none by default.
        data.addProperty("lastOrderTotalAmount", num(who, "previousOrderTotal"));
        data.addProperty("minimumOrderAmount", num(country, "minimumOrderAmount"));
        data.addProperty("maximumOrderAmount", num(country, "maximumOrderAmount"));
        data.addProperty("tienePagoEnLinea", true);
        // She has an offer of the day when one of her campaign's banners carries one (the seed's banner "offer").
        boolean offerOfTheDay = false;
        for (JsonElement e : forCampaign("banners", campaign(who), str(who, "country"))) offerOfTheDay |= e.getAsJsonObject().has("offer");
        if (!data.has("tieneOfertaDelDia")) data.addProperty("tieneOfertaDelDia", offerOfTheDay);
        // The payment due date goes out as dd/MM/yyyy, the form the payment screens read.
        String due = str(data, "fechaVencimiento");
        if (due != null && due.matches("\\d{4}-\\d{2}-\\d{2}")) {
            data.addProperty("fechaVencimiento", due.substring(8, 10) + "/" + due.substring(5, 7) + "/" + due.substring(0, 4));
        }
        // Consultants buy on credit unless their profile says they pay cash.
        if (!data.has("cashPayment")) data.addProperty("cashPayment", false);
        data.addProperty("pendingLegalTerms", !arr(who, "pendingLegalTerms").isEmpty());
        // Where the profile leaves them out, her zone manager is the one the seed's "checkout" keeps for her zone.
        JsonObject manager = obj(obj(b.state, "checkout"), "zoneManagers").getAsJsonObject(str(data, "zoneCode"));
        if (manager != null && !data.has("nombreGerenteZona")) data.addProperty("nombreGerenteZona", str(manager, "name"));
        if (manager != null && !data.has("celularGerenteZona")) data.addProperty("celularGerenteZona", str(manager, "phone"));
        // Where the profile leaves it empty, the last invoiced campaign is the latest of the billed orders still owed.
        if (str(data, "lastInvoicedBell") == null || str(data, "lastInvoicedBell").isEmpty()) {
            String last = "";
            for (JsonElement e : arr(obj(who, "debt"), "pendingDebts")) {
                String billed = str(e.getAsJsonObject(), "campaign");
                if (num(e.getAsJsonObject(), "isOrder") == 1 && billed != null && billed.compareTo(last) > 0) last = billed;
            }
            data.addProperty("lastInvoicedBell", last);
        }
        // Clients' orders waiting for approval raise the home's pending-order banner (texts: the seed's "pendingOrdersBanner").
        int pendingOrders = (int) num(pendingClientOrdersData(who), "pedidoPendiente");
        JsonObject banner = b.state.getAsJsonObject("pendingOrdersBanner");
        if (pendingOrders > 0 && banner != null && !bool(data, "showRejectionBannerGPR")) {
            data.addProperty("showPendingOrderBannerGPR", true);
            data.addProperty("bannerTitleGPR", str(banner, "title"));
            data.addProperty("bannerMessageGPR", str(banner, "message").replace("{n}", String.valueOf(pendingOrders)));
            data.addProperty("bannerCTALabelGPR", str(banner, "cta"));
        }
        return legacy(OK, "OK", data);
    }

    /** POST /api/v2.0/home/banner?bGetOdd: the campaign's banners (odd-slot ones when asked). */
    private static Object banners(Call c) {
        JsonObject req = c.jsonObject();
        int campaign = req.has("campaign") ? req.get("campaign").getAsInt() : campaign(c.account);
        boolean odd = "true".equalsIgnoreCase(c.query("bGetOdd"));
        JsonArray out = new JsonArray();
        for (JsonElement e : forCampaign("banners", campaign, str(c.account, "country"))) {
            JsonObject banner = e.getAsJsonObject();
            if (bool(banner, "odd") != odd) continue;
            JsonObject reply = strip(banner, "odd", "offer");
            // The offer of the day's banner carries its product (the seed's "offer" CUV), valid until the end of today.
            JsonObject p = banner.has("offer") ? product(str(banner, "offer"), campaign) : null;
            if (p != null) {
                reply.add("product", b.o("cuv", str(p, "cuv"), "sap", str(p, "sap"), "brand", str(p, "brand"),
                        "image", str(p, "image"), "description", str(p, "description"), "price", num(p, "price"),
                        "inStock", num(p, "stock") > 0, "strategyCode", str(p, "strategy"), "strategyCodeType", str(p, "strategy"),
                        "expires", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()) + "T23:59:59"));
                reply.add("offer", productJson(p));
            }
            out.add(reply);
        }
        return v2(OK, "OK", out);
    }

    /** POST /api/v2.0/home/event/list: the campaign's events, by order, at most max. */
    private static Object events(Call c) {
        JsonObject req = c.jsonObject();
        int campaign = req.has("campaign") ? req.get("campaign").getAsInt() : campaign(c.account);
        int max = req.has("max") && req.get("max").getAsInt() > 0 ? req.get("max").getAsInt() : Integer.MAX_VALUE;
        boolean exclusive = bool(req, "withExclusiveOffer");
        JsonArray out = new JsonArray();
        for (JsonElement e : forCampaign("events", campaign, str(c.account, "country"))) {
            JsonObject ev = e.getAsJsonObject();
            if (bool(ev, "exclusiveOffer") && !exclusive) continue;
            if (out.size() < max) out.add(strip(ev, "exclusiveOffer"));
        }
        return v2(OK, "OK", out);
    }

    /** GET /api/v2.0/home/finance: earnings of the current order against the discount scale. */
    private static Object finance(Call c) {
        JsonObject country = country(c.account);
        JsonObject totals = totals(order(c.account));
        double amount = totals.get("ImporteTotal").getAsDouble();
        double minimum = c.query("montoMinimo") != null ? parse(c.query("montoMinimo"), num(country, "minimumOrderAmount"))
                : num(country, "minimumOrderAmount");
        JsonObject level = null;
        JsonObject next = null;
        for (JsonElement e : arr(country, "discountScale")) {
            JsonObject s = e.getAsJsonObject();
            if (amount >= num(s, "from")) level = s;
            else if (next == null) next = s;
        }
        double pct = level == null ? 0 : num(level, "percent");
        // The sale figures go in "sale", as the app's Finance model reads them.
        JsonObject sale = b.o("orderAmount", money(amount), "discountPercentage", pct,
                "earnings", money(amount * pct / 100.0 + totals.get("GananciaEstimada").getAsDouble()),
                "nextLevelAmount", next == null ? 0 : money(num(next, "from") - amount));
        return v2(OK, "OK", b.o("campaign", c.query("campaign"), "sale", sale,
                "minimumAmount", minimum, "reachedMinimum", amount >= minimum,
                "nextLevelPercentage", next == null ? pct : num(next, "percent"),
                "currency", str(country, "currency"), "incentives", arr(c.account, "incentives")));
    }

    static double parse(String v, double fallback) {
        try {
            return Double.parseDouble(v);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** GET api/v2.0/home/ecatalog: the campaign's digital catalogues and the consultant's link. */
    private static Object digitalCatalog(Call c) {
        int campaign = campaignParam(c, "campaign");
        JsonArray catalogs = new JsonArray();
        for (JsonElement e : forCampaign("catalogs", campaign, str(c.account, "country"))) {
            catalogs.add(strip(e.getAsJsonObject()));
        }
        String link = str(country(c.account), "catalogLink");
        link = link == null ? null : link.replace("{code}", str(c.account.getAsJsonObject("login"), "codigoConsultora"))
                .replace("{campaign}", String.valueOf(campaign));
        return v2(OK, "OK", b.o("catalogs", catalogs, "link", link));
    }

    /** GET api/v2.0/home/ecatalog/share-message/wa: share texts with the consultant's name and link. */
    private static Object shareMessage(Call c) {
        JsonArray out = new JsonArray();
        String name = str(c.account.getAsJsonObject("login"), "sobrenombre");
        String link = str(country(c.account), "catalogLink");
        link = link == null ? "" : link.replace("{code}", str(c.account.getAsJsonObject("login"), "codigoConsultora"))
                .replace("{campaign}", String.valueOf(campaign(c.account)));
        for (JsonElement e : arr(b.state, "shareMessages")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            m.addProperty("message", str(m, "message").replace("{name}", name).replace("{link}", link));
            out.add(m);
        }
        return v2(OK, "OK", out);
    }

    /** GET api/v2.0/home/popups: the first campaign pop-up the consultant has not dismissed. */
    private static Object homePopup(Call c) {
        JsonArray seen = arr(c.account, "dismissedPopups");
        for (JsonElement e : forCampaign("popups", campaign(c.account), str(c.account, "country"))) {
            JsonObject p = e.getAsJsonObject();
            if (!seen.contains(p.get("code"))) {
                // The app reads the pop-up's code as its kind: an image pop-up is the informative
                // kind (6), its image and link travel as the statement.
                JsonObject meta = obj(p, "metadata");
                JsonObject data = b.o("code", 6, "order", (int) num(p, "order"), "name", str(p, "name"), "type", str(p, "type"),
                        "metadata", b.o("title", str(p, "name"), "buttonLabel", "Ver más", "buttonLink", str(meta, "deeplink"),
                                "dontShowAgainLabel", "No volver a mostrar", "imageheader", str(meta, "image"), "subTitle", ""));
                JsonObject statement = b.o("ComunicadoId", (int) num(p, "order"), "UrlImagen", str(meta, "image"),
                        "DescripcionAccion", str(meta, "deeplink"), "LinkApp", str(meta, "deeplink"));
                return b.o("status", "OK", "popupData", data, "suggestedCartData", null, "unbeatableSetsData", null,
                        "multibillingData", null, "informativePopupData", b.o("statement", statement, "displayedStatement", 0));
            }
        }
        return b.o("status", "EMPTY", "popupData", null);
    }

    /** POST api/v2/home/popups/visualization/{popupId}: remembers a pop-up as seen. */
    private static Object popupSeen(Call c) {
        String id = c.param("popupId");
        JsonArray seen = arr(c.account, "dismissedPopups");
        JsonObject req = c.jsonObject();
        boolean known = false;
        for (JsonElement e : arr(b.state, "popups")) {
            JsonObject p = e.getAsJsonObject();
            if (id.equalsIgnoreCase(str(p, "code"))) known = true;
            // An informative pop-up (kind 6) is named by its statement id, the seed's order (see homePopup).
            if (!known && "6".equals(id) && String.valueOf((int) num(p, "order")).equals(str(req, "informativePopupId"))) {
                id = str(p, "code");
                known = true;
            }
        }
        if (!known) throw fail(404, 404, "Pop-up desconocido: " + id);
        // A pop-up counts as dismissed once seen; dontShowAgain also hides it in later campaigns.
        if (!seen.contains(new com.google.gson.JsonPrimitive(id))) seen.add(id);
        if (bool(req, "dontShowAgain")) arr(c.account, "neverShowPopups").add(id);
        return b.o("success", true, "message", true);
    }

    /** GET api/v2.0/popups: the informative pop-up URL for the country, if any. */
    private static Object informativePopup(Call c) {
        return b.o("url", str(country(c.account), "informativePopupUrl"));
    }

    /** GET api/v2.0/home/alert?campaniaId: the reminder alert, unless closed this campaign. */
    private static Object alert(Call c) {
        int campaign = campaignParam(c, "campaniaId");
        JsonArray closed = arr(c.account, "closedAlerts");
        for (JsonElement e : forCampaign("alerts", campaign, str(c.account, "country"))) {
            if (!closed.contains(new com.google.gson.JsonPrimitive(campaign))) return strip(e.getAsJsonObject());
        }
        // No alert: an alert without a title, which the app drops.
        return new JsonObject();
    }

    /** POST api/v2.0/home/closeAlert?campaniaId: closes the alert for that campaign. */
    private static Object closeAlert(Call c) {
        int campaign = campaignParam(c, "campaniaId");
        JsonArray closed = arr(c.account, "closedAlerts");
        if (!closed.contains(new com.google.gson.JsonPrimitive(campaign))) closed.add(campaign);
        return legacy(OK, "OK", true);
    }

    /** GET api/v2.0/home/debt: debt = sum of pending debts, due date of the first; movements as transactions. */
    private static Object debt(Call c) {
        return v2(OK, "OK", debtData(c.account));
    }

    static JsonObject debtData(JsonObject who) {
        JsonObject debt = obj(who, "debt");
        double total = 0;
        String due = null;
        for (JsonElement e : arr(debt, "pendingDebts")) {
            JsonObject d = e.getAsJsonObject();
            total += num(d, "debtAmount");
            if (due == null) due = str(d, "dueDate");
        }
        JsonArray tx = new JsonArray();
        for (JsonElement e : arr(debt, "movements")) {
            JsonObject m = e.getAsJsonObject();
            tx.add(b.o("emissionDate", str(m, "date"), "movementDescription", str(m, "description"),
                    "chargeAmount", num(m, "charge"), "subscriptionAmount", num(m, "credit")));
        }
        // The top-level due date goes out as a date-time, the form the home card and the statement read.
        return b.o("debt", String.format(Locale.ROOT, "%.2f", money(Math.max(total, 0))), "dueDate", due == null ? null : due + "T00:00:00",
                "hasCreditBalance", num(debt, "credit") > 0, "pendingDebts", arr(debt, "pendingDebts"),
                "transactions", tx, "Error", "");
    }

    /** GET api/v1.1/Producto/Buscador/Personalizacion?campaniaID: the consultant's personalisation. */
    private static Object personalisation(Call c) {
        int campaign = campaignParam(c, "campaniaID");
        String p = str(c.account.getAsJsonObject("profile"), "personalization");
        return legacy(OK, "OK", p == null ? "" : p + "|" + campaign);
    }

    /** The consultant's digital catalogue link for one campaign ("" when the country has none). */
    private static String catalogLink(Call c, int campaign) {
        String link = str(country(c.account), "catalogLink");
        return link == null ? "" : link.replace("{code}", str(c.account.getAsJsonObject("login"), "codigoConsultora"))
                .replace("{campaign}", String.valueOf(campaign));
    }

    /**
     * GET api/v1.1/MisCatalogosRevistas/GetIndicadoresCatalogo: results of the catalogue in one
     * campaign (visits, client orders received and approved), its link and the share messages.
     */
    private static Object catalogIndicators(Call c) {
        int campaign = campaignParam(c, "model.campania");
        String link = catalogLink(c, campaign);
        int received = 0;
        int accepted = 0;
        for (JsonElement e : arr(c.account, "clientOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("campaign") && (int) num(o, "campaign") != campaign) continue;
            received++;
            if ("approved".equals(str(o, "status"))) accepted++;
        }
        String name = str(c.account.getAsJsonObject("login"), "sobrenombre");
        JsonArray messages = new JsonArray();
        int position = 1;
        for (JsonElement e : arr(b.state, "shareMessages")) {
            JsonObject m = e.getAsJsonObject();
            messages.add(b.o("Titulo", str(m, "title"), "Mensaje",
                    str(m, "message").replace("{name}", name).replace("{link}", link), "Posicion", position++));
        }
        JsonObject visits = obj(c.account, "catalogVisits");
        String key = String.valueOf(campaign);
        return legacy(OK, "OK", b.o("CantVisitas", visits.has(key) ? visits.get(key).getAsInt() : 0,
                "CantRecibidos", received, "CantAceptados", accepted, "Pedidos", received, "UrlCatalogo", link,
                "UrlVideo", str(obj(b.state, "catalogVideos"), str(c.account, "country")), "ListMensajeSugerido", messages));
    }

    /**
     * GET api/v1.1/MisCatalogosRevistas/GetByCampanias: the seeded brand catalogues of the current
     * campaign and of topAnterior campaigns before and topSiguiente after it, as magazines; a
     * catalogue's pdf (a path) is served here (revistas/{file}).
     */
    private static Object catalogMagazines(Call c) {
        int current = campaignParam(c, "campaniaActual");
        int before = c.query("topAnterior") == null ? 0 : Integer.parseInt(c.query("topAnterior"));
        int after = c.query("topSiguiente") == null ? 0 : Integer.parseInt(c.query("topSiguiente"));
        String country = str(c.account, "country");
        JsonArray out = new JsonArray();
        for (int campaign = current - before; campaign <= current + after; campaign++) {
            for (JsonElement e : forCampaign("catalogs", campaign, country)) {
                JsonObject cat = e.getAsJsonObject();
                String pdf = str(cat, "pdf");
                out.add(b.o("MarcaId", (int) num(cat, "brandId"), "MarcaDescripcion", str(cat, "brand"),
                        "UrlImagen", str(cat, "image"), "UrlCatalogo", pdf != null ? b.url() + "/" + pdf : catalogLink(c, campaign),
                        "Titulo", "Revista C" + (campaign % 100), "Descripcion", str(cat, "brand"),
                        "CampaniaId", String.valueOf(campaign), "PaisISO", country, "UrlDescargaEstado", 1));
            }
        }
        return legacy(OK, "OK", b.o("CatalogosRevistas", out));
    }

    /** GET revistas/{file}: the magazine of the seeded catalogue with that pdf, a one-page PDF naming it. */
    private static Object magazinePdf(Call c) {
        for (JsonElement e : arr(b.state, "catalogs")) {
            JsonObject cat = e.getAsJsonObject();
            if (!("revistas/" + c.param("file")).equals(str(cat, "pdf"))) continue;
            String text = "Revista C" + ((int) num(cat, "campaign") % 100) + " - marca " + (int) num(cat, "brandId");
            return new Reply(200, pdf(text), Map.of("Content-Type", "application/pdf"));
        }
        throw fail(404, 404, "Revista no encontrada");
    }

    /** A minimal one-page PDF showing one line of ASCII text. */
    static byte[] pdf(String text) {
        String content = "BT /F1 18 Tf 40 60 Td (" + text + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 400 140] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = out.length();
        out.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return out.toString().getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    }

    /** GET api/v1.2/Producto/Buscador/Marca: the brands of the products offered in the campaign. */
    private static Object ganaBrands(Call c) {
        JsonArray out = new JsonArray();
        java.util.Set<Integer> seen = new java.util.HashSet<>();
        for (JsonElement e : forCampaign("products", campaign(c.account), str(c.account, "country"))) {
            JsonObject p = e.getAsJsonObject();
            int id = (int) num(p, "brandId");
            if (!seen.add(id)) continue;
            out.add(b.o("Codigo", brandCode(p), "Nombre", str(p, "brand"), "OrdenApp", id,
                    "IdFiltro", id, "NombreGrupo", "Marcas"));
        }
        return legacy(OK, "OK", out);
    }

    /**
     * GET api/v1.3/Ofertas/GanaMas/Configuracion: the Gana+ configuration of the campaign, one
     * entry per seeded thematic campaign.
     */
    private static Object ganaConfiguration(Call c) {
        int campaign = campaignParam(c, "campaniaID");
        JsonArray thematic = new JsonArray();
        for (JsonElement e : forCampaign("thematicCampaigns", campaign, str(c.account, "country"))) {
            JsonObject t = e.getAsJsonObject();
            thematic.add(b.o("CampaniaTematicaId", (int) num(t, "CampaniaTematicaId"), "Cantidad", 15,
                    "ImgBannerMobile", str(t, "ImgRectangular"), "TiempoFaltante", 0,
                    "Codigo", str(t, "Codigo"), "Nombre", str(t, "Nombre")));
        }
        return legacy(OK, "OK", b.o("OfertaConfiguracion", new JsonArray(), "CampaniaTematicaConfiguracion", thematic));
    }

    /** GET api/v1.3/Ofertas/CampaniaTematica/Disponibles: thematic campaigns of the campaign. */
    private static Object thematicEvents(Call c) {
        int campaign = campaignParam(c, "campaniaId");
        JsonArray out = new JsonArray();
        for (JsonElement e : forCampaign("thematicCampaigns", campaign, str(c.account, "country"))) {
            out.add(strip(e.getAsJsonObject()));
        }
        return legacy(OK, "OK", out);
    }

    /** GET api/v1.2/Consultora/MiAcademia: courses with the consultant's progress. */
    private static Object academy(Call c) {
        JsonArray out = new JsonArray();
        JsonObject progress = obj(c.account, "academyProgress");
        for (JsonElement e : arr(b.state, "academy")) {
            JsonObject course = e.getAsJsonObject().deepCopy();
            String code = str(course, "code");
            course.addProperty("progress", progress.has(code) ? progress.get(code).getAsInt() : 0);
            out.add(course);
        }
        return legacy(OK, "OK", b.o("url", str(country(c.account), "academyUrl"), "courses", out));
    }

    /** GET api/v1.2/Pedido/MultiBilling/Dates: billing dates for the campaign asked, and the country's "Más información" text. */
    private static Object multiBillingDates(Call c) {
        JsonObject country = country(c.account);
        int campaign = campaignParam(c, "campania");
        JsonObject order = order(c.account);
        String start = c.query("fechaInicioFacturacion") != null ? c.query("fechaInicioFacturacion") : billingDate(c.account, "billingStartDate");
        // The app reads these dates as dd/MM/yyyy.
        String end = dayMonthYear(billingDate(c.account, "billingEndDate"));
        return legacy(OK, "OK", b.o("CampaniaID", campaign, "PrimeraFechaFacturacion", dayMonthYear(start),
                "SegundaFechaFacturacion", end, "FechaFacturacionCronograma", end,
                // A multi-billing country lets the order go on its first (advance) date or its second.
                "TieneFechaOrderAdvance", bool(country, "multiBilling"), "TieneFechaMultiFacturacion", bool(country, "multiBilling"),
                // The first date is billed once it has passed (only where there is a second one).
                "PrimeraFechaFacturada", bool(country, "multiBilling") && passed(dayMonthYear(start)),
                "OpcionFechaFacturar", (int) num(order, "billingOption"),
                "NumeroPedido", (long) num(order, "pedidoId"), "TextoPopup", str(country, "multiBillingPopup")));
    }

    /**
     * Her billing date ("billingStartDate" or "billingEndDate": her zone's in the country's
     * "zoneBilling", else the country's) as yyyy-MM-dd; the seed gives it as a date or as days from
     * today ("+2", "-1").
     */
    static String billingDate(JsonObject who, String key) {
        JsonObject country = country(who);
        JsonObject zone = country.has("zoneBilling")
                ? country.getAsJsonObject("zoneBilling").getAsJsonObject(str(who.getAsJsonObject("profile"), "zoneCode")) : null;
        String date = str(zone != null && zone.has(key) ? zone : country, key);
        return date != null && date.matches("[+-]\\d+") ? java.time.LocalDate.now().plusDays(Integer.parseInt(date)).toString() : date;
    }

    /** Whether a dd/MM/yyyy date is before today; false for any other form. */
    private static boolean passed(String date) {
        try {
            return java.time.LocalDate.parse(date, java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")).isBefore(java.time.LocalDate.now());
        } catch (java.time.format.DateTimeParseException e) {
            return false;
        }
    }

    /** "2024-05-20" or "2024-05-20T00:00:00" as "20/05/2024"; any other form as given. */
    private static String dayMonthYear(String date) {
        String[] p = date.length() >= 10 ? date.substring(0, 10).split("-") : new String[0];
        return p.length == 3 ? p[2] + "/" + p[1] + "/" + p[0] : date;
    }

    /** POST /api/v1.2/Pedido/KitSociaEmpresaria: records that the kit products were seen. */
    private static Object kitAcknowledge(Call c) {
        JsonObject req = c.jsonObject();
        arr(c.account, "kitAcknowledged").add(req.has("CampaniaID") ? req.get("CampaniaID").getAsInt() : campaign(c.account));
        return b.o("code", OK, "message", "OK");
    }

    /** GET api/v1.2/Consultora/Pedidos/Pendientes: how many client orders wait for approval. */
    private static Object pendingClientOrders(Call c) {
        return legacy(OK, "OK", pendingClientOrdersData(c.account));
    }

    private static JsonObject pendingClientOrdersData(JsonObject who) {
        int count = 0;
        for (JsonElement e : arr(who, "clientOrders")) {
            if ("pending".equals(str(e.getAsJsonObject(), "status"))) count++;
        }
        return b.o("pedidoPendiente", count);
    }

    /** GET api/v1.2/Pedido/PopupOfertaExclusiva: the exclusive sets of the campaign, with stock, the one in her order chosen. */
    private static Object unbeatableSets(Call c) {
        int campaign = campaignParam(c, "campaniaId");
        JsonArray out = new JsonArray();
        for (JsonElement e : forCampaign("products", campaign, str(c.account, "country"))) {
            JsonObject p = e.getAsJsonObject();
            if (!bool(p, "exclusive")) continue;
            // SpecialOfferedProduct reads these as non-null texts; on "" the app uses its own origin code.
            JsonObject set = withOrderLine(productJson(p), order(c.account));
            set.addProperty("OrigenPedidoWeb", "");
            set.addProperty("OrigenPedidoWebFicha", "");
            set.addProperty("CodigoEstrategia", str(p, "strategy"));
            set.addProperty("CodigoTipoEstrategia", str(p, "strategy"));
            // The set in her order is the chosen one ("Elegido").
            set.addProperty("FlagSeleccionado", set.has("PedidoDetalle") ? 1 : 0);
            out.add(set);
        }
        return legacy(OK, "OK", b.o("Productos", out, "CodigoPrograma", c.query("codigoPrograma")));
    }

    /**
     * GET api/v1.1/Producto/Agotados: the campaign's sold-out products (no stock left), narrowed by
     * cuv and descripcion when given, in the StockOutProductData field names.
     */
    private static Object stockOutProducts(Call c) {
        int campaign = campaignParam(c, "campania");
        String cuv = c.query("cuv");
        String description = c.query("descripcion");
        JsonArray out = new JsonArray();
        for (JsonElement e : forCampaign("products", campaign, str(c.account, "country"))) {
            JsonObject p = e.getAsJsonObject();
            if (num(p, "stock") > 0) continue;
            if (cuv != null && !cuv.isEmpty() && !str(p, "cuv").contains(cuv)) continue;
            if (description != null && !description.isEmpty()
                    && !str(p, "description").toLowerCase(Locale.ROOT).contains(description.toLowerCase(Locale.ROOT))) continue;
            out.add(b.o("CUV", str(p, "cuv"), "Descripcion", str(p, "description"), "Catalogo", str(p, "catalog"),
                    "Categoria", str(p, "category"), "NumeroPagina", p.has("page") ? (int) num(p, "page") : null));
        }
        return legacy(OK, "OK", out);
    }

    // ---------------------------------------------------------------- catalogue, cart and order

    static JsonObject product(String cuv, int campaign) {
        for (JsonElement e : arr(b.state, "products")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("cuv").getAsString().equals(cuv) && (!p.has("campaign") || (int) num(p, "campaign") == campaign)) return p;
        }
        // The loyalty path's kits and demonstrators (CaminoApi) can be ordered too.
        for (JsonElement e : arr(obj(b.state, "caminoBrillante"), "products")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("cuv").getAsString().equals(cuv) && (int) num(p, "campaign") == campaign) return p;
        }
        // The festival's prizes (FestivalApi) can be ordered too.
        JsonObject prize = FestivalApi.prize(cuv);
        if (prize != null && (int) num(prize, "campaign") == campaign) return prize;
        // The incentives' prizes (BonusApi) too.
        for (JsonElement e : arr(obj(b.state, "bonuses"), "products")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("cuv").getAsString().equals(cuv) && (int) num(p, "campaign") == campaign) return p;
        }
        // The checkout's final-offer prizes and new consultants' gifts (UpsellingApi) too.
        return UpsellingApi.product(cuv, campaign);
    }

    /** A product in the ProductRequest / search-result field names. */
    static JsonObject productJson(JsonObject p) {
        int stock = (int) num(p, "stock");
        return b.o("CUV", str(p, "cuv"), "SAP", str(p, "sap"), "Descripcion", str(p, "description"),
                "MarcaID", (int) num(p, "brandId"), "DescripcionMarca", str(p, "brand"),
                "DescripcionCategoria", str(p, "category"), "PrecioCatalogo", num(p, "price"),
                "PrecioValorizado", num(p, "valuedPrice"), "PrecioOriginal", num(p, "valuedPrice"),
                "Stock", stock > 0, "Agotado", stock <= 0,
                "StockDisponible", stock, "LimiteVenta", (int) num(p, "limit"), "FotoProducto", str(p, "image"),
                "FotoProductoSmall", str(p, "image"), "ImagenURL", str(p, "image"), "Puntos", (int) num(p, "points"),
                "PermiteAgregarPedido", stock > 0, "TipoOfertaSisID", (int) num(p, "offerType"),
                "TipoEstrategiaID", str(p, "strategy"), "CodigoProducto", str(p, "sap"),
                "Tonos", new JsonArray(), "ComponentesAnalytics", new JsonArray(), "OrigenesPedidoWeb", new JsonArray(),
                "CodigoTipoEstrategia", str(p, "strategy"), "CodigoEstrategia", str(p, "strategy"),
                "DescripcionEstrategia", strategyName(p), "TipoPersonalizacion", "", "TipoDescuento", "",
                // Order origins are seven-digit codes; the app rewrites digits 2 and 3 per section.
                "OrigenPedidoWeb", "1000000", "OrigenPedidoWebFicha", "1000000");
    }

    /** The seed's name of the product's strategy (its "strategies"), "" for one it doesn't name. */
    static String strategyName(JsonObject p) {
        String name = str(obj(b.state, "strategies"), String.valueOf(str(p, "strategy")));
        return name == null ? "" : name;
    }

    /** The consultant's order of the current campaign, created empty when missing. */
    static JsonObject order(JsonObject who) {
        JsonObject orders = obj(b.state, "orders");
        String key = id(who);
        JsonObject order = orders.getAsJsonObject(key);
        int campaign = campaign(who);
        if (order == null || (int) num(order, "campaign") != campaign) {
            order = b.o("pedidoId", b.nextId("pedido", 50001), "campaign", campaign, "reserved", false, "items", new JsonArray());
            orders.add(key, order);
        }
        return order;
    }

    /** Totals in the legacy names: amount, count, estimated earnings. */
    static JsonObject totals(JsonObject order) {
        double total = 0;
        double earnings = 0;
        int count = 0;
        for (JsonElement e : arr(order, "items")) {
            JsonObject i = e.getAsJsonObject();
            int q = (int) num(i, "quantity");
            total += q * num(i, "price");
            earnings += q * Math.max(0, num(i, "valuedPrice") - num(i, "price"));
            count += q;
        }
        return b.o("ImporteTotal", money(total), "CantidadProductos", count, "GananciaEstimada", money(earnings));
    }

    static JsonObject findLine(JsonObject order, Integer detailId, String cuv) {
        for (JsonElement e : arr(order, "items")) {
            JsonObject i = e.getAsJsonObject();
            if (detailId != null && detailId > 0 ? (int) num(i, "pedidoDetalleId") == detailId : str(i, "cuv").equals(cuv)) return i;
        }
        return null;
    }

    static Integer intOrNull(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsInt();
    }

    /** Code 2019 (the app offers to undo the reservation) when the order is reserved. */
    static void checkEditable(JsonObject order) {
        if (bool(order, "reserved")) {
            throw new ApiError(200, legacy("2019", "Tu pedido está reservado. Deshaz la reserva para modificarlo.", null));
        }
    }

    /** Changes a line's quantity by delta, moving stock the other way; checks stock and limits. */
    static JsonObject changeQuantity(JsonObject who, JsonObject order, String cuv, int delta, Integer clientId) {
        JsonObject p = product(cuv, (int) num(order, "campaign"));
        if (p == null) throw new ApiError(200, legacy("1101", "El código " + cuv + " no existe en esta campaña.", null));
        JsonObject line = findLine(order, null, cuv);
        int current = line == null ? 0 : (int) num(line, "quantity");
        int wanted = current + delta;
        if (wanted < 0) wanted = 0;
        int stock = (int) num(p, "stock");
        if (wanted - current > stock) {
            throw new ApiError(200, legacy("1102", stock <= 0 ? "Producto agotado." : "Solo quedan " + stock + " unidades.", null));
        }
        int limit = (int) num(p, "limit");
        if (limit > 0 && wanted > limit) {
            throw new ApiError(200, legacy("1103", "Puedes pedir como máximo " + limit + " unidades de este producto.", null));
        }
        double max = num(country(who), "maximumOrderAmount");
        double after = totals(order).get("ImporteTotal").getAsDouble() + (wanted - current) * num(p, "price");
        if (max > 0 && delta > 0 && after > max) {
            throw new ApiError(200, legacy("1104", "Superas el monto máximo de tu pedido.", null));
        }
        p.addProperty("stock", stock - (wanted - current));
        if (line == null && wanted > 0) {
            line = b.o("pedidoDetalleId", b.nextId("pedidoDetalle", 1), "cuv", cuv, "quantity", wanted,
                    "price", num(p, "price"), "valuedPrice", num(p, "valuedPrice"), "clientId", clientId);
            arr(order, "items").add(line);
        } else if (line != null && wanted == 0) {
            arr(order, "items").remove(line);
            line.addProperty("quantity", 0);
        } else if (line != null) {
            line.addProperty("quantity", wanted);
        }
        return line;
    }

    static JsonObject cartAnswer(JsonObject order, JsonObject line, String message) {
        JsonObject data = b.o("PedidoID", (long) num(order, "pedidoId"),
                "PedidoDetalleID", line == null ? 0 : (long) num(line, "pedidoDetalleId"),
                "Cantidad", line == null ? 0 : (int) num(line, "quantity"), "SetID", line == null ? 0 : (long) num(line, "pedidoDetalleId"),
                "CUV", line == null ? null : str(line, "cuv"));
        totals(order).entrySet().forEach(e -> data.add(e.getKey(), e.getValue()));
        return legacy(OK, message, data);
    }

    /**
     * POST api/v1.2/Pedido: the product (Producto.CUV or CUV) goes into the order with Cantidad
     * units, the card's new total (the app sends the change apart, for analytics only).
     */
    private static Object addToCart(Call c) {
        JsonObject req = c.jsonObject();
        JsonObject order = order(c.account);
        JsonObject prod = req.has("Producto") && req.get("Producto").isJsonObject() ? req.getAsJsonObject("Producto") : new JsonObject();
        String cuv = str(prod, "CUV") != null ? str(prod, "CUV") : str(req, "CUV");
        if (cuv == null) throw fail(400, 400, "Falta el CUV");
        // A new consultant's program gift is taken on a reserved order too: the app offers it right
        // after the reservation.
        if (!"REGALO".equals(str(product(cuv, (int) num(order, "campaign")), "strategy"))) checkEditable(order);
        int qty = req.has("Cantidad") && !req.get("Cantidad").isJsonNull() ? req.get("Cantidad").getAsInt() : 1;
        // Choosing an exclusive set or a loyalty-path kit sends the card's quantity, 0 while none is
        // in the order: one is added.
        JsonObject chosen = product(cuv, (int) num(order, "campaign"));
        if (qty <= 0 && chosen != null && (bool(chosen, "exclusive") || str(chosen, "cbKind") != null)) qty = 1;
        if (qty <= 0) throw new ApiError(200, legacy("1105", "La cantidad debe ser mayor a cero.", null));
        // A new consultant's program gift (one an order) replaces the one she had chosen.
        if (chosen != null && "REGALO".equals(str(chosen, "strategy"))) {
            for (JsonElement e : arr(order, "items").deepCopy()) {
                JsonObject gift = product(str(e.getAsJsonObject(), "cuv"), (int) num(order, "campaign"));
                if (gift == chosen || gift == null || !"REGALO".equals(str(gift, "strategy"))) continue;
                changeQuantity(c.account, order, str(gift, "cuv"), -(int) num(e.getAsJsonObject(), "quantity"), null);
            }
        }
        JsonObject current = findLine(order, null, cuv);
        JsonObject line = changeQuantity(c.account, order, cuv, qty - (current == null ? 0 : (int) num(current, "quantity")),
                intOrNull(req, "ClienteID"));
        return cartAnswer(order, line, "Producto agregado a tu pedido");
    }

    /** PUT api/v1.2/Pedido: sets a line's quantity (found by PedidoDetalleID or CUV). */
    private static Object updateCartLine(Call c) {
        JsonObject req = c.jsonObject();
        JsonObject order = order(c.account);
        checkEditable(order);
        JsonObject prod = req.has("Producto") && req.get("Producto").isJsonObject() ? req.getAsJsonObject("Producto") : new JsonObject();
        String cuv = str(req, "CUV") != null ? str(req, "CUV") : str(prod, "CUV");
        JsonObject line = findLine(order, intOrNull(req, "PedidoDetalleID"), cuv);
        if (line == null && cuv == null) throw new ApiError(200, legacy("1106", "El producto no está en tu pedido.", null));
        String lineCuv = line != null ? str(line, "cuv") : cuv;
        int current = line == null ? 0 : (int) num(line, "quantity");
        int qty = req.has("Cantidad") && !req.get("Cantidad").isJsonNull() ? req.get("Cantidad").getAsInt() : current;
        JsonObject updated = changeQuantity(c.account, order, lineCuv, qty - current, intOrNull(req, "ClienteID"));
        return cartAnswer(order, updated, "Pedido actualizado");
    }

    /** DELETE api/v1.2/Pedido: removes a line (PedidoDetalleID or CUV), or Cantidad units of it. */
    private static Object removeFromCart(Call c) {
        JsonObject req = c.jsonObject();
        JsonObject order = order(c.account);
        checkEditable(order);
        JsonObject line = findLine(order, intOrNull(req, "PedidoDetalleID"), str(req, "CUV"));
        if (line == null) throw new ApiError(200, legacy("1106", "El producto no está en tu pedido.", new JsonArray()));
        int current = (int) num(line, "quantity");
        Integer qty = intOrNull(req, "Cantidad");
        int remove = qty == null || qty <= 0 || qty > current ? current : qty;
        changeQuantity(c.account, order, str(line, "cuv"), -remove, null);
        JsonArray data = new JsonArray();
        data.add(str(line, "cuv"));
        return legacy(OK, "Producto eliminado de tu pedido", data);
    }

    /** The order in the legacy names, with its lines and totals. */
    static JsonObject orderJson(JsonObject who, JsonObject order) {
        JsonObject country = country(who);
        JsonArray lines = new JsonArray();
        for (JsonElement e : arr(order, "items")) {
            JsonObject i = e.getAsJsonObject();
            JsonObject p = product(str(i, "cuv"), (int) num(order, "campaign"));
            JsonObject line = p == null ? new JsonObject() : productJson(p);
            line.addProperty("PedidoDetalleID", (long) num(i, "pedidoDetalleId"));
            line.addProperty("DescripcionProd", p == null ? null : str(p, "description"));
            line.addProperty("DescripcionCortaProd", p == null ? null : str(p, "description"));
            // The product's label; the seed's products carry none (the app encodes it as text).
            line.addProperty("EtiquetaProducto", "");
            line.addProperty("Cantidad", (int) num(i, "quantity"));
            line.addProperty("PrecioUnidad", num(i, "price"));
            line.addProperty("ImporteTotal", money(num(i, "price") * num(i, "quantity")));
            line.add("ClienteID", i.get("clientId"));
            // A gift she chose (a new consultant's program gift) is her elective prize.
            line.addProperty("EsPremioElectivo", p != null && "REGALO".equals(str(p, "strategy")));
            lines.add(line);
        }
        JsonObject data = b.o("PedidoID", (long) num(order, "pedidoId"), "CampaniaID", (int) num(order, "campaign"),
                "PedidoValidado", bool(order, "reserved"), "MontoMinimoPedido", num(country, "minimumOrderAmount"),
                "MontoMaximoPedido", num(country, "maximumOrderAmount"), "Simbolo", str(country, "currency"),
                "ReserveButtonText", bool(order, "reserved") ? "Modificar" : "Reservar", "Detalle", lines);
        totals(order).entrySet().forEach(e -> data.add(e.getKey(), e.getValue()));
        return data;
    }

    /**
     * An offer's components: for a set listed in the seed's "productComponents", one per product it
     * holds (with that entry's specifications and detail sections); otherwise the product itself,
     * with its specifications from the seed ("productSpecs").
     */
    private static JsonArray components(JsonObject p) {
        JsonObject sets = obj(b.state, "productComponents");
        if (sets.has(str(p, "cuv"))) {
            JsonArray out = new JsonArray();
            for (JsonElement e : sets.getAsJsonArray(str(p, "cuv"))) {
                JsonObject part = e.getAsJsonObject();
                for (JsonElement pe : arr(b.state, "products")) {
                    if (!String.valueOf(str(part, "cuv")).equals(str(pe.getAsJsonObject(), "cuv"))) continue;
                    JsonObject one = components(pe.getAsJsonObject()).get(0).getAsJsonObject();
                    one.add("Especificaciones", part.get("specs"));
                    one.add("Secciones", part.get("sections"));
                    out.add(one);
                    break;
                }
            }
            return out;
        }
        JsonArray images = new JsonArray();
        images.add(str(p, "image"));
        JsonObject specs = obj(b.state, "productSpecs");
        JsonArray out = new JsonArray();
        out.add(b.o("CUV", str(p, "cuv"), "Grupo", 1, "MarcaID", (int) num(p, "brandId"), "NombreMarca", str(p, "brand"),
                "IndicadorDigitable", false, "FactorRepeticion", 1, "FactorCuadre", 1, "NombreComercial", str(p, "description"),
                "Agotado", num(p, "stock") <= 0, "Opciones", new JsonArray(), "CodigoProducto", str(p, "sap"), "ImagenURL", str(p, "image"),
                "ImagenURLResize", str(p, "image"), "ListaImagenURL", images, "ListaImagenURLResize", images,
                "PrecioUnitario", num(p, "price"), "Descripcion", str(p, "description"),
                "Especificaciones", specs.has(str(p, "cuv")) ? specs.get(str(p, "cuv")) : new JsonArray(), "Secciones", new JsonArray()));
        return out;
    }

    /** GET api/v1.1/Pedido: the order of the campaign asked (inModel.campaniaID). */
    private static Object getOrder(Call c) {
        int asked = campaignParam(c, "inModel.campaniaID");
        JsonObject order = order(c.account);
        if (asked != (int) num(order, "campaign")) {
            throw new ApiError(200, legacy("1107", "No hay pedido para la campaña " + asked + ".", null));
        }
        JsonObject data = orderJson(c.account, order);
        if ("true".equals(c.query("inModel.includeOrderSummary"))) {
            JsonObject t = totals(order);
            data.add("OrderSummary", b.o("Totales", b.o("TotalAPagar", t.get("ImporteTotal"), "CompraTotal", t.get("ImporteTotal"),
                    "TotalOfertasAgregadas", t.get("CantidadProductos"), "DescuentoRetroactivo", 0.0),
                    "Ganancia", b.o("GananciaTotal", t.get("GananciaEstimada"), "GananciaCatalogo", t.get("GananciaEstimada"))));
        }
        return legacy(OK, "OK", data);
    }

    /** POST api/v1.1/Pedido/Reserva: reserves the order if it reaches the minimum amount. */
    private static Object reserve(Call c) {
        JsonObject order = order(c.account);
        JsonObject country = country(c.account);
        double total = totals(order).get("ImporteTotal").getAsDouble();
        double min = num(country, "minimumOrderAmount");
        boolean ok = total >= min && total > 0;
        if (ok) order.addProperty("reserved", true);
        JsonObject data = b.o("Reserva", ok, "RefrescaPasePedido", ok, "CodigoMensaje", ok ? "00" : "05",
                "Informativas", false, "MontoEscala", total, "MontoTotal", total, "MontoTotalPagarSic", total,
                "MontoGastosTransporte", 0.0, "MontoDescuento", 0.0,
                "Observaciones", ok ? new JsonArray() : b.gson.toJsonTree(new JsonObject[] { b.o("Descripcion",
                    "Tu pedido no llega al monto mínimo de " + str(country, "currency") + " " + min + ".")}));
        return legacy(ok ? OK : "2014", ok ? "Pedido reservado" : "No alcanzas el monto mínimo", data);
    }

    /** POST api/v1.1/Pedido/DeshacerReserva: opens the order again. */
    private static Object undoReserve(Call c) {
        JsonObject order = order(c.account);
        if (!bool(order, "reserved")) return legacy("2006", "El pedido no está reservado.", null);
        order.addProperty("reserved", false);
        return legacy(OK, "Reserva deshecha", String.valueOf((long) num(order, "pedidoId")));
    }

    /**
     * POST api/v1.3/Producto/Buscador: text search over the campaign's products, narrowed by the
     * category options in Filtros, ordered by Orden ("precio" asc/desc) and paged by Paginacion
     * (zero-based numeroPagina, cantidad). Data carries the total, the page and the category filter.
     */
    private static Object search(Call c) {
        JsonObject req = c.jsonObject();
        String text = firstOf(req, "TextoBusqueda", "textoBusqueda", "texto", "query");
        JsonObject paging = req.has("Paginacion") && req.get("Paginacion").isJsonObject() ? req.getAsJsonObject("Paginacion") : null;
        int size = paging != null && paging.has("cantidad") ? paging.get("cantidad").getAsInt()
                : req.has("cantidad") ? req.get("cantidad").getAsInt() : 20;
        if (size <= 0) size = 20;
        int from = paging != null ? (int) num(paging, "numeroPagina") * size : (int) num(req, "fila");
        java.util.Set<String> wanted = new java.util.HashSet<>();
        // Events (festival, liquidation...) list their own products (see OffersApi): by lever, by the
        // thematic-campaign group, or by an option naming the event.
        java.util.Set<String> themes = new java.util.HashSet<>();
        // A brand group ("Marcas") narrows the search to those brands (by code or name).
        java.util.Set<String> brands = new java.util.HashSet<>();
        if (OffersApi.isTheme(str(req, "Palanca"))) themes.add(str(req, "Palanca"));
        for (JsonElement f : arr(req, "Filtros")) {
            boolean thematic = "CampaniaTematica".equalsIgnoreCase(str(f.getAsJsonObject(), "NombreGrupo"));
            boolean brand = "Marcas".equalsIgnoreCase(str(f.getAsJsonObject(), "NombreGrupo"));
            // Every product here is an offer, so the Gana+ section ("Secciones") narrows nothing.
            if ("Secciones".equalsIgnoreCase(str(f.getAsJsonObject(), "NombreGrupo"))) continue;
            for (JsonElement o : arr(f.getAsJsonObject(), "Opciones")) {
                if (!o.isJsonObject()) continue;
                String name = str(o.getAsJsonObject(), "NombreFiltro");
                String id = str(o.getAsJsonObject(), "IdFiltro");
                if (thematic || OffersApi.isTheme(id)) {
                    themes.add(thematic ? String.valueOf(name) : id);
                    continue;
                }
                if (brand) {
                    brands.add(String.valueOf(id).toLowerCase(Locale.ROOT));
                    brands.add(String.valueOf(name).toLowerCase(Locale.ROOT));
                    continue;
                }
                if (name != null) wanted.add(name.toLowerCase(Locale.ROOT));
                if (id != null) wanted.add(id.toLowerCase(Locale.ROOT));
            }
        }
        int campaign = campaign(c.account);
        JsonArray all = forCampaign("products", campaign, str(c.account, "country"));
        java.util.List<String> categories = categories(all);
        java.util.List<JsonObject> hits = new java.util.ArrayList<>();
        Map<String, Integer> counts = new java.util.TreeMap<>();
        for (JsonElement e : all) {
            JsonObject p = e.getAsJsonObject();
            String hay = (str(p, "cuv") + " " + str(p, "description") + " " + str(p, "brand") + " " + str(p, "category"))
                    .toLowerCase(Locale.ROOT);
            if (text != null && !text.isBlank() && !hay.contains(text.toLowerCase(Locale.ROOT))) continue;
            if (!themes.isEmpty() && !OffersApi.inThemes(str(p, "cuv"), themes)) continue;
            if (!brands.isEmpty() && !brands.contains(brandCode(p)) && !brands.contains(String.valueOf(str(p, "brand")).toLowerCase(Locale.ROOT))) continue;
            String category = String.valueOf(str(p, "category"));
            counts.merge(category, 1, Integer::sum);
            String categoryId = String.valueOf(categories.indexOf(category) + 1);
            if (!wanted.isEmpty() && !wanted.contains(category.toLowerCase(Locale.ROOT)) && !wanted.contains(categoryId)) continue;
            hits.add(p);
        }
        JsonArray orders = arr(req, "Orden");
        if (orders.size() > 0 && orders.get(0).isJsonObject()) {
            JsonObject order = orders.get(0).getAsJsonObject();
            String field = firstOf(order, "campo", "Campo");
            boolean desc = "desc".equalsIgnoreCase(firstOf(order, "tipo", "Tipo"));
            if (field != null && field.toLowerCase(Locale.ROOT).startsWith("precio")) {
                java.util.Comparator<JsonObject> byPrice = java.util.Comparator.comparingDouble(p -> num(p, "price"));
                hits.sort(desc ? byPrice.reversed() : byPrice);
            }
        }
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, from); i < Math.min(hits.size(), from + size); i++) {
            JsonObject hit = withOrderLine(productJson(hits.get(i)), order(c.account));
            // Every product found is shown as an offer card.
            hit.addProperty("IsOfferCard", true);
            page.add(hit);
        }
        JsonArray options = new JsonArray();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            options.add(b.o("IdFiltro", String.valueOf(categories.indexOf(e.getKey()) + 1), "NombreFiltro", e.getKey(),
                    "Cantidad", e.getValue(), "Marcado", wanted.contains(e.getKey().toLowerCase(Locale.ROOT))));
        }
        JsonArray filters = new JsonArray();
        filters.add(b.o("NombreGrupo", "Categorías", "Opciones", options));
        if (!brands.isEmpty()) {
            // The brands searched stay marked, so a later sort or filter keeps them.
            JsonArray marked = new JsonArray();
            for (String code : new java.util.TreeSet<>(brands)) {
                for (JsonElement e : all) {
                    JsonObject p = e.getAsJsonObject();
                    if (!code.equals(brandCode(p))) continue;
                    marked.add(b.o("IdFiltro", brandCode(p), "NombreFiltro", str(p, "brand"), "Marcado", true));
                    break;
                }
            }
            filters.add(b.o("NombreGrupo", "Marcas", "Opciones", marked));
        }
        return legacy(OK, "OK", b.o("Total", hits.size(), "Productos", page, "Filtros", filters));
    }

    /** The code the brand of a product goes by (GET …/Buscador/Marca, the brand filters): "brand" and its id. */
    static String brandCode(JsonObject p) {
        return "brand" + (int) num(p, "brandId");
    }

    /**
     * POST api/v1.1/Ofertas/GanaMas/FichaProducto/List: the detail of each offer in ListProducto
     * (by Cuv) that the campaign sells, or of a festival prize; unknown CUVs are left out.
     */
    private static Object productDetails(Call c) {
        JsonObject req = c.jsonObject();
        JsonArray all = forCampaign("products", campaign(c.account), str(c.account, "country"));
        // The loyalty path's kits and demonstrators (CaminoApi) have their detail too.
        for (JsonElement e : arr(obj(b.state, "caminoBrillante"), "products")) {
            if ((int) num(e.getAsJsonObject(), "campaign") == campaign(c.account)) all.add(e);
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(req, "ListProducto")) {
            if (!e.isJsonObject()) continue;
            String cuv = firstOf(e.getAsJsonObject(), "Cuv", "CUV", "cuv");
            if (FestivalApi.prize(String.valueOf(cuv)) != null) {
                all = all.deepCopy();
                all.add(FestivalApi.prize(cuv));
            }
            for (JsonElement pe : all) {
                JsonObject p = pe.getAsJsonObject();
                if (!String.valueOf(cuv).equals(str(p, "cuv"))) continue;
                int stock = (int) num(p, "stock");
                out.add(withOrderLine(b.o("CUV", str(p, "cuv"), "SAP", str(p, "sap"), "NombreOferta", str(p, "description"),
                        "MarcaID", (int) num(p, "brandId"), "NombreMarca", str(p, "brand"),
                        "DescripcionCategoria", str(p, "category"), "PrecioCatalogo", num(p, "price"),
                        "PrecioValorizado", num(p, "valuedPrice"), "Ganancia", money(num(p, "valuedPrice") - num(p, "price")),
                        "ImagenURL", str(p, "image"), "ImagenURLResize", str(p, "image"),
                        // A festival prize is a "FES" offer: its detail lets the consultant choose or drop it.
                        "TipoOferta", FestivalApi.prize(str(p, "cuv")) != null ? "FES" : String.valueOf((int) num(p, "offerType")),
                        "TipoEstrategiaID", str(p, "strategy"), "DescripcionEstrategia", strategyName(p),
                        "CodigoProducto", str(p, "sap"), "LimiteVenta", (int) num(p, "limit"), "Stock", stock > 0,
                        "Agotado", stock <= 0, "StockDisponible", stock, "Puntos", (int) num(p, "points"),
                        "TipoPersonalizacion", "", "Descuento", 0.0, "Componentes", components(p)), order(c.account)));
            }
        }
        return legacy(OK, "OK", out);
    }

    /**
     * POST api/v1.2/Pedido/OfertasRelacionadas: offers related to a CUV, the in-stock products of
     * its category (the CUV itself left out), at most MaximoResultados of them (default 6).
     */
    private static Object relatedOffers(Call c) {
        JsonObject req = c.jsonObject();
        String cuv = firstOf(req, "CUV", "Cuv", "cuv");
        int max = req.has("MaximoResultados") && !req.get("MaximoResultados").isJsonNull()
                ? req.get("MaximoResultados").getAsInt() : 6;
        if (max <= 0) max = 6;
        JsonArray all = forCampaign("products", campaign(c.account), str(c.account, "country"));
        String category = null;
        for (JsonElement e : all) {
            if (String.valueOf(cuv).equals(str(e.getAsJsonObject(), "cuv"))) category = str(e.getAsJsonObject(), "category");
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : all) {
            JsonObject p = e.getAsJsonObject();
            if (out.size() >= max || String.valueOf(cuv).equals(str(p, "cuv")) || num(p, "stock") <= 0) continue;
            if (category != null && category.equals(str(p, "category"))) out.add(withOrderLine(productJson(p), order(c.account)));
        }
        return legacy(OK, "OK", b.o("Total", out.size(), "Productos", out));
    }

    /** The offer with its line of her order ("PedidoDetalle"), when the order holds it, so its card shows the count. */
    static JsonObject withOrderLine(JsonObject offer, JsonObject order) {
        JsonObject line = findLine(order, null, str(offer, "CUV"));
        if (line != null && num(line, "quantity") > 0) {
            offer.add("PedidoDetalle", b.o("PedidoId", (long) num(order, "pedidoId"), "PedidoDetalleId", (long) num(line, "pedidoDetalleId"),
                    "Cuv", str(line, "cuv"), "Cantidad", (int) num(line, "quantity")));
        }
        return offer;
    }

    /**
     * GET api/v1.1/Pedido/ProductoSugerido?inModel.cUV: replacements for a sold-out CUV, the in-stock
     * products of its category (the CUV itself left out).
     */
    private static Object suggestedReplacements(Call c) {
        String cuv = String.valueOf(c.query("inModel.cUV"));
        JsonArray all = forCampaign("products", campaign(c.account), str(c.account, "country"));
        String category = null;
        for (JsonElement e : all) {
            if (cuv.equals(str(e.getAsJsonObject(), "cuv"))) category = str(e.getAsJsonObject(), "category");
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : all) {
            JsonObject p = e.getAsJsonObject();
            if (cuv.equals(str(p, "cuv")) || num(p, "stock") <= 0) continue;
            if (category != null && category.equals(str(p, "category"))) out.add(withOrderLine(productJson(p), order(c.account)));
        }
        return legacy(OK, "OK", out);
    }

    /** POST api/v2.0/order/logFAD: keeps the sold-out CUV asked for, with amount and unit price, on the order. */
    private static Object stockOutLog(Call c) {
        JsonObject req = c.jsonObject();
        JsonObject order = order(c.account);
        if (!order.has("stockOutLogs")) order.add("stockOutLogs", new JsonArray());
        order.getAsJsonArray("stockOutLogs").add(b.o("cuv", str(req, "cuv"), "amount", (int) num(req, "amount"),
                "unitPrice", (int) num(req, "unitPrice")));
        return legacy(OK, "OK", null);
    }

    /** The campaign's product categories in name order; a category's filter id is its position + 1. */
    static java.util.List<String> categories(JsonArray products) {
        java.util.TreeSet<String> names = new java.util.TreeSet<>();
        for (JsonElement e : products) names.add(String.valueOf(str(e.getAsJsonObject(), "category")));
        return new java.util.ArrayList<>(names);
    }

    /** GET api/v1.2/Producto/Buscador/Categoria: the campaign's categories with their product counts. */
    private static Object searchCategories(Call c) {
        JsonArray all = forCampaign("products", campaign(c.account), str(c.account, "country"));
        java.util.List<String> categories = categories(all);
        JsonArray out = new JsonArray();
        for (int i = 0; i < categories.size(); i++) {
            int count = 0;
            for (JsonElement e : all) {
                if (categories.get(i).equals(String.valueOf(str(e.getAsJsonObject(), "category")))) count++;
            }
            out.add(b.o("IdFiltro", i + 1, "Nombre", categories.get(i), "Codigo", String.valueOf(i + 1),
                    "Cantidad", count, "OrdenApp", i + 1, "NombreGrupo", "Categorías"));
        }
        return legacy(OK, "OK", out);
    }

    /** GET api/v1.2/Producto/Buscador/Ordenamiento: the sort options; Valor is "field-direction". */
    private static Object searchOrders(Call c) {
        JsonArray out = new JsonArray();
        out.add(b.o("Codigo", "MENOR_PRECIO", "Valor", "precio-asc", "Descripcion", "Menor precio"));
        out.add(b.o("Codigo", "MAYOR_PRECIO", "Valor", "precio-desc", "Descripcion", "Mayor precio"));
        return legacy(OK, "OK", out);
    }

    // ---------------------------------------------------------------- payments

    /** GET api/v1.1/EstadoCuenta/Movimientos: the account statement. */
    private static Object movements(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(obj(c.account, "debt"), "movements")) {
            JsonObject m = e.getAsJsonObject();
            out.add(b.o("FechaRegistro", str(m, "date"), "DescripcionOperacion", str(m, "description"),
                    "MontoOperacion", num(m, "credit") > 0 ? num(m, "credit") : num(m, "charge"),
                    "Cargo", num(m, "charge"), "Abono", num(m, "credit")));
        }
        return legacy(OK, "OK", out);
    }

    /** Applies a payment to the oldest debts first and records the movement; returns what was applied. */
    static double applyPayment(JsonObject who, double amount, String description) {
        if (!(amount > 0)) throw fail(400, 1201, "El monto a pagar debe ser mayor a cero.");
        JsonObject debt = obj(who, "debt");
        double left = amount;
        JsonArray pending = arr(debt, "pendingDebts");
        for (int i = 0; i < pending.size() && left > 0; ) {
            JsonObject d = pending.get(i).getAsJsonObject();
            double due = num(d, "debtAmount");
            if (left >= due - 0.005) {
                left = money(left - due);
                pending.remove(i);
            } else {
                d.addProperty("debtAmount", money(due - left));
                left = 0;
                i++;
            }
        }
        if (left > 0) debt.addProperty("credit", money(num(debt, "credit") + left));
        StubBackend.prepend(arr(debt, "movements"), b.o("date", isoDate(System.currentTimeMillis()), "description", description,
                "charge", 0.0, "credit", money(amount)));
        return amount;
    }

    /** POST api/PagoEnLinea/Visa: records an authorised card payment and lowers the debt. */
    private static Object payByCard(Call c) {
        JsonObject req = c.jsonObject();
        double amount = num(req, "MontoPago");
        String status = str(req, "PaymentStatus");
        // The app logs an authorized payment with status "0".
        if (status != null && !status.equals("0") && !status.equalsIgnoreCase("Authorized") && !status.equalsIgnoreCase("AUTORIZADO")) {
            throw new ApiError(200, legacy("1202", "El pago no fue autorizado.", null));
        }
        String tx = str(req, "TransactionId");
        if (tx != null) {
            JsonObject trx = NiubizApi.transaction(tx);
            if (trx == null) throw new ApiError(200, legacy("1203", "La transacción " + tx + " no existe en Niubiz.", null));
            // The card was charged the amount with the administrative fee (MontoDeudaConGastos, a
            // MontoGastosAdministrativos percentage); the debt is paid that charge without the fee.
            double charged = req.has("MontoDeudaConGastos") ? money(num(req, "MontoDeudaConGastos")) : amount;
            if (Math.abs(num(trx, "amount") - charged) > 0.005) {
                throw new ApiError(200, legacy("1204", "El monto no coincide con el autorizado.", null));
            }
            amount = money(num(trx, "amount") / (1 + num(req, "MontoGastosAdministrativos") / 100));
            if (bool(trx, "registered")) throw new ApiError(200, legacy("1205", "La transacción ya fue registrada.", null));
            trx.addProperty("registered", true);
        }
        applyPayment(c.account, amount, "Pago con tarjeta " + (tx == null ? "" : tx));
        return legacy(OK, "Pago registrado", b.o("MontoPagado", money(amount), "Deuda", debtData(c.account).get("debt"),
                "NumeroOperacion", tx == null ? String.valueOf(b.nextId("operacion", 900001)) : tx));
    }

    /** POST api/PagoEnLinea/RegistrarPagoEnLineaInfoPayments: records a belpay (QR cash) payment. */
    private static Object registerBelpayPayment(Call c) {
        JsonObject req = c.jsonObject();
        JsonObject payment = BelpayApi.payment(str(req, "Payment_Id"));
        if (payment == null) throw new ApiError(200, legacy("1206", "El pago de belpay no existe.", null));
        if ("PAID".equals(str(payment, "status")) && !bool(payment, "applied")) {
            applyPayment(c.account, num(payment, "amount"), "Pago en efectivo " + str(payment, "code"));
            payment.addProperty("applied", true);
        }
        arr(c.account, "belpayPayments").add(req);
        return legacy(OK, "OK", b.o("Code", "1", "Message", "Registrado", "Estado", str(payment, "status"), "Id", (long) num(payment, "id")));
    }

    /** GET api/v2.0/home/send-account-statement?correo: "sends" the statement to the email. */
    private static Object sendStatement(Call c) {
        String mail = c.query("correo");
        if (mail == null || !mail.contains("@")) throw fail(400, 1207, "Correo inválido.");
        arr(c.account, "sentStatements").add(mail);
        return v2(OK, "Te enviamos el estado de cuenta a " + mail, true);
    }
}
