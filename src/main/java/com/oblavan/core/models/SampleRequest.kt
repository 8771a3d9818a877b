/*
 * Declares a request class that carries no fields or behavior.
 */
package com.oblavan.core.models

class SampleRequest {
}
