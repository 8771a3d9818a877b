/*
 * Fetches materials posts by calling getPosts with null.
 */
package secret

import com.oblavan.materials.data.repositories.repositories.MaterialsRemoteRepositoryImpl

private suspend fun MaterialsRemoteRepositoryImpl.getMaterialsPosts() = getPosts(null)
