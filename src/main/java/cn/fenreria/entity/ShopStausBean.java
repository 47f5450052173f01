/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package cn.fenreria.entity;

public class ShopStausBean {
}
