/*
 * A two-level result: the inner object holds the result list, a contract key, the break-even rate
 * and the cost, while material sits beside it at the outer level.
 */
package cn.fenreria.entity.result;

import java.math.BigDecimal;
import java.util.List;

public class ContractCalculateMatchResult {

    public ContractCalculateMatch result;
    public List<ContractSkinBoxBean> material;


    public static class ContractCalculateMatch {
        /**
         * This list belongs to the inner object; the outer material list is a separate field.
         */
        public List<ContractSkinBoxBean> result;
        public String contract_key;
        public String break_even_rate;
        /**
         * A BigDecimal keeps the exact decimal value of the cost.
         */
        public BigDecimal estimated_cost;
    }
}
