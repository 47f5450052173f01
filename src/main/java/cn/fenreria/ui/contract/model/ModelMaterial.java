/*
 * Holds a public list of contract skin box beans for the contract screen.
 */
package cn.fenreria.ui.contract.model;

import cn.fenreria.entity.result.ContractSkinBoxBean;

import java.util.List;

public class ModelMaterial {
    public List<ContractSkinBoxBean> list;
}
