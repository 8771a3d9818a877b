package com.oblavan.baseline;

/**
 * <p>
 * Empty implementation of
 * {@link OblavanApplication_HiltComponents.ViewWithFragmentC}.
 * <p><h3>Dependencies:</h3> <ul> <li> {@link
 * OblavanApplication_HiltComponents.ViewWithFragmentC}</li> </ul>
 */
public final class ViewWithFragmentComponentImpl extends OblavanApplication_HiltComponents.ViewWithFragmentC {
}
