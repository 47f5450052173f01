/*
 * Plain holder for an id and share code, mapped by field name.
 */
package cn.fenreria.entity.result;

public class ContractFormulaSaveResult {
    public int id;
    public String share_code;
}
