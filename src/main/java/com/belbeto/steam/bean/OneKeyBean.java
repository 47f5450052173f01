/*
 * Plain holder of two public mutable fields: a boolean state and an integer code.
 */
package com.belbeto.steam.bean;

public class OneKeyBean {
    public boolean state;
    public int code;
}
