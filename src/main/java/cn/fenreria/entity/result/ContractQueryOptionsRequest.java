/*
 * Request body carrying a single wear_type code, serialized by field name.
 */
package cn.fenreria.entity.result;

public class ContractQueryOptionsRequest {
    public int wear_type;
}
