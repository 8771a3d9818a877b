package secret

import kotlin.reflect.jvm.internal.impl.name.ClassId

// `ClassId::getOuterClassId` — returns the enclosing class id of a
// nested class (null for a top-level class).
internal object ClassIdOuterClassIdReference : Function1<ClassId, ClassId?> {
  /**
   * A nested class yields only its directly enclosing class id, one level up.
   */
  override fun invoke(p0: ClassId): ClassId? = p0.outerClassId
}
