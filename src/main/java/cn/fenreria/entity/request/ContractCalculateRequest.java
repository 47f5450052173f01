/*
 * Calculation request that pairs a mode type with a list of material items, each identified by
 * trade, parent skin and child skin ids.
 */
package cn.fenreria.entity.request;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ContractCalculateRequest implements Serializable {

    public int type;//类型（0自定义合成, 1合成售价，2一键合同交易，3d龙卷风）

    public List<ContractCalculateMaterial> materials;

    public static class ContractCalculateMaterial {
        public long trade_id;
        public int skin_parent_id;
        public int skin_child_id;
        public String wear;
        public int source;
        /**
         * BigDecimal keeps the price exact, avoiding binary rounding when prices are summed.
         */
        public BigDecimal unit_price;
    }
}
