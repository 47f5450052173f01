/*
 * Holds one public name string, null until assigned.
 */
package cn.fenreria.entity;

public class Scheme {
    public String name;
}
