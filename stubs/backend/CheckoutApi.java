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
 * The checkout's side routes on the app's own API (OrderApiService, CommonApiService): the order
 * configuration (the country's discount scale and the seed's "checkout" goal messages), a
 * product's notice by CUV, the program's default gift, the products observed in the order and the
 * zone manager's contact shown after a reservation.
 */
final class CheckoutApi {

    private static StubBackend b;

    private CheckoutApi() {
    }

    static void register(StubBackend backend) {
        b = backend;
        b.route("main", "GET", "api/v1.1/Pedido/Configuracion", true, CheckoutApi::configuration);
        b.route("main", "GET", "api/v1.1/Producto/Mensaje", true, CheckoutApi::productMessage);
        b.route("main", "POST", "api/v1.1/Pedido/Regalo/AgregaDefault", true, CheckoutApi::defaultGift);
        b.route("main", "GET", "api/v1.2/Pedido/ReemplazoAlternativo/GetProductObserved", true, CheckoutApi::observed);
        b.route("main", "GET", "api/v1.2/Pedido/GetPopupPrimerPedidoAprobado", true, CheckoutApi::zoneManager);
        b.route("main", "GET", "api/v1.2/Pedido/EstadoPPA", true, CheckoutApi::ppaStatus);
    }

    private static JsonObject checkout() {
        return obj(b.state, "checkout");
    }

    /**
     * GET api/v1.1/Pedido/Configuracion?inModel.campaniaId: the thermometer bar, i.e. the country's
     * discount scale as amount ranges and the goal messages.
     */
    private static Object configuration(Call c) {
        MainApi.campaignParam(c, "inModel.campaniaId");
        JsonArray scale = arr(MainApi.country(c.account), "discountScale");
        double max = num(MainApi.country(c.account), "maximumOrderAmount");
        JsonArray ranges = new JsonArray();
        for (int i = 0; i < scale.size(); i++) {
            JsonObject s = scale.get(i).getAsJsonObject();
            double to = i + 1 < scale.size() ? num(scale.get(i + 1).getAsJsonObject(), "from") - 0.01 : max;
            ranges.add(b.o("MontoDesde", num(s, "from"), "MontoHasta", StubBackend.money(to),
                    "PorDescuento", (int) num(s, "percent"), "IndicadorDescuentoUnico", 0));
        }
        JsonArray messages = new JsonArray();
        for (JsonElement e : arr(checkout(), "goalMessages")) {
            JsonObject m = e.getAsJsonObject();
            messages.add(b.o("TipoMensaje", str(m, "type"), "Titulo", str(m, "title"), "Mensaje", str(m, "text")));
        }
        return MainApi.legacy(MainApi.OK, "OK", b.o("Barra", b.o("ListaEscalaDescuento", ranges, "ListaMensajeMeta", messages)));
    }

    /** GET api/v1.1/Producto/Mensaje?campania&amp;cuv: the notice for that product, empty when it has none. */
    private static Object productMessage(Call c) {
        int campaign = MainApi.campaignParam(c, "campania");
        String cuv = c.query("cuv");
        if (MainApi.product(cuv, campaign) == null) {
            throw MainApi.fail(404, 1401, "Producto no encontrado: " + cuv);
        }
        String text = str(obj(checkout(), "productMessages"), cuv);
        return MainApi.legacy(MainApi.OK, "OK", text == null ? "" : text);
    }

    /**
     * POST api/v1.1/Pedido/Regalo/AgregaDefault: for a consultant still in the new-consultant program
     * (consecutivoNueva above 0), the program's default gift for that step goes into her order once.
     */
    private static Object defaultGift(Call c) {
        JsonObject req = c.jsonObject();
        int step = req.has("consecutivoNueva") && !req.get("consecutivoNueva").isJsonNull() ? req.get("consecutivoNueva").getAsInt() : 0;
        JsonObject order = MainApi.order(c.account);
        for (JsonElement e : arr(checkout(), "programGifts")) {
            JsonObject g = e.getAsJsonObject();
            if (step <= 0 || (int) num(g, "step") != step || MainApi.findLine(order, null, str(g, "cuv")) != null) continue;
            MainApi.checkEditable(order);
            MainApi.changeQuantity(c.account, order, str(g, "cuv"), 1, null);
        }
        return new StubBackend.Reply(200, null);
    }

    /** GET api/v1.2/Pedido/ReemplazoAlternativo/GetProductObserved: no product of the order was replaced. */
    private static Object observed(Call c) {
        return MainApi.v2(MainApi.OK, "OK", new JsonArray());
    }

    /** GET Api/v1.2/Pedido/EstadoPPA?PaisID: 1 once the order is reserved, 2 while it is not. */
    private static Object ppaStatus(Call c) {
        return MainApi.legacy(MainApi.OK, "OK", StubBackend.bool(MainApi.order(c.account), "reserved") ? 1 : 2);
    }

    /** GET api/v1.2/Pedido/GetPopupPrimerPedidoAprobado?CodigoZona: the zone manager of that zone. */
    private static Object zoneManager(Call c) {
        String zone = c.query("CodigoZona");
        JsonObject m = zone == null ? null : obj(obj(checkout(), "zoneManagers"), zone);
        if (m == null || m.size() == 0) return MainApi.legacy("1107", "Zona sin gerente", null);
        JsonArray care = new JsonArray();
        care.add(b.o("Codigo", "TELEFONO", "Valor", str(m, "customerCare"), "Descripcion", "Atención al cliente"));
        return MainApi.legacy(MainApi.OK, "OK", b.o("nombreGZ", str(m, "name"), "telefonoGZ", str(m, "phone"),
                "emailGZ", str(m, "email"), "AtencionCliente", care));
    }
}
