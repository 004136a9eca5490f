/*
 * Holds two constants: int SUCCESS equal to 1 and String CODE "0".
 */
package com.nornevel.metals.fivemetals.network;

public class HttpCode {
    public static final int SUCCESS = 1;
    public static final String CODE="0";
}
