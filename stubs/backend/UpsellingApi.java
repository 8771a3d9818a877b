// Part of the stand-in for the app's backends (see StubBackend), for tests and the start command; not the real service.
package backend;

import static backend.StubBackend.arr;
import static backend.StubBackend.bool;
import static backend.StubBackend.num;
import static backend.StubBackend.obj;
import static backend.StubBackend.str;

import backend.StubBackend.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.HashSet;
import java.util.Set;

/**
 * The checkout's offers around the order (OrderApiService, CommonApiService), from the seed's
 * "upselling" block and the consultant's order: the final offer (a goal amount whose prizes she
 * picks one of once her order reaches it), the new consultants' gifts, the suggested cart, the
 * best-selling and recommended offers, the log of suggested replacements and the cash-payment
 * summary and calculator.
 */
final class UpsellingApi {

    private static StubBackend b;

    private UpsellingApi() {
    }

    static void register(StubBackend backend) {
        b = backend;
        b.route("main", "GET", "api/v1.3/Ofertas/OfertaFinal/Barra", true, UpsellingApi::bar);
        b.route("main", "GET", "api/v1.3/Ofertas/OfertaFinal/Configuracion", true, UpsellingApi::configuration);
        b.route("main", "POST", "api/v1.3/Ofertas/OfertaFinal/Premio", true, UpsellingApi::choosePrize);
        b.route("main", "GET", "api/v1.1/Pedido/Regalo/Producto", true, UpsellingApi::gifts);
        b.route("main", "GET", "api/v1.2/Pedido/GetConfiguracionRegalo", true, UpsellingApi::giftConfiguration);
        b.route("main", "GET", "api/v1.2/Pedido/CarritoSugerido", true, UpsellingApi::suggestedCart);
        b.route("main", "POST", "api/v1.3/Producto/BestSellingOffers", true, UpsellingApi::bestSelling);
        b.route("main", "POST", "api/v1.3/Producto/RecommendationOffers", true, UpsellingApi::recommended);
        b.route("main", "POST", "api/v1.3/Ofertas/ReemplazoSugerido", true, UpsellingApi::replacementLog);
        b.route("main", "GET", "api/PagoAlContado/Resumen", true, UpsellingApi::cashSummary);
        b.route("main", "GET", "api/v2.0/order/cashpayment/calculator", true, UpsellingApi::cashCalculator);
    }

    private static JsonObject seed() {
        return obj(b.state, "upselling");
    }

