/*
 * Declares an empty public class with no fields or methods.
 */
package com.pelvevo.converter.util;

public class ConnectionClass {
}
