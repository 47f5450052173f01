/*
 * Holds an image resource int and two name strings. With no accessors, only this class can read
 * them.
 */
package cn.fenreria.entity;

public class GameCaterory {

    private int imgRes;
    private String nameC;
    private String nameE;
}
