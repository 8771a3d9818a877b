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
import java.time.Instant;

/**
 * The consultant's clients on the app's own API (ClientsApiService): the list, the sync that adds
 * and edits clients, and a client's notes. Clients are kept under the consultant in the seed, in
 * the legacy JSON names the app reads (ClienteID, Nombres, Notas ...).
 */
final class ClientsApi {

    private static StubBackend b;

    private ClientsApi() {
    }

    static void register(StubBackend backend) {
        b = backend;
        b.route("main", "GET", "api/Cliente/Clientes", true, ClientsApi::clients);
        b.route("main", "POST", "api/Cliente/Sincronizar", true, ClientsApi::sync);
        b.route("main", "POST", "api/Cliente/{clientId}/Nota", true, ClientsApi::addNote);
        b.route("main", "PUT", "api/Cliente/{clientId}/Nota/{noteId}", true, ClientsApi::editNote);
        b.route("main", "DELETE", "api/Cliente/{clientId}/Nota/{noteId}", true, ClientsApi::deleteNote);
    }

    /** GET api/Cliente/Clientes[?ClienteID]: all the consultant's clients, or the one asked. */
    private static Object clients(Call c) {
        String asked = c.query("ClienteID");
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(c.account, "clients")) {
            if (asked == null || asked.equals(str(e.getAsJsonObject(), "ClienteID"))) out.add(shown(e.getAsJsonObject()));
        }
        return MainApi.legacy(MainApi.OK, "OK", out);
    }

    /**
     * POST api/Cliente/Sincronizar: a client without a known ClienteID (or ID, which an edit sends alone) is added,
     * else its sent fields replace the stored ones.
     */
    private static Object sync(Call c) {
        if (!c.json().isJsonArray()) throw new ApiError(400, MainApi.errorBody(400, "Se esperaba una lista de clientes"));
        JsonArray clients = arr(c.account, "clients");
        JsonArray out = new JsonArray();
        for (JsonElement e : c.json().getAsJsonArray()) {
            JsonObject sent = e.getAsJsonObject();
            JsonObject stored = client(c, str(sent, "ClienteID"));
            if (stored == null) stored = client(c, str(sent, "ID"));
            if (stored == null) {
                stored = new JsonObject();
                stored.addProperty("ClienteID", nextId(clients, "ClienteID"));
                stored.add("Notas", new JsonArray());
                clients.add(stored);
            }
            for (String key : sent.keySet()) {
                if (!key.equals("ClienteID") && !key.equals("ID") && !key.equals("Notas") && !sent.get(key).isJsonNull()) stored.add(key, sent.get(key));
            }
            stored.addProperty("CodigoRespuesta", MainApi.OK);
            stored.addProperty("MensajeRespuesta", "Cliente sincronizado");
            out.add(shown(stored));
        }
        return MainApi.legacy(MainApi.OK, "OK", out);
    }

    /** POST api/Cliente/{clientId}/Nota: stores the note and answers it with its new NotaId. */
    private static Object addNote(Call c) {
        JsonObject client = existing(c);
        JsonObject sent = c.jsonObject();
        JsonArray notes = arr(client, "Notas");
        JsonObject note = b.o("NotaId", nextId(notes, "NotaId"), "ConsultoraId", Integer.parseInt(MainApi.id(c.account)),
                "ClienteId", (int) num(client, "ClienteID"), "Descripcion", str(sent, "Descripcion"),
                "Fecha", Instant.now().toString(), "Status", 1);
        notes.add(note);
        return MainApi.legacy(MainApi.OK, "Nota agregada", note);
    }

    /** PUT api/Cliente/{clientId}/Nota/{noteId}: replaces the note's text. */
    private static Object editNote(Call c) {
        JsonObject note = note(existing(c), c.param("noteId"));
        note.addProperty("Descripcion", str(c.jsonObject(), "Descripcion"));
        return MainApi.legacy(MainApi.OK, "Nota actualizada", true);
    }

    /** DELETE api/Cliente/{clientId}/Nota/{noteId}: removes the note. */
    private static Object deleteNote(Call c) {
        JsonObject client = existing(c);
        arr(client, "Notas").remove(note(client, c.param("noteId")));
        return MainApi.legacy(MainApi.OK, "Nota eliminada", true);
    }

    /** The client as sent to the app: its ID, the key the app edits and reloads it by, is its ClienteID. */
    private static JsonObject shown(JsonObject stored) {
        JsonObject client = stored.deepCopy();
        client.add("ID", stored.get("ClienteID"));
        return client;
    }

    private static JsonObject client(Call c, String id) {
        for (JsonElement e : arr(c.account, "clients")) {
            if (id != null && id.equals(str(e.getAsJsonObject(), "ClienteID"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject existing(Call c) {
        JsonObject client = client(c, c.param("clientId"));
        if (client == null) throw new ApiError(404, MainApi.legacy("1201", "El cliente no existe", null));
        return client;
    }

    private static JsonObject note(JsonObject client, String id) {
        for (JsonElement e : arr(client, "Notas")) {
            if (id.equals(str(e.getAsJsonObject(), "NotaId"))) return e.getAsJsonObject();
        }
        throw new ApiError(404, MainApi.legacy("1202", "La nota no existe", false));
    }

    private static int nextId(JsonArray items, String key) {
        int max = 0;
        for (JsonElement e : items) max = Math.max(max, (int) num(e.getAsJsonObject(), key));
        return max + 1;
    }
}
