package com.nornevel.metals.fivemetals.widget.utils;

/**
 * Type of BaseActivity's tintManager field, which nothing sets; the status bar is coloured by
 * StatusbarUtils.
 */
public class SystemBarTintManager {
}
