/*
 * Request body carrying an array of product ids; as Integer elements, entries may be null.
 */
package cn.fenreria.entity.request;

public class EliteProductRequest {
    public Integer[] ids;
}
