/*
 * Request body for buying a contract, with cooling and auto_replace sent as integers.
 */
package cn.fenreria.entity.request;

public class ContractBuyRequest {
    public int contract_id;
    public int cooling;
    public int auto_replace;
}
