// Part of the stand-in for the app's backends (see StubBackend), for tests and the start command; not the real service.
package backend;

import static backend.StubBackend.bool;
import static backend.StubBackend.obj;
import static backend.StubBackend.str;

import backend.StubBackend.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

/**
 * The consultant's own profile on the app's API (HomeApiService): nickname, landline, other phone
 * and WhatsApp choice; a new e-mail waits for its confirmation; a new cellphone is set once the SMS
 * code sent to it is confirmed; an uploaded photo, served back from this server, becomes the profile
 * picture once the profile points at it. RefreshData reads the same seed fields back.
 */
final class ProfileApi {

    private static StubBackend b;

    private ProfileApi() {
    }

    static void register(StubBackend backend) {
        b = backend;
        b.route("main", "PUT", "api/v1.1/Account/Perfil", true, ProfileApi::updateProfile);
        b.route("main", "POST", "api/v1.2/Account/EnviarCorreo", true, ProfileApi::sendEmail);
        b.route("main", "POST", "api/v1.2/Account/EnviarSmsCodigo", true, ProfileApi::sendSms);
        b.route("main", "POST", "api/v1.2/Account/ConfirmarSmsCodigo", true, ProfileApi::confirmSms);
        b.route("main", "POST", "api/v1.1/FileManager", true, ProfileApi::uploadFile);
        b.route("main", "PATCH", "api/v1.1/Account/FotoPerfil", true, ProfileApi::setPhoto);
        b.route("main", "GET", "avatar/{file}", false, ProfileApi::picture);
    }

    private static String key(JsonObject who) {
        return "sms:" + str(who, "country") + ":" + str(who, "user");
    }

    /** PUT api/v1.1/Account/Perfil: keeps the editable fields (a blank nickname keeps the old one); e-mail and cellphone change elsewhere. */
    private static Object updateProfile(Call c) {
        JsonObject req = c.jsonObject();
        JsonObject profile = c.account.getAsJsonObject("profile");
        String nickname = str(req, "sobrenombre");
        if (nickname != null && !nickname.isBlank()) c.account.getAsJsonObject("login").addProperty("sobrenombre", nickname.trim());
        profile.addProperty("telefono", str(req, "Telefono"));
        profile.addProperty("otroTelefono", str(req, "OtroTelefono"));
        profile.addProperty("notificacionesWhatsapp", bool(req, "notificacionesWhatsapp"));
        return MainApi.legacy(MainApi.OK, "Datos actualizados", new JsonArray());
    }

