/*
 * Holds three plain string values, value1 to value3, with no annotations.
 */
package cn.fenreria.entity.result;

public class TemplateDialog7Data {
    public String value1;
    public String value2;
    public String value3;

}
