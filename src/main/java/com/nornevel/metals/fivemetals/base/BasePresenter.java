package com.nornevel.metals.fivemetals.base;

/**
 * Empty marker type for presenters; it declares no methods.
 */
public interface BasePresenter {

}
