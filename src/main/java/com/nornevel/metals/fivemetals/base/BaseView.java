/*
 * Empty marker type for views; it declares no methods.
 */
package com.nornevel.metals.fivemetals.base;

public interface BaseView {

}
