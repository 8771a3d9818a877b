/*
 * Evaluates a JSON segmentation tree against a map of custom variables and returns whether it
 * matches. evaluateSegmentDsl is the entry point and turns any exception into a logged false.
 * evaluateSegmentNode recurses: registry keys act as combinators, and every other key is a leaf,
 * checked through SegmentOperand or the first rule object with that key.
 */
package secret

import com.fensaza.insights.events.VWOLog
import org.json.JSONArray
import org.json.JSONObject

class SegmentEvaluator {

    /**
     * Example: {"and":[{"or":[A,B]},{"not":C}]} with A false, B true and C false gives or true and
     * not true, so and returns true.
     */
    fun evaluateSegmentDsl(dsl: JSONObject, customVariables: Map<String, Any>): Boolean {
        return try {
            evaluateSegmentNode(dsl, customVariables)
        } catch (e: Exception) {
            VWOLog.e(
                "SEGMENTATION_ERROR",
                linkedMapOf("err" to e.message, "customVariables" to customVariables.toString()).toString(),
                e,
                true,
                true
            )
            false
        }
    }

    fun evaluateSegmentNode(node: Any?, customVariables: Map<String, Any>?): Boolean {
        val segmentKeyRegistry: SegmentKeyRegistry = SegmentKeyRegistry()
        if (node is JSONObject) {

            // Only the first key of an object is read; further keys in the same object are
            // ignored, and an empty object falls through to false.
            val keys = node.keys()
            if (keys.hasNext()) {
                val key = keys.next()
                val operandValue = node.opt(key) ?: return false
                return if (segmentKeyRegistry.keys.contains(key)) {
                    when {
                        // "or" stops at the first true child; an empty array or a non-array
                        // operand is false.
                        key.equals("or") -> {
                            if (operandValue is JSONArray) {
                                val operandLength = operandValue.length()
                                if (operandLength > 0) {
                                    for (index in 0 until operandLength) {
                                        val result =
                                            evaluateSegmentNode(operandValue.get(index), customVariables)
                                        if (result) {
                                            return true
                                        }
                                    }
                                }
                                false
                            } else {
                                false
                            }
                        }

                        // "and" stops at the first false child, but an empty array is true, the
                        // reverse of "or"; a non-array operand is false.
                        key.equals("and") -> {
                            if (operandValue is JSONArray) {
                                val operandLength = operandValue.length()
                                if (operandLength > 0) {
                                    for (index in 0 until operandLength) {
                                        val result =
                                            evaluateSegmentNode(
                                                operandValue.get(index),
                                                customVariables
                                            )
                                        if (!result) {
                                            return false
                                        }
                                    }
                                }
                                true
                            } else {
                                false
                            }
                        }

                        else -> {
                            val result =
                                evaluateSegmentNode(operandValue, customVariables)
                            // Other registry keys evaluate their operand first; "not", matched
                            // ignoring case unlike "and" and "or", inverts it, and every other
                            // such key yields false.
                            return if (key.equals("not", true)) result.not()
                            else false
                        }
                    }
                } else {
                    val operand = SegmentOperand(key, operandValue)
                    return try {
                        when {
                            // Passes the operand's variable name, or an empty string when it has
                            // none, together with the whole map.
                            operand.key.equals("custom_variable", true) -> {
                                operand.evaluate(
                                    operand.variableName.orEmpty(),
                                    customVariables
                                )
                            }

                            // Compares the trimmed "device_type" map entry with the trimmed
                            // operand value; a null map gives false, and a non-string entry throws
                            // and ends as false below.
                            operand.key.equals("device_type", true) -> {
                                if (customVariables != null) {
                                    operand.evaluate(
                                        (customVariables["device_type"] as String?)?.trim()
                                            .orEmpty(),
                                        operand.operandValue?.trim().orEmpty()
                                    )
                                } else {
                                    false
                                }
                            }

                            else -> {
                                // Picks the first rule whose key equals the operand key exactly,
                                // case included; with no match the leaf is false.
                                val rule = listOf(
                                    AlphaSegmentRule,
                                    BetaSegmentRule,
                                    GammaSegmentRule,
                                    DeltaSegmentRule,
                                    EpsilonSegmentRule,
                                    ZetaSegmentRule,
                                    EtaSegmentRule,
                                    ThetaSegmentRule,
                                    CountryDimension,
                                    IotaSegmentRule,
                                    KappaSegmentRule,
                                    LambdaSegmentRule,
                                    MuSegmentRule,
                                    NuSegmentRule,
                                    XiSegmentRule,
                                    OmicronSegmentRule,
                                    PiSegmentRule
                                ).find {
                                    it.key == operand.key
                                } ?: return false

                                rule.evaluate(customVariables, operand.operandValue)
                            }
                        }
                    } catch (ex: Exception) {
                        // A failing leaf is logged and counts as false rather than aborting the
                        // whole tree.
                        VWOLog.e(
                            "SegmentOperand",
                            ex,
                            false,
                            true
                        )
                        false
                    }
                }
            }
        }
        return false
    }
}
