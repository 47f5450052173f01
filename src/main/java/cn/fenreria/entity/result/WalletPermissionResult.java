/*
 * Holds one game's wallet switches: whether the wallet can be used for buying and for selling, and
 * whether each of two recharge channels is enabled. Each switch is an int flag with 1 for yes and
 * 0 for no, so an unset field reads as off; nothing here converts them to booleans, so callers
 * compare them with 1.
 */
package cn.fenreria.entity.result;

public class WalletPermissionResult {
    private String name;     //游戏的名称,“csgo”
    private int buyer_permission;     //用于购买, 1 是 0 否
    private int seller_permission;     //用于出售, 1 是 0 否
    private int ali_recharge_switch;     //支付宝充值 1 是 0 否
    private int wx_recharge_switch;     //微信充值 1 是 0 否

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getBuyer_permission() {
        return buyer_permission;
    }

    public void setBuyer_permission(int buyer_permission) {
        this.buyer_permission = buyer_permission;
    }

    public int getSeller_permission() {
        return seller_permission;
    }

    public void setSeller_permission(int seller_permission) {
        this.seller_permission = seller_permission;
    }

    public int getAli_recharge_switch() {
        return ali_recharge_switch;
    }

    public void setAli_recharge_switch(int ali_recharge_switch) {
        this.ali_recharge_switch = ali_recharge_switch;
    }

    public int getWx_recharge_switch() {
        return wx_recharge_switch;
    }

    public void setWx_recharge_switch(int wx_recharge_switch) {
        this.wx_recharge_switch = wx_recharge_switch;
    }
}
