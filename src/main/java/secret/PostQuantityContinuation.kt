/*
 * Suspends for the repository's post-quantity request and returns its result untyped.
 */
package secret

import com.oblavan.materials.data.repositories.repositories.MaterialsRemoteRepositoryImpl

suspend fun PostQuantityContinuation(materialsRemoteRepositoryImpl: MaterialsRemoteRepositoryImpl): Any? {
	return materialsRemoteRepositoryImpl.getPostQuantity()
}
