// Part of the stand-in for the app's backends (see StubBackend), for tests and the start command; not the real service.
package backend;

import static backend.StubBackend.arr;
import static backend.StubBackend.num;
import static backend.StubBackend.str;

import backend.StubBackend.ApiError;
import backend.StubBackend.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Orders the consultant's clients placed online (the seed's "clientOrders" under the consultant), on
 * the app's own API (OrderApiService): the list waiting for approval, approving products into the
 * consultant's order, and rejecting them.
 */
final class PendingOrdersApi {

    private static StubBackend b;

    private PendingOrdersApi() {
    }

    static void register(StubBackend backend) {
        b = backend;
        b.route("main", "GET", "api/v1.2/Pedido/Pendiente", true, PendingOrdersApi::pending);
        b.route("main", "POST", "api/v1.2/Pedido/Pendiente", true, PendingOrdersApi::approve);
        b.route("main", "POST", "api/v1.3/Pedido/RechazoMultiple", true, PendingOrdersApi::reject);
    }

    /** GET api/v1.2/Pedido/Pendiente?campaniaID: the clients with pending products, and those products. */
    private static Object pending(Call c) {
        String asked = c.query("campaniaID");
        JsonArray clients = new JsonArray();
        JsonArray products = new JsonArray();
        for (JsonElement e : arr(c.account, "clientOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (!"pending".equals(str(o, "status")) || (asked != null && !asked.equals(str(o, "campaign")))) continue;
            JsonArray details = new JsonArray();
            double total = 0;
            for (JsonElement i : arr(o, "items")) {
                JsonObject item = i.getAsJsonObject();
                if (!"pending".equals(str(item, "status"))) continue;
                JsonObject p = MainApi.product(str(item, "cuv"), (int) num(o, "campaign"));
                double price = p == null ? 0 : num(p, "price");
                total += price * num(item, "quantity");
                details.add(b.o("PedidoId", (int) num(o, "id"), "PedidoDetalleId", (int) num(item, "detailId"),
                        "Cuv", str(item, "cuv"), "Cantidad", (int) num(item, "quantity"), "FechaSolicitud", str(o, "requested")));
                if (p != null && StubBackend.find(products, "CUV", str(item, "cuv")) == null) {
                    products.add(b.o("CUV", str(p, "cuv"), "Producto", str(p, "description"), "MarcaID", (int) num(p, "brandId"),
                            "Cantidad", (int) num(item, "quantity"), "PrecioUnitario", num(p, "price"),
                            "PrecioTotal", StubBackend.money(price * num(item, "quantity")), "MedioContacto", str(o, "contactName"),
                            "Url", str(p, "image"), "CodigoSap", str(p, "sap")));
                }
            }
            clients.add(b.o("Id", str(o, "id"), "IdPedidoPendiente", str(o, "id"), "Cliente", str(o, "client"),
                    "Telefono", str(o, "phone"), "Email", str(o, "email"), "Direccion", str(o, "address"),
                    "MensajeDelCliente", str(o, "message"), "Leido", 0, "Estado", "P", "Campania", str(o, "campaign"),
                    "FechaSolicitud", str(o, "requested"), "FlagMedio", str(o, "contact"), "MedioContacto", str(o, "contactName"),
                    "PrecioTotal", StubBackend.money(total), "DetallePedido", details));
        }
        return MainApi.legacy(MainApi.OK, "OK", b.o("ListaClientes", clients, "ListaProductos", products));
    }

    /** POST api/v1.2/Pedido/Pendiente: each product sent (ListaPedido) goes into the consultant's order. */
    private static Object approve(Call c) {
        JsonObject order = MainApi.order(c.account);
        MainApi.checkEditable(order);
        for (JsonElement e : arr(c.jsonObject(), "ListaPedido")) {
            JsonObject sent = e.getAsJsonObject();
            JsonObject item = item(c, str(sent, "IdPedidoPendiente"), str(sent, "IdPedidoPendienteDetalle"));
            int quantity = sent.has("Cantidad") && !sent.get("Cantidad").isJsonNull() ? sent.get("Cantidad").getAsInt() : (int) num(item, "quantity");
            MainApi.changeQuantity(c.account, order, str(item, "cuv"), quantity, null);
            item.addProperty("status", "approved");
        }
        settle(c);
        return new StubBackend.Reply(200, null);
    }

    /** POST api/v1.3/Pedido/RechazoMultiple: the products sent per client are refused with the reason given. */
    private static Object reject(Call c) {
        JsonObject req = c.jsonObject();
        for (JsonElement v : arr(req, "VistaPorCliente")) {
            for (JsonElement e : arr(v.getAsJsonObject(), "ListaProductos")) {
                JsonObject sent = e.getAsJsonObject();
                JsonObject item = item(c, str(sent, "PedidoId"), str(sent, "PedidoDetalleId"));
                item.addProperty("status", "rejected");
                item.addProperty("reason", (int) num(req, "TipoRechazo"));
            }
        }
        settle(c);
        return new StubBackend.Reply(200, null);
    }

    private static JsonObject item(Call c, String orderId, String detailId) {
        JsonObject o = StubBackend.find(arr(c.account, "clientOrders"), "id", orderId);
        JsonObject item = o == null ? null : StubBackend.find(arr(o, "items"), "detailId", detailId);
        if (item == null || !"pending".equals(str(item, "status"))) {
            throw new ApiError(400, MainApi.errorBody(1401, "El pedido del cliente no está pendiente"));
        }
        return item;
    }

    /** A client order with no pending product left is done. */
    private static void settle(Call c) {
        for (JsonElement e : arr(c.account, "clientOrders")) {
            JsonObject o = e.getAsJsonObject();
            boolean open = false;
            for (JsonElement i : arr(o, "items")) open |= "pending".equals(str(i.getAsJsonObject(), "status"));
            if (!open) o.addProperty("status", "done");
        }
    }
}
