package com.oblavan.core.models

/**
 * Kind of preferences file: a plain one, or one meant for secrets such as tokens.
 */
enum class SharedPrefType {
    NormalSharedPref,
    SecuredSharedPref
}
