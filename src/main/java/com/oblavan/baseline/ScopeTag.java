package com.oblavan.baseline;

/**
 * Marker interface
 */
public interface ScopeTag {
}
