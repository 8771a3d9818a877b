/*
 * A single callable whose constructor variant picks one of two jobs: writing accessibility labels
 * and test tags onto a Compose semantics receiver, or declaring parameter and return qualifiers on
 * a reflection function enhancement builder. The untyped invoke casts its argument to whichever
 * receiver the variant needs and calls the matching typed method. The two selector strings are the
 * only inputs: they are text in the labels and type names in the builder calls. Each variant must
 * be paired with the right argument type.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.a
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.c

/**
 * Holds no mutable state, so repeated calls on the same target write the same result.
 */
class SemanticsLabelLambda(
    private val firstSelector: String,
    private val secondSelector: String,
    private val variant: Int
) : (Any?) -> Unit {

    // Variants 0 to 17 label a semantics receiver, all others describe a function's type enhancements
    override fun invoke(target: Any?) {
        if (variant in 0..17) {
            // A target of another type, or null, makes this cast throw.
            invoke(target as SemanticsPropertyReceiver)
        } else {
            applyEnhancement(target as SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder)
        }
    }

    /**
     * If called directly with a variant above 17, this takes the else branch and writes the
     * minimum-length validation label.
     */
    fun invoke(receiver: SemanticsPropertyReceiver) {
        with(receiver) {
            when (variant) {
                // Only the description is set, for example "Plan, Total" from selectors Plan and
                // Total; the test tag stays untouched.
                0, 1, 2 -> contentDescription = "$firstSelector, $secondSelector"
                3 -> {
                    contentDescription = "Navigation Drawer Menu Title"
                    // The description is fixed, while the tag joins both selectors with a hyphen.
                    testTag = "$firstSelector-$secondSelector"
                }
                4 -> {
                    contentDescription = firstSelector
                    testTag = secondSelector
                }
                5 -> {
                    // substring(1) drops the first character, so "#3" gives metric "3"; an empty
                    // firstSelector throws here.
                    val metric = firstSelector.substring(1)
                    contentDescription = "Digital Catalog Summary Metric $metric for $secondSelector"
                    testTag = "Digital Catalog Summary Metric $metric for $secondSelector"
                }
                6 -> {
                    contentDescription = "$firstSelector Edit Button Text $secondSelector"
                    testTag = "$firstSelector Edit Button Text $secondSelector"
                }
                // Variants 7 and 9 write identical labels, as do 8 and 10, and both pairs keep a
                // trailing space in the tag.
                7, 9 -> {
                    contentDescription = "$firstSelector Bottom Message $secondSelector Icon "
                    testTag = "$firstSelector Bottom Message $secondSelector Icon "
                }
                8, 10 -> {
                    contentDescription = "$firstSelector Bottom Message $secondSelector Text "
                    testTag = "$firstSelector Bottom Message $secondSelector Text "
                }
                11, 13 -> {
                    contentDescription = "$firstSelector $secondSelector Text"
                    testTag = "$firstSelector $secondSelector Text"
                }
                12, 14 -> {
                    contentDescription = "$firstSelector $secondSelector Value"
                    testTag = "$firstSelector $secondSelector Value"
                }
                // Variants 15 to 17 share the selector prefix and differ only in the fixed
                // validation text after it, trailing spaces included.
                15 -> {
                    contentDescription = "$firstSelector $secondSelector Validations Text-> "
                    testTag = "$firstSelector $secondSelector Validations Text-> "
                }
                16 -> {
                    contentDescription = "$firstSelector $secondSelector Validations Debe tener un numero "
                    testTag = "$firstSelector $secondSelector Validations Debe tener un numero "
                }
                else -> {
                    contentDescription = "$firstSelector $secondSelector Validations Minimo 7 caracters "
                    testTag = "$firstSelector $secondSelector Validations Minimo 7 caracters "
                }
            }
        }
    }

    /**
     * If called directly with any variant outside 18 to 22, including 0 to 17, this takes the else
     * branch.
     */
    fun applyEnhancement(builder: SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) {
        when (variant) {
            18 -> {
                builder.parameter(firstSelector, b)
                builder.parameter(secondSelector, b, b, a, a)
                builder.returns(firstSelector, a)
            }
            19 -> {
                builder.parameter(firstSelector, b)
                builder.parameter(secondSelector, b, b, b)
                builder.returns(firstSelector, b)
            }
            20 -> {
                builder.parameter(firstSelector, b)
                builder.parameter(secondSelector, b, b, c, a)
                builder.returns(firstSelector, a)
            }
            21 -> {
                builder.parameter(firstSelector, b)
                // Variant 21 calls parameter three times, twice with firstSelector, so it
                // describes one more parameter than variants 18 to 20.
                builder.parameter(firstSelector, c)
                builder.parameter(secondSelector, b, c, c, a)
                builder.returns(firstSelector, a)
            }
            22 -> {
                builder.parameter(firstSelector, c)
                // Variant 22 and the default describe a single parameter and give the return two
                // qualifier entries instead of one.
                builder.returns(secondSelector, b, c)
            }
            else -> {
                builder.parameter(firstSelector, a)
                builder.returns(secondSelector, b, c)
            }
        }
    }
}
