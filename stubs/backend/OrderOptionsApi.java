// Part of the stand-in for the app's backends (see StubBackend), for tests and the start command; not the real service.
package backend;

import static backend.StubBackend.arr;
import static backend.StubBackend.bool;
import static backend.StubBackend.num;
import static backend.StubBackend.str;

import backend.StubBackend.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The checkout's options on the app's own API (OrderApiService, CommonApiService): the billing
 * date chosen in a multi-billing country, the "notify me" reminders for sold-out offers and the
 * alternative replacement asked before a cart line changes.
 */
final class OrderOptionsApi {

    private static StubBackend b;

    private OrderOptionsApi() {
    }

    static void register(StubBackend backend) {
        b = backend;
        b.route("main", "PUT", "api/v1.2/Pedido/MultiBilling/InvoiceDateOption", true, OrderOptionsApi::billingDate);
        b.route("main", "POST", "api/v1.3/Ofertas/Agotado/Avisame", true, OrderOptionsApi::remindMe);
        b.route("main", "GET", "api/v1.2/Pedido/ReemplazoAlternativo/GetCuvInfo", true, OrderOptionsApi::alternative);
    }

    /**
     * PUT api/v1.2/Pedido/MultiBilling/InvoiceDateOption: the order of the campaign is billed on the
     * first (1) or second (2) date, only where the country bills on two dates.
     */
    private static Object billingDate(Call c) {
        JsonObject req = c.jsonObject();
        JsonObject order = MainApi.order(c.account);
        Integer option = MainApi.intOrNull(req, "OpcionFechaFacturar");
        Integer pedidoId = MainApi.intOrNull(req, "PedidoId");
        if (!bool(MainApi.country(c.account), "multiBilling")) {
            throw MainApi.fail(400, 1501, "Tu país no tiene multifacturación.");
        }
        if (option == null || option < 1 || option > 2 || pedidoId == null || pedidoId != (int) num(order, "pedidoId")) {
            throw MainApi.fail(400, 1502, "Fecha de facturación no válida.");
        }
        MainApi.checkEditable(order);
        order.addProperty("billingOption", option);
        return MainApi.legacy(MainApi.OK, "Fecha de facturación actualizada", option);
    }

    /**
     * POST api/v1.3/Ofertas/Agotado/Avisame: the consultant is told when that sold-out offer is back;
     * the reminder is kept once per consultant, campaign and CUV.
     */
    private static Object remindMe(Call c) {
        JsonObject req = c.jsonObject();
        String cuv = str(req, "CUV");
        int campaign = MainApi.intOrNull(req, "CodigoCampania") != null ? MainApi.intOrNull(req, "CodigoCampania") : MainApi.campaign(c.account);
        if (cuv == null || MainApi.product(cuv, campaign) == null) {
            throw MainApi.fail(404, 1401, "Producto no encontrado: " + cuv);
        }
        if (!b.state.has("stockOutReminders")) {
            b.state.add("stockOutReminders", new JsonArray());
        }
        JsonArray reminders = arr(b.state, "stockOutReminders");
        String who = MainApi.id(c.account);
        for (int i = 0; i < reminders.size(); i++) {
            JsonObject r = reminders.get(i).getAsJsonObject();
            if (who.equals(str(r, "consultant")) && cuv.equals(str(r, "cuv")) && (int) num(r, "campaign") == campaign) {
                return MainApi.legacy(MainApi.OK, "Ya te avisaremos", null);
            }
        }
        reminders.add(b.o("consultant", who, "campaign", campaign, "cuv", cuv));
        return MainApi.legacy(MainApi.OK, "Te avisaremos", null);
    }

    /**
     * GET api/v1.2/Pedido/ReemplazoAlternativo/GetCuvInfo?inModel.campania&amp;inModel.cuv: the
     * replacements known for that product; a product with an "alternative" CUV in the seed has that
     * one, the others none.
     */
    private static Object alternative(Call c) {
        int campaign = MainApi.campaignParam(c, "inModel.campania");
        String cuv = c.query("inModel.cuv");
        JsonObject p = MainApi.product(cuv, campaign);
        if (p == null) {
            throw MainApi.fail(404, 1401, "Producto no encontrado: " + cuv);
        }
        JsonArray replacements = new JsonArray();
        JsonObject alt = str(p, "alternative") == null ? null : MainApi.product(str(p, "alternative"), campaign);
        if (alt != null) {
            replacements.add(b.o("title", "Reemplazo disponible", "message", "Te sugerimos " + str(alt, "description"),
                    "productName", str(alt, "description"), "imageUrl", str(alt, "image"),
                    "price", String.valueOf(num(alt, "price"))));
        }
        return MainApi.v2(MainApi.OK, "OK", replacements);
    }
}
