package com.oblavan.baseline;

/**
 * Marker Interface
 */
public interface ComponentTag {
}
