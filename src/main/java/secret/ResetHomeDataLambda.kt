/*
 * Replaces the shared top-level defaultHomeDataModel with a copy in which one boolean is cleared.
 */
package secret

import com.oblavan.home.viewmodels.defaultHomeDataModel

/**
 * copy builds a new instance, so readers still holding the previous reference keep seeing the old
 * value. All 52 components are passed by position, so adding, removing or reordering properties in
 * the model's constructor changes which argument receives false. That change can either fail to
 * compile or silently clear a different field.
 */
object ResetHomeDataLambda : () -> Unit {
    // Only the fifteenth property is set to false; every other property keeps its current value.
    override fun invoke() { val model = defaultHomeDataModel; defaultHomeDataModel = model.copy(model.component1(), model.component2(), model.component3(), model.component4(), model.component5(), model.component6(), model.component7(), model.component8(), model.component9(), model.component10(), model.component11(), model.component12(), model.component13(), model.component14(), false, model.component16(), model.component17(), model.component18(), model.component19(), model.component20(), model.component21(), model.component22(), model.component23(), model.component24(), model.component25(), model.component26(), model.component27(), model.component28(), model.component29(), model.component30(), model.component31(), model.component32(), model.component33(), model.component34(), model.component35(), model.component36(), model.component37(), model.component38(), model.component39(), model.component40(), model.component41(), model.component42(), model.component43(), model.component44(), model.component45(), model.component46(), model.component47(), model.component48(), model.component49(), model.component50(), model.component51(), model.component52()) }
}
