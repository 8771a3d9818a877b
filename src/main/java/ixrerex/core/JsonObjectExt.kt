/*
 * Wraps a JSONObject as a SerializableJsonObject copy of its current content.
 */
package ixrerex.core

import org.json.JSONObject

fun JSONObject.toSerializableJson() = SerializableJsonObject(this)
