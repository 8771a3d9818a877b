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
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Locale;

/**
 * The consultant's campaigns and billed orders (the seed's "orderTracking" under the consultant:
 * her zone's campaign calendar and her orders with their items and delivery events), on the app's
 * own API (MyOrderApiService): the campaign banner and lists, each order's current event, its
 * products and its event history.
 */
final class OrderTrackingApi {

    private static final String[] MONTHS = {"Ene", "Feb", "Mar", "Abr", "May", "Jun", "Jul", "Ago", "Set", "Oct", "Nov", "Dic"};

    private static StubBackend b;

    private OrderTrackingApi() {
    }

    static void register(StubBackend backend) {
        b = backend;
        b.route("main", "GET", "api/v1.2/Consultora/Informacion/Campania", true, OrderTrackingApi::campaigns);
        b.route("main", "GET", "api/v1.0/SeguimientoPedido/ByConsultora", true, OrderTrackingApi::orders);
        b.route("main", "GET", "api/v1.0/SeguimientoPedido/ByPedidoDetalle", true, OrderTrackingApi::orderDetail);
        b.route("main", "GET", "api/v1.0/SeguimientoPedido/ByPedidoIdNroPedido", true, OrderTrackingApi::orderEvents);
    }

    /** GET api/v1.2/Consultora/Informacion/Campania?campaniaActual&cantidadAnterior&cantidadProxima. */
    private static Object campaigns(Call c) {
        int current = MainApi.campaignParam(c, "campaniaActual");
        int before = count(c, "cantidadAnterior");
        int after = count(c, "cantidadProxima");
        JsonObject now = null;
        JsonArray previous = new JsonArray();
        JsonArray next = new JsonArray();
        JsonArray calendar = arr(tracking(c), "campaigns");
        for (int i = calendar.size() - 1; i >= 0; i--) {
            JsonObject e = calendar.get(i).getAsJsonObject();
            if ((int) num(e, "campaign") < current && previous.size() < before) previous.add(campaign(e));
        }
        for (JsonElement el : calendar) {
            JsonObject e = el.getAsJsonObject();
            int campaign = (int) num(e, "campaign");
            if (campaign == current) now = e;
            if (campaign > current && next.size() < after) next.add(campaign(e));
        }
        if (now == null) throw MainApi.fail(404, 1401, "Campaña sin calendario: " + current);
        JsonObject data = campaign(now);
        data.add("CampaniaAnterior", previous);
        data.add("CampaniaSiguiente", next);
        return MainApi.legacy(MainApi.OK, "OK", data);
    }

    /** GET api/v1.0/SeguimientoPedido/ByConsultora?CampaniaID&mostrarPaqueteDocumentario: billed orders, newest first. */
    private static Object orders(Call c) {
        int upTo = MainApi.campaignParam(c, "CampaniaID");
        boolean documents = "true".equalsIgnoreCase(c.query("mostrarPaqueteDocumentario"));
        JsonArray out = new JsonArray();
        for (JsonElement el : arr(tracking(c), "orders")) {
            JsonObject o = el.getAsJsonObject();
            JsonArray events = arr(o, "events");
            if ((int) num(o, "campaign") > upTo || events.isEmpty()) continue;
            JsonObject last = events.get(events.size() - 1).getAsJsonObject();
            int quantity = 0;
            for (JsonElement i : arr(o, "items")) quantity += (int) num(i.getAsJsonObject(), "quantity");
            out.add(b.o("PedidoId", (long) num(o, "id"), "NumeroPedido", str(o, "number"), "Flete", num(o, "shipping"),
                    "Campania", (int) num(o, "campaign"), "CodigoConsultora", str(c.account, "user"),
                    "CodigoEvento", (int) num(last, "code"), "EventoActual", str(last, "event"), "Fecha", shortDate(str(last, "date")),
                    "FechaRHActiva", false, "FechaRH", null, "HoraInicioRH", null, "ImporteTotal", total(o),
                    "RutaPaqueteDocumentario", documents ? str(o, "documents") : null, "CantidadProductos", quantity,
                    "EncuestaResultado", null));
        }
        return MainApi.legacy(MainApi.OK, "OK", out);
    }

