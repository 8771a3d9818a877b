// Part of the stand-in for the app's backends (see StubBackend), for tests and the start command; not the real service.
package backend;

import static backend.StubBackend.arr;
import static backend.StubBackend.num;
import static backend.StubBackend.obj;
import static backend.StubBackend.str;

import backend.StubBackend.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Online payment set-up on the app's own API (PaymentApiService): the payment options of the
 * consultant's country (the seed's "onlinePayment" by country ISO: payment types, methods with
 * their media, banks) with her current debt, and the belpay and Visa configurations the payment
 * screens start their SDKs with (credentials from the seed's "belpay" and "niubiz", encrypted with the
 * server's payment secret, see {@link StubBackend#encrypt}).
 */
final class OnlinePaymentApi {

    private static StubBackend b;

    private OnlinePaymentApi() {
    }

    static void register(StubBackend backend) {
        b = backend;
        b.route("main", "GET", "api/v1.1/PagoEnLinea", true, OnlinePaymentApi::configuration);
        b.route("main", "GET", "api/PagoEnLinea/BelPay/Configuracion", true, OnlinePaymentApi::belpay);
        b.route("main", "POST", "api/PagoEnLinea/Visa/Configuracion", true, OnlinePaymentApi::visa);
        b.route("niubiz", "GET", "api.security/v1/security", false, OnlinePaymentApi::nextCounter);
    }

    private static JsonObject options(Call c) {
        String iso = str(MainApi.country(c.account), "iso");
        JsonObject o = obj(obj(b.state, "onlinePayment"), iso);
        if (o.size() == 0) throw MainApi.fail(404, 1401, "Sin pago en línea para " + iso);
        return o;
    }

    /** GET api/v1.1/PagoEnLinea?campaniaId&amp;fechaVencimiento: the debt and the country's payment options. */
    private static Object configuration(Call c) {
        JsonObject o = options(c);
        JsonObject country = MainApi.country(c.account);
        double debt = Double.parseDouble(str(MainApi.debtData(c.account), "debt"));
        JsonArray types = new JsonArray();
        for (JsonElement e : arr(o, "types")) {
            JsonObject t = e.getAsJsonObject();
            types.add(b.o("PagoEnLineaTipoPagoId", (int) num(t, "id"), "Descripcion", str(t, "name"), "Codigo", str(t, "code"),
                    "Estado", true));
        }
        JsonArray methods = new JsonArray();
        JsonArray media = new JsonArray();
        for (JsonElement e : arr(o, "methods")) {
            JsonObject m = e.getAsJsonObject();
            methods.add(b.o("PagoEnLineaMedioPagoId", (int) num(m, "id"), "PagoEnLineaMedioPagoDetalleId", (int) num(m, "detailId"),
                    "Descripcion", str(m, "name"), "PorcentajeGastosAdministrativos", num(m, "feePercent"),
                    "MontoMinimoPago", num(m, "minimum"), "TerminosCondiciones", str(m, "terms")));
            media.add(b.o("PagoEnLineaMedioPagoId", (int) num(m, "id"), "Codigo", str(m, "code"), "RutaIcono", str(m, "icon")));
        }
        JsonArray banks = new JsonArray();
        for (JsonElement e : arr(o, "banks")) {
            JsonObject k = e.getAsJsonObject();
            banks.add(b.o("Id", (int) num(k, "id"), "Banco", str(k, "name"), "URlPaginaWeb", str(k, "web"), "URLIcono", str(k, "icon"),
                    "URIExternalApp", str(k, "app"), "URLExternalAndroid", str(k, "app"), "Estado", true));
        }
        JsonObject account = b.o("Deuda", debt, "DeudaFormateada", str(country, "currency") + " " + String.format(java.util.Locale.ROOT, "%.2f", debt));
        return MainApi.legacy(MainApi.OK, "OK", b.o("EstadoCuenta", account, "ListaTipoPago", types, "ListaMetodoPago", methods,
                "ListaMedioPago", media, "ListaBanco", banks));
    }

    /** GET api/PagoEnLinea/BelPay/Configuracion: the country's belpay client and the identity documents. */
    private static Object belpay(Call c) {
        JsonObject o = options(c);
        JsonObject client = StubBackend.find(arr(obj(b.state, "belpay"), "clients"), "country", str(MainApi.country(c.account), "iso"));
        if (client == null) throw MainApi.fail(404, 1401, "Sin cliente belpay");
        JsonArray docs = new JsonArray();
        for (JsonElement e : arr(o, "documents")) {
            JsonObject d = e.getAsJsonObject();
            docs.add(b.o("Codigo", str(d, "code"), "Valor", str(d, "value"), "Descripcion", str(d, "name")));
        }
        return MainApi.legacy(MainApi.OK, "OK", b.o("user", b.encrypt(str(client, "clientId")),
                "password", b.encrypt(str(client, "clientSecret")), "api_key", b.encrypt(str(client, "clientId")),
                "expiration_days", (int) num(o, "qrExpirationDays"), "lstDocuments", docs));
    }

    /** POST api/PagoEnLinea/Visa/Configuracion: the Niubiz merchant of the country. */
    private static Object visa(Call c) {
        JsonObject o = options(c);
        JsonObject merchant = StubBackend.find(arr(obj(b.state, "niubiz"), "merchants"), "merchantId", str(o, "merchantId"));
        if (merchant == null) throw MainApi.fail(404, 1401, "Sin comercio Niubiz");
        return MainApi.legacy(MainApi.OK, "OK", b.o("MerchantId", b.encrypt(str(merchant, "merchantId")),
                "AccessKeyId", b.encrypt(str(o, "accessKeyId")), "SecretAccessKey", b.encrypt(str(o, "secretAccessKey")),
                "EndPointUrl", b.encrypt(StubBackend.NIUBIZ_URL + "/"),
                "NextCounterUrl", b.encrypt(StubBackend.NIUBIZ_URL + "/api.security/v1/security"),
                "Recurrence", b.encrypt("FALSE"), "RecurrenceAmount", "", "RecurrenceFrecuency", "", "RecurrenceType", ""));
    }

    /** GET api.security/v1/security (Niubiz), Basic with the access key id: the access token, as text. */
    private static Object nextCounter(Call c) {
        String auth = c.header("Authorization");
        for (java.util.Map.Entry<String, JsonElement> e : obj(b.state, "onlinePayment").entrySet()) {
            String key = str(e.getValue().getAsJsonObject(), "accessKeyId");
            if (key != null && ("Basic " + java.util.Base64.getEncoder().encodeToString(
                    key.getBytes(java.nio.charset.StandardCharsets.UTF_8))).equals(auth)) {
                return new StubBackend.Reply(200, str(obj(b.state, "niubiz"), "accessToken"));
            }
        }
        return new StubBackend.Reply(401, "Unauthorized");
    }
}
