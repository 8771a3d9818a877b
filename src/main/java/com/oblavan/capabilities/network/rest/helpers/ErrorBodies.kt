package com.oblavan.capabilities.network.rest.helpers

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.oblavan.capabilities.network.rest.data.GenericErrorModel
import okhttp3.ResponseBody

/**
 * The main API's error body ({"errorCode", "message", "status"}) with the HTTP status as code.
 * An empty or unreadable body gives a model with only the code.
 */
fun fetchMainGenericErrorBody(code: Int, errorBody: ResponseBody?): GenericErrorModel =
    parseErrorBody(code, errorBody, "message", "Message")

/**
 * The forgot-password service's error body, which may use the legacy {"Code", "Message"} keys.
 */
fun fetchForgotPasswordGenericErrorBody(code: Int, errorBody: ResponseBody?): GenericErrorModel =
    parseErrorBody(code, errorBody, "Message", "message")

/**
 * An OAuth-style error body ({"error", "error_description"}) or, failing that, the main one.
 */
fun fetchErrorGenericErrorBody(code: Int, errorBody: ResponseBody?): GenericErrorModel =
    parseErrorBody(code, errorBody, "error_description", "message", "Message")

/**
 * Reads the body once; the first of messageKeys present gives the message.
 */
private fun parseErrorBody(code: Int, errorBody: ResponseBody?, vararg messageKeys: String): GenericErrorModel {
    val text = try {
        errorBody?.string()
    } catch (exception: java.io.IOException) {
        null
    }
    val json: JsonObject = try {
        text?.takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it) }?.takeIf { it.isJsonObject }?.asJsonObject
    } catch (exception: RuntimeException) {
        null
    } ?: return GenericErrorModel(code = code)
    val message = messageKeys.firstNotNullOfOrNull { key ->
        json.get(key)?.takeIf { it.isJsonPrimitive }?.asString
    }
    val errorCode = listOf("errorCode", "Code", "code").firstNotNullOfOrNull { key ->
        json.get(key)?.takeIf { it.isJsonPrimitive }?.asString?.toIntOrNull()
    } ?: -1
    val status = json.get("status")?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
    return GenericErrorModel(code = code, message = message, status = status, errorCode = errorCode)
}
