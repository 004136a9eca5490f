package com.nornevel.metals.fivemetals.model;

/**
 * Data of the add, delete and cancel replies; nothing is read from it.
 */
public class AddCartModel {
}
