/*
 * Holds a Gson-mapped list of contract formula rows. Each row carries ids, texts, an additional
 * and an estimated cost as BigDecimal, and a type code that typeName turns into a display label.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ContractFormulaMine implements Serializable {
    @SerializedName("rows")
    public List<ContractFormula> rows;

    public class ContractFormula implements Serializable {
        @SerializedName("id")
        public int id;
        @SerializedName("type_id")
        public int typeId;
        @SerializedName("name")
        public String name;
        @SerializedName("remark")
        public String remark;
        @SerializedName("creator_name")
        public String creatorName;
        @SerializedName("additional_cost")
        public BigDecimal additionalCost;
        @SerializedName("estimated_cost")
        public BigDecimal estimatedCost;
        @SerializedName("icon_url")
        public String iconUrl;
        @SerializedName("share_code")
        public String shareCode;

        /**
         * Maps typeId 0 to the no-wear formula label and 1 to the with-wear label. Any other code
         * returns an empty string rather than null, so the result can be shown directly.
         */
        public String typeName(){
            if(typeId == 0){
                return "无磨损配方";
            }else if(typeId == 1){
                return "有磨损配方";
            }else{
                return "";
            }
        }
    }
}
