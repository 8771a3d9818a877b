package com.oblavan.baseline;

/**
 * <p>
 * Empty implementation of {@link OblavanApplication_HiltComponents.ViewC}.
 * <p><h3>Dependencies:</h3> <ul> <li> {@link OblavanApplication_HiltComponents.ViewC}</li>
 * </ul>
 */
public final class ViewComponentImpl extends OblavanApplication_HiltComponents.ViewC {
}
