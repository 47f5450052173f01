/*
 * Plain pair of public string fields, a key and its value, with no behavior.
 */
package cn.fenreria.entity.pay;

public class ValueSelectItem {
    public String value;
    public String key;

}
