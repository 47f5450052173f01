/*
 * Serializable holder that wraps a single CaseItemResult, which is given to the constructor.
 */
package cn.fenreria.entity.result;

import java.io.Serializable;

public class CaseItemBean implements Serializable {
    public CaseItemResult result;

    public CaseItemBean(CaseItemResult result) {
        this.result = result;
    }
}
