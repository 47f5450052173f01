/*
 * Declares an empty public class with no fields or methods.
 */
package com.belbeto.steam;

public class Test {

}
