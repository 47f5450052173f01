/*
 * Holds a list of IP rows, each with its address, area, expiry, renewal button state and the bots
 * assigned to it, parsed from the rows key.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IpManagerListInfo {

    @SerializedName("rows")
    public List<Rows> rows;

    public static class Rows{
        @SerializedName("id")
        public int id;

        /**
         * IP 地址描述
         */
        @SerializedName("ip_addr")
        public String ipAddr;

        /**
         * 到期日期
         */
        @SerializedName("expire_date")
        public String expireDate;

        @SerializedName("ip_area")
        public String ipArea;


        /**
         * 独享机器人数
         */
        @SerializedName("bot_count")
        public String botCount;

        /**
         * 续费按钮状态
         * 1.不可操作
         * 2.购买
         */
        @SerializedName("renewal_btn")
        public int renewalBtn;

        /**
         * botCount arrives as a separate String, so it is not derived from the size of this list
         * and the two may differ.
         */
        @SerializedName("bot_list")
        public List<BotItem> botList;

        /**
         *  false:隐藏，true：显示
         */
        public boolean isShowBot ;
        public Rows(){
            this.isShowBot = false;
        }

    }

    public static class BotItem{
        /**
         * 机器人名称
         */
        @SerializedName("name")
        public String name;

        /**
         * 机器人的 Steam UID
         */
        @SerializedName("steam_uid")
        public String steamUid;

        /**
         * IP分配记录ID
         */
        @SerializedName("assign_ip_id")
        public int assignIpId;
    }

}