    /** POST api/v1.2/Account/EnviarCorreo: the new e-mail is pending until the consultant confirms it. */
    private static Object sendEmail(Call c) {
        String email = str(c.jsonObject(), "CorreoNuevo");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw MainApi.fail(400, 1202, "Ingresa un correo válido.");
        }
        for (JsonElement e : MainApi.consultants()) {
            if (email.equalsIgnoreCase(str(e.getAsJsonObject(), "email"))) {
                throw MainApi.fail(400, 1203, "El correo ya está registrado.");
            }
        }
        JsonObject profile = c.account.getAsJsonObject("profile");
        profile.addProperty("pendingEmail", email);
        profile.addProperty("changeEmailPending", true);
        return MainApi.legacy(MainApi.OK, "OK",
                b.o("Succcess", true, "Code", MainApi.OK, "Message", "Te enviamos un correo de confirmación a " + email));
    }

    /** POST api/v1.2/Account/EnviarSmsCodigo: sends (stores) a code for the new cellphone. */
    private static Object sendSms(Call c) {
        JsonObject req = c.jsonObject();
        String phone = str(req, "CelularNuevo");
        if (phone == null || !phone.matches("9\\d{8}")) throw MainApi.fail(400, 1204, "Ingresa un celular válido.");
        if (phone.equals(str(c.account, "cellphone"))) throw MainApi.fail(400, 1205, "Es el celular que ya tienes registrado.");
        String code = b.newDigits(6);
        obj(b.state, "otps").add(key(c.account), b.o("code", code, "channel", "sms", "phone", phone,
                "expires", System.currentTimeMillis() + 10 * 60_000L));
        JsonObject profile = c.account.getAsJsonObject("profile");
        profile.addProperty("pendingCelular", phone);
        profile.addProperty("changeCelularPending", true);
        System.out.println("[stub-backend] OTP for " + key(c.account) + ": " + code);
        return MainApi.legacy(MainApi.OK, "Código enviado", null);
    }

    /** POST api/v1.2/Account/ConfirmarSmsCodigo: the right code makes the new cellphone the consultant's. */
    private static Object confirmSms(Call c) {
        JsonObject otp = obj(b.state, "otps").getAsJsonObject(key(c.account));
        if (otp == null || otp.get("expires").getAsLong() < System.currentTimeMillis()) {
            throw MainApi.fail(400, 1013, "El código venció. Solicita uno nuevo.");
        }
        if (!otp.get("code").getAsString().equals(str(c.jsonObject(), "CodigoSms"))) {
            throw MainApi.fail(400, 1011, "El código ingresado es incorrecto.");
        }
        obj(b.state, "otps").remove(key(c.account));
        c.account.addProperty("cellphone", str(otp, "phone"));
        JsonObject profile = c.account.getAsJsonObject("profile");
        profile.addProperty("pendingCelular", "");
        profile.addProperty("changeCelularPending", false);
        return MainApi.legacy(MainApi.OK, "Celular actualizado", null);
    }

    /**
     * POST api/v1.1/FileManager?TipoArchivo=01: keeps the multipart part "Archivo" for the consultant
     * under its file name and answers with that name and the URL the picture is served at (on this
     * server, its address known only at run time: GET avatar/{file}).
     */
    private static Object uploadFile(Call c) {
        if (!"01".equals(c.query("TipoArchivo"))) throw MainApi.fail(400, 1206, "Tipo de archivo no válido.");
        // Read byte for byte (ISO-8859-1), so the picture's bytes come out as they were sent.
        String body = new String(c.raw, StandardCharsets.ISO_8859_1);
        java.util.regex.Matcher part = java.util.regex.Pattern
                .compile("name=\"Archivo\"; filename=\"([^\"]+)\"\r?\n(?:[^\r\n]+\r?\n)*\r?\n").matcher(body);
        if (!part.find()) throw MainApi.fail(400, 1207, "No se recibió ningún archivo.");
        int end = body.indexOf("\r\n--", part.end());
        int size = (end < 0 ? body.length() : end) - part.end();
        if (size <= 0) throw MainApi.fail(400, 1207, "No se recibió ningún archivo.");
        String name = part.group(1).replaceAll("[^A-Za-z0-9_.-]", "_");
        String url = b.url() + "/avatar/" + name;
        byte[] picture = body.substring(part.end(), part.end() + size).getBytes(StandardCharsets.ISO_8859_1);
        obj(b.state, "uploads").add(name, b.o("owner", str(c.account, "country") + ":" + str(c.account, "user"), "size", size, "url", url,
                "bytes", Base64.getEncoder().encodeToString(picture)));
        return b.o("code", MainApi.OK, "message", "Archivo cargado", "Data", b.o("NombreImagen", name, "UrlImagen", url));
    }

    /** GET avatar/{file}: an uploaded picture, as it was sent. */
    private static Object picture(Call c) {
        JsonObject upload = obj(b.state, "uploads").getAsJsonObject(c.param("file"));
        if (upload == null) throw MainApi.fail(404, 404, "Imagen no encontrada");
        String type = URLConnection.guessContentTypeFromName(c.param("file"));
        return new StubBackend.Reply(200, Base64.getDecoder().decode(str(upload, "bytes")),
                Map.of("Content-Type", type == null ? "application/octet-stream" : type));
    }

    /** PATCH api/v1.1/Account/FotoPerfil?NombreArchivo=: one of the consultant's uploads becomes her profile picture. */
    private static Object setPhoto(Call c) {
        String name = c.query("NombreArchivo");
        JsonObject upload = name == null ? null : obj(b.state, "uploads").getAsJsonObject(name);
        if (upload == null || !(str(c.account, "country") + ":" + str(c.account, "user")).equals(str(upload, "owner"))) {
            throw MainApi.fail(400, 1208, "No encontramos la imagen.");
        }
        c.account.getAsJsonObject("profile").addProperty("profileImageURL", str(upload, "url"));
        return b.o("code", MainApi.OK, "message", "Foto actualizada");
    }
}