    /** GET api/v1.0/SeguimientoPedido/ByPedidoDetalle?CampaniaId&EstadoPedido&PedidoId: the billed order's products. */
    private static Object orderDetail(Call c) {
        JsonObject o = order(c, c.query("PedidoId"));
        if ((int) num(o, "campaign") != MainApi.campaignParam(c, "CampaniaId")) {
            throw MainApi.fail(404, 1402, "El pedido no es de la campaña " + c.query("CampaniaId"));
        }
        String currency = str(MainApi.country(c.account), "currency");
        JsonArray out = new JsonArray();
        int line = 0;
        for (JsonElement el : arr(o, "items")) {
            JsonObject i = el.getAsJsonObject();
            double price = num(i, "unitPrice");
            double amount = StubBackend.money(price * num(i, "quantity"));
            double discount = num(i, "discount");
            out.add(b.o("CampaniaID", (int) num(o, "campaign"), "PedidoID", (int) num(o, "id"), "PedidoDetalleID", ++line,
                    "CUV", str(i, "cuv"), "Descripcion", name(i), "DescripcionProd", name(i),
                    "Cantidad", (int) num(i, "quantity"), "PrecioUnidad", price, "ImporteTotal", amount, "Simbolo", currency,
                    "ImporteTotalPedido", total(o), "PrecioUnidadString", money(price), "ImporteTotalString", money(amount),
                    "DescuentoString", money(discount), "ImportePagarString", money(amount - discount)));
        }
        return MainApi.legacy(MainApi.OK, "OK", out);
    }

    /** GET api/v1.0/SeguimientoPedido/ByPedidoIdNroPedido?PedidoId&NroPedido&Multipedido: the order's events so far. */
    private static Object orderEvents(Call c) {
        JsonObject o = order(c, c.query("PedidoId"));
        if (!String.valueOf(str(o, "number")).equals(c.query("NroPedido"))) {
            throw MainApi.fail(404, 1403, "Número de pedido no corresponde");
        }
        JsonArray events = arr(o, "events");
        JsonObject last = events.get(events.size() - 1).getAsJsonObject();
        JsonArray out = new JsonArray();
        for (int i = 0; i < events.size(); i++) {
            JsonObject e = events.get(i).getAsJsonObject();
            LocalDateTime at = LocalDateTime.parse(str(e, "date"));
            out.add(b.o("EventoActual", str(last, "event"), "Orden", i + 1, "CodigoEvento", (int) num(e, "code"),
                    "Evento", str(e, "event"), "Novedad", str(e, "news"), "PedidoId", (int) num(o, "id"), "NroPedido", str(o, "number"),
                    "Campania", (int) num(o, "campaign"), "CodigoConsultora", str(c.account, "user"),
                    "Fecha", at.toLocalDate().toString(), "HoraInicio", at.toLocalTime().toString(), "HoraFin", null,
                    "Latitud", null, "Longitud", null, "Url1", null, "Url2", null, "isEventoActual", e == last));
        }
        return MainApi.legacy(MainApi.OK, "OK", out);
    }

    /** The order line's product as the catalogue (the seed's products) names it. */
    private static String name(JsonObject item) {
        JsonObject p = StubBackend.find(arr(b.state, "products"), "cuv", str(item, "cuv"));
        return p == null ? null : str(p, "description");
    }

    private static JsonObject tracking(Call c) {
        return obj(c.account, "orderTracking");
    }

    private static JsonObject order(Call c, String id) {
        JsonObject o = StubBackend.find(arr(tracking(c), "orders"), "id", id);
        if (o == null || arr(o, "events").isEmpty()) throw MainApi.fail(404, 1404, "Pedido no encontrado: " + id);
        return o;
    }

    private static JsonObject campaign(JsonObject e) {
        return b.o("Campania", str(e, "campaign"), "FechaFacturacion", dayMonth(str(e, "billingDate")),
                "FechaPago", dayMonth(str(e, "paymentDate")));
    }

    private static int count(Call c, String name) {
        try {
            return Math.max(0, Integer.parseInt(String.valueOf(c.query(name))));
        } catch (NumberFormatException e) {
            throw MainApi.fail(400, 400, "Cantidad inválida: " + c.query(name));
        }
    }

    /** What was billed: the items at their unit price plus the shipping. */
    private static double total(JsonObject o) {
        double sum = num(o, "shipping");
        for (JsonElement el : arr(o, "items")) sum += num(el.getAsJsonObject(), "unitPrice") * num(el.getAsJsonObject(), "quantity");
        return StubBackend.money(sum);
    }

    /** "2024-05-06T15:30:00" as "06 May 15:30". */
    private static String shortDate(String iso) {
        LocalDateTime at = LocalDateTime.parse(iso);
        return String.format(Locale.ROOT, "%s %02d:%02d", dayMonth(iso.substring(0, 10)), at.getHour(), at.getMinute());
    }

    /** "2024-05-06" as "06 May". */
    private static String dayMonth(String isoDate) {
        LocalDate day = LocalDate.parse(isoDate);
        return String.format(Locale.ROOT, "%02d %s", day.getDayOfMonth(), MONTHS[day.getMonthValue() - 1]);
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }
}
