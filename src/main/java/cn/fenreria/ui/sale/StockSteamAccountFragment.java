/*
 * Declares a class with no fields, methods or other behaviour.
 */
package cn.fenreria.ui.sale;

public class StockSteamAccountFragment {
}
