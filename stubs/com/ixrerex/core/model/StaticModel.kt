// Stand-in for the ixrerex identity-verification SDK, which no registry serves: only the members this app calls.
package com.ixrerex.core.model

/**
 * Marks a model the SDK keeps for the whole verification session (ids, tokens, call settings).
 */
interface StaticModel
