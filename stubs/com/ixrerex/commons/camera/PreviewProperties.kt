// Stand-in for the ixrerex identity-verification SDK, which no registry serves: only the members this app calls.
package com.ixrerex.commons.camera

/**
 * Properties of a started camera preview; the stand-in has no camera, so it carries none.
 */
class PreviewProperties
