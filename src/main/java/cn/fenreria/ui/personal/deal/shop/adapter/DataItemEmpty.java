/*
 * An empty class with no fields or methods, holding no data.
 */
package cn.fenreria.ui.personal.deal.shop.adapter;

public class DataItemEmpty {
}
