package com.nornevel.metals.fivemetals.model;

/**
 * Data of the register reply; nothing is read from it.
 */
public class RegisterModel {
}