    /** A prize or gift of the seed's "upselling" products with that CUV in that campaign (MainApi.product orders them). */
    static JsonObject product(String cuv, int campaign) {
        for (JsonElement e : arr(seed(), "products")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("cuv").getAsString().equals(cuv) && (int) num(p, "campaign") == campaign) return p;
        }
        return null;
    }

    private static double orderTotal(JsonObject order) {
        return MainApi.totals(order).get("ImporteTotal").getAsDouble();
    }

    // ---------------------------------------------------------------- final offer

    private static JsonObject finalOffer() {
        return obj(seed(), "finalOffer");
    }

    /** The prize with that id, null when the final offer has none. */
    private static JsonObject prize(int id) {
        for (JsonElement e : arr(finalOffer(), "prizes")) {
            if ((int) num(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** A prize in the app's UpsellingProduct names; chosen when it is the order's prize. */
    private static JsonObject prizeJson(JsonObject prize, int index, int campaign, int chosenId) {
        JsonObject p = MainApi.product(str(prize, "cuv"), campaign);
        return b.o("OfertaFinalID", 1, "IdPremio", (int) num(prize, "id"), "Nombre", str(p, "description"),
                "Descripcion", str(p, "description"), "ImagenURL", str(p, "image"), "StockInicial", (int) num(p, "limit") + (int) num(p, "stock"),
                "StockActual", (int) num(p, "stock"), "Activo", num(p, "stock") > 0, "EstrategiaID", 0,
                "TipoEstrategiaID", str(p, "strategy"), "Orden", index + 1, "Elegido", (int) num(prize, "id") == chosenId,
                "CUV", str(p, "cuv"), "Precio", num(p, "price"), "MarcaID", (int) num(p, "brandId"),
                "ComponentesAnalytics", new JsonArray());
    }

    /** What is left to reach the goal, 0 once reached. */
    private static double missing(JsonObject order) {
        return StubBackend.money(Math.max(0, num(finalOffer(), "goal") - orderTotal(order)));
    }

    /**
     * GET api/v1.3/Ofertas/OfertaFinal/Barra?inModel.campaniaId&amp;inModel.simbolo&amp;inModel.pedidoId:
     * the final offer of the order's campaign, whether the order reached its goal and the prize she chose.
     */
    private static Object bar(Call c) {
        int campaign = MainApi.campaignParam(c, "inModel.campaniaId");
        JsonObject order = MainApi.order(c.account);
        if (campaign != (int) num(order, "campaign") || finalOffer().size() == 0) {
            return MainApi.legacy(MainApi.OK, "OK", b.o("Habilitado", false));
        }
        String symbol = c.query("inModel.simbolo") != null ? c.query("inModel.simbolo") : str(MainApi.country(c.account), "currency");
        double missing = missing(order);
        int chosenId = (int) num(order, "finalOfferPrize");
        JsonObject chosen = prize(chosenId);
        return MainApi.legacy(MainApi.OK, "OK", b.o("Habilitado", true, "MostrarInfoBarra", true,
                "NombreOfertaFinal", str(finalOffer(), "name"), "Titulo", str(finalOffer(), "title"),
                "TextoPrincipal", missing > 0 ? "Te faltan " + symbol + " " + String.format(java.util.Locale.ROOT, "%.2f", missing)
                        + " para elegir tu premio" : "¡Llegaste a la meta! Elige tu premio",
                "TextoInferior", "Meta: " + symbol + " " + String.format(java.util.Locale.ROOT, "%.2f", num(finalOffer(), "goal")),
                "MetaLograda", missing == 0, "EligioPremio", chosen != null,
                "PremioElegido", chosen == null ? null : prizeJson(chosen, 0, campaign, chosenId),
                "EntregaInmediata", false, "CodigoTipoOferta", "OF"));
    }

    /**
     * GET api/v1.3/Ofertas/OfertaFinal/Configuracion?inModel.campaniaId&amp;inModel.simbolo&amp;inModel.pedidoId:
     * the bar's progress towards the goal (FactorBarra, percent) and the prizes, the chosen one marked.
     */
    private static Object configuration(Call c) {
        int campaign = MainApi.campaignParam(c, "inModel.campaniaId");
        JsonObject order = MainApi.order(c.account);
        if (campaign != (int) num(order, "campaign")) throw MainApi.fail(400, 400, "Campaña sin oferta final: " + campaign);
        double goal = num(finalOffer(), "goal");
        double missing = missing(order);
        int chosenId = (int) num(order, "finalOfferPrize");
        JsonArray prizes = new JsonArray();
        JsonArray list = arr(finalOffer(), "prizes");
        for (int i = 0; i < list.size(); i++) prizes.add(prizeJson(list.get(i).getAsJsonObject(), i, campaign, chosenId));
        String symbol = str(MainApi.country(c.account), "currency");
        return MainApi.legacy(MainApi.OK, "OK", b.o("MostrarMensaje", true, "PremioElegido", prize(chosenId) != null,
                "MetaLograda", missing == 0, "NombreOfertaFinal", str(finalOffer(), "name"),
                "FactorBarra", goal <= 0 ? 100 : (int) Math.min(100, Math.floor(orderTotal(order) * 100 / goal)),
                "Titulo", str(finalOffer(), "title"), "DescripcionPremio", "Un premio a elegir",
                "DescripcionCorta", "Elige tu premio", "DescripcionLarga", "Pasa un pedido de " + symbol + " "
                        + String.format(java.util.Locale.ROOT, "%.2f", goal) + " o más y elige uno de estos premios",
                "TextoMetaPrincipal", symbol + " " + String.format(java.util.Locale.ROOT, "%.2f", goal),
                "MensajeBarra", missing > 0 ? "Te faltan " + symbol + " " + String.format(java.util.Locale.ROOT, "%.2f", missing)
                        : "¡Llegaste a la meta!",
                "UrlTerminosYCondiciones", str(finalOffer(), "terms"), "ListaPremios", prizes, "EntregaInmediata", false));
    }

    /**
     * POST api/v1.3/Ofertas/OfertaFinal/Premio {CampaniaId, PremioId}: once the order reaches the
     * goal, that prize (in stock) becomes the order's prize, replacing the one chosen before; a
     * reserved order too (the app offers the prizes right after the reservation).
     */
    private static Object choosePrize(Call c) {
        JsonObject req = c.jsonObject();
        JsonObject order = MainApi.order(c.account);
        Integer campaign = MainApi.intOrNull(req, "CampaniaId");
        Integer id = MainApi.intOrNull(req, "PremioId");
        JsonObject prize = id == null ? null : prize(id);
        String refused = campaign == null || campaign != (int) num(order, "campaign") ? "La campaña no tiene oferta final."
                : prize == null ? "El premio no existe."
                : missing(order) > 0 ? "Aún no llegas a la meta de la oferta final."
                : num(MainApi.product(str(prize, "cuv"), campaign), "stock") <= 0 ? "El premio está agotado." : null;
        if (refused != null) return MainApi.legacy(MainApi.OK, "OK", b.o("Success", false, "Mensaje", refused));
        order.addProperty("finalOfferPrize", id);
        return MainApi.legacy(MainApi.OK, "OK", b.o("Success", true, "Mensaje", "Elegiste " + str(MainApi.product(str(prize, "cuv"), campaign), "description")));
    }

    // ---------------------------------------------------------------- new consultants' gifts

    /**
     * GET api/v1.1/Pedido/Regalo/Producto?inModel.campaniaID&amp;inModel.codigoPrograma&amp;...: the
     * gifts of her program, the one in her order selected (FlagSeleccionado 1).
     */
    private static Object gifts(Call c) {
        int campaign = MainApi.campaignParam(c, "inModel.campaniaID");
        String program = c.query("inModel.codigoPrograma");
        JsonObject order = MainApi.order(c.account);
        JsonArray out = new JsonArray();
        for (JsonElement e : loyaltyGifts(program)) {
            JsonObject g = e.getAsJsonObject();
            JsonObject p = MainApi.product(str(g, "cuv"), campaign);
            if (p == null) continue;
            boolean inOrder = MainApi.findLine(order, null, str(p, "cuv")) != null;
            out.add(b.o("EstrategiaID", 0, "CodigoEstrategia", str(p, "strategy"), "CUV", str(p, "cuv"),
                    "DescripcionCUV", str(p, "description"), "DescripcionCortaCUV", str(p, "description"),
                    "MarcaID", (int) num(p, "brandId"), "DescripcionMarca", str(p, "brand"),
                    "PrecioValorizado", num(p, "valuedPrice"), "Precio", num(p, "price"), "PrecioFinal", num(p, "price"),
                    "Ganancia", num(p, "valuedPrice"), "FotoProductoSmall", str(p, "image"), "FotoProductoMedium", str(p, "image"),
                    "TipoEstrategiaID", str(p, "strategy"), "TieneStock", num(p, "stock") > 0,
                    "FlagSeleccionado", inOrder ? 1 : 0, "FlagPremioDefault", bool(g, "default"),
                    "OrigenPedidoWeb", "1000000", "OrigenPedidoWebFicha", "1000000", "DetalleArray", new JsonArray(),
                    "ComponentesAnalytics", new JsonArray()));
        }
        return MainApi.legacy(MainApi.OK, "OK", out);
    }

    /** The seed's gifts of a new consultants' program (its code), each a CUV, one of them the default. */
    static JsonArray loyaltyGifts(String program) {
        return arr(obj(seed(), "loyaltyGifts"), program == null ? "" : program);
    }

    /** The name the new consultants' program goes by (the incentives list BonusApi makes of its gifts). */
    static String loyaltyProgramName() {
        return str(seed(), "loyaltyProgramName");
    }

    /** GET api/v1.2/Pedido/GetConfiguracionRegalo: the gift pop-up shows unless her order already holds a gift. */
    private static Object giftConfiguration(Call c) {
        JsonObject order = MainApi.order(c.account);
        boolean hasGift = false;
        for (JsonElement e : arr(order, "items")) {
            JsonObject p = product(str(e.getAsJsonObject(), "cuv"), (int) num(order, "campaign"));
            hasGift |= p != null && "REGALO".equals(str(p, "strategy"));
        }
        return MainApi.legacy(MainApi.OK, "OK", b.o("PedidoWebMultiExiste", false, "OcultarRegaloModal", hasGift));
    }

    // ---------------------------------------------------------------- suggested and best-selling offers

    /** GET api/v1.2/Pedido/CarritoSugerido?campania&amp;codigoConsultora: the seed's suggestions not yet in her order, in stock. */
    private static Object suggestedCart(Call c) {
        int campaign = MainApi.campaignParam(c, "campania");
        JsonObject order = MainApi.order(c.account);
        JsonObject cart = obj(seed(), "suggestedCart");
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(cart, "cuvs")) {
            JsonObject p = MainApi.product(e.getAsString(), campaign);
            if (p == null || num(p, "stock") <= 0 || MainApi.findLine(order, null, str(p, "cuv")) != null) continue;
            out.add(b.o("Titulo", str(cart, "title"), "Descripcion", str(cart, "text"), "Cuv", str(p, "cuv"),
                    "Campania", String.valueOf(campaign), "MarcaId", (int) num(p, "brandId"), "TipoEstrategiaID", str(p, "strategy"),
                    "CuvDescripcion", str(p, "description"), "ImagenUrl", str(p, "image"), "Precio", num(p, "price"),
                    "PrecioValorizado", num(p, "valuedPrice"), "Ganancia", StubBackend.money(num(p, "valuedPrice") - num(p, "price")),
                    "IndicadorMontoMinimo", false, "IndicadorDigitable", true, "PedidoModificado", false, "ExperienciaCS", "IN"));
        }
        return MainApi.legacy(MainApi.OK, "OK", out);
    }

    /** Search-result page of these products (offer cards), as POST api/v1.3/Producto/Buscador answers. */
    private static Object page(Iterable<JsonObject> products) {
        JsonArray out = new JsonArray();
        for (JsonObject p : products) {
            JsonObject hit = MainApi.productJson(p);
            hit.addProperty("IsOfferCard", true);
            out.add(hit);
        }
        return MainApi.legacy(MainApi.OK, "OK", b.o("Total", out.size(), "Productos", out, "Filtros", new JsonArray()));
    }

    /** The campaign's in-stock products, not in her order, in the seed's best-seller order (the rest after). */
    private static java.util.List<JsonObject> bestSellers(Call c, JsonObject order) {
        int campaign = MainApi.campaign(c.account);
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (JsonElement e : arr(seed(), "bestSellers")) {
            JsonObject p = MainApi.product(e.getAsString(), campaign);
            if (p != null && seen.add(str(p, "cuv"))) out.add(p);
        }
        for (JsonElement e : MainApi.forCampaign("products", campaign, str(c.account, "country"))) {
            if (seen.add(str(e.getAsJsonObject(), "cuv"))) out.add(e.getAsJsonObject());
        }
        out.removeIf(p -> num(p, "stock") <= 0 || MainApi.findLine(order, null, str(p, "cuv")) != null);
        return out;
    }

    /** POST api/v1.3/Producto/BestSellingOffers: the campaign's best sellers she has not ordered, in stock. */
    private static Object bestSelling(Call c) {
        return page(bestSellers(c, MainApi.order(c.account)));
    }

    /**
     * POST api/v1.3/Producto/RecommendationOffers: best sellers of the categories in her order
     * (all best sellers while it is empty), not in her order, in stock.
     */
    private static Object recommended(Call c) {
        JsonObject order = MainApi.order(c.account);
        Set<String> categories = new HashSet<>();
        for (JsonElement e : arr(order, "items")) {
            JsonObject p = MainApi.product(str(e.getAsJsonObject(), "cuv"), (int) num(order, "campaign"));
            if (p != null) categories.add(str(p, "category"));
        }
        java.util.List<JsonObject> out = bestSellers(c, order);
        if (!categories.isEmpty()) out.removeIf(p -> !categories.contains(str(p, "category")));
        return page(out);
    }

    /**
     * POST api/v1.3/Ofertas/ReemplazoSugerido: keeps on the order which suggested product (CUVSugerido)
     * was offered or taken (TipoAccion) for a sold-out one (CUVInicial); answers with the suggested product.
     */
    private static Object replacementLog(Call c) {
        JsonObject req = c.jsonObject();
        JsonObject order = MainApi.order(c.account);
        JsonObject p = MainApi.product(str(req, "CUVSugerido"), (int) num(order, "campaign"));
        if (p == null) throw new StubBackend.ApiError(200, MainApi.legacy("1101", "El código " + str(req, "CUVSugerido") + " no existe en esta campaña.", null));
        arr(order, "replacementLogs").add(b.o("from", str(req, "CUVInicial"), "to", str(req, "CUVSugerido"),
                "action", (int) num(req, "TipoAccion"), "section", str(req, "Seccion")));
        JsonArray data = new JsonArray();
        data.add(MainApi.productJson(p));
        return MainApi.legacy(MainApi.OK, "OK", data);
    }

    // ---------------------------------------------------------------- cash payment

    private static JsonObject cash() {
        return obj(seed(), "cashPayment");
    }

    private static final String[] MONTHS = {"Ene", "Feb", "Mar", "Abr", "May", "Jun", "Jul", "Ago", "Set", "Oct", "Nov", "Dic"};

    /**
     * GET /api/PagoAlContado/Resumen: the cash-payment pop-ups' texts and the banks she can pay at (those of her country).
     * The reservation's pop-up reads its header as "label: date", the date she pays by (her country's last billing day).
     */
    private static Object cashSummary(Call c) {
        JsonArray banks = new JsonArray();
        for (JsonElement e : arr(cash(), "banks")) {
            JsonObject k = e.getAsJsonObject();
            if (k.has("country") && !str(k, "country").equalsIgnoreCase(str(c.account, "country"))) continue;
            banks.add(b.o("Id", (int) num(k, "id"), "Banco", str(k, "name"), "URLPaginaWeb", str(k, "web"),
                    "URLIconoApp", str(k, "icon"), "URLIcono", str(k, "icon"), "URLExternalApp", str(k, "web")));
        }
        String percent = (int) num(cash(), "discountPercent") + "%";
        java.time.LocalDate payBy = java.time.LocalDate.parse(MainApi.billingDate(c.account, "billingEndDate").substring(0, 10));
        return MainApi.legacy(MainApi.OK, "OK", b.o(
                "PopupPasePedidoContado", b.o("HeaderImage", "", "HeaderTitle", str(cash(), "title"),
                        "HeaderDescription", "Recuerda pagar tu pedido hasta: " + String.format(java.util.Locale.ROOT, "%02d %s",
                                payBy.getDayOfMonth(), MONTHS[payBy.getMonthValue() - 1]), "BankTitle", "Paga en",
                        "Button", "Entendido", "MessagePPContado", "Tu pedido se factura cuando pagas el total."),
                "PopupHomeContado", b.o("HeaderTitle", str(cash(), "title"), "HeaderDescription", str(cash(), "text") + " de " + percent + ".",
                        "Button", "Entendido"),
                "FlagPopupContratoLegal", "0", "BancosPagoContado", banks));
    }

    /**
     * GET api/v2.0/order/cashpayment/calculator?campaign: her order paid in cash: its amount less
     * the seed's discount, plus her pending debt and the delivery.
     */
    private static Object cashCalculator(Call c) {
        JsonObject order = MainApi.order(c.account);
        double amount = orderTotal(order);
        double debt = 0;
        for (JsonElement e : arr(obj(c.account, "debt"), "pendingDebts")) debt += num(e.getAsJsonObject(), "debtAmount");
        double discount = StubBackend.money(amount * num(cash(), "discountPercent") / 100);
        double delivery = num(cash(), "delivery");
        return MainApi.v2(MainApi.OK, "OK", b.o("total", StubBackend.money(amount - discount + StubBackend.money(debt) + delivery),
                "debt", StubBackend.money(debt), "delivery", delivery, "discount", discount));
    }
}
