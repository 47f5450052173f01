/*
 * Describes one game choice. JSON supplies the name, weight, icons, Chinese name, app id and
 * purchase flag through SerializedName keys. The selected flag, isShow, isPrivate, robotNames and
 * iconId are assigned in code. The class implements Serializable and holds a List of
 * SteamRobotName, so that element type must also be serializable for the whole object to
 * serialize. Two sets of accessors, camel-case and underscored, reach the same private fields.
 * copy builds a fresh instance from the getters.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GameTypeResult implements Serializable {
    /**
     * app_name : CS:GO
     * weight : 6
     * app_name_chinese : 反恐精英·全球攻势
     * app_id : 730
     */

    @SerializedName("app_name")
    private String appName;
    @SerializedName("weight")
    private int weight;
    @SerializedName("app_icon")
    private String appIcon;
    @SerializedName("app_icon_circular")
    private String appIconCircular;
    @SerializedName("app_name_chinese")
    private String appNameChinese;
    @SerializedName("app_id")
    private int appId;
    @SerializedName("app_icon_select")
    private String appIconSelect;

    /**
     * Stays false when the JSON omits can_purchase.
     */
    @SerializedName("can_purchase")
    private boolean canPurchase;
    private boolean isShow;
    private boolean selected; //是否选中
    private List<SteamRobotName> robotNames;
    private boolean isPrivate;

    public boolean isPrivate() {
        return isPrivate;
    }

    public void setPrivate(boolean aPrivate) {
        isPrivate = aPrivate;
    }

    public String getAppIconCircular() {
        return appIconCircular;
    }

    public void setAppIconCircular(String appIconCircular) {
        this.appIconCircular = appIconCircular;
    }

    /**
     * Builds the copy through the public setters and carries ten properties across: the name,
     * weight, both icons, the selected icon, Chinese name, app id, selected, canPurchase and
     * isShow. robotNames, isPrivate and iconId are not copied and stay at their defaults of null,
     * false and 0 in the new object, so code that needs them must set them again.
     */
    public GameTypeResult copy(){
        GameTypeResult gameTypeResult = new GameTypeResult();
        gameTypeResult.setAppName(this.getAppName());
        gameTypeResult.setWeight(this.getWeight());
        gameTypeResult.setAppIcon(this.getAppIcon());
        gameTypeResult.setAppIconCircular(this.getAppIconCircular());
        gameTypeResult.setAppNameChinese(this.getAppNameChinese());
        gameTypeResult.setAppId(this.getAppId());
        gameTypeResult.setAppIconSelect(this.getAppIconSelect());
        gameTypeResult.setSelected(this.isSelected());
        gameTypeResult.setCanPurchase(this.isCanPurchase());
        gameTypeResult.setShow(this.isShow());
        return gameTypeResult;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public List<SteamRobotName> getRobotNames() {
        return robotNames;
    }

    public boolean isCanPurchase() {
        return canPurchase;
    }

    public void setCanPurchase(boolean canPurchase) {
        this.canPurchase = canPurchase;
    }

    public void setRobotNames(List<SteamRobotName> robotNames) {
        this.robotNames = robotNames;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public String getAppNameChinese() {
        return appNameChinese;
    }

    public void setAppNameChinese(String appNameChinese) {
        this.appNameChinese = appNameChinese;
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    /**
     * Public and outside the getter and setter pairs, it holds whatever a caller assigns and is 0
     * by default.
     */
    public int iconId;

    public String getAppIconSelect() {
        return appIconSelect;
    }

    public void setAppIconSelect(String appIconSelect) {
        this.appIconSelect = appIconSelect;
    }

    // The older screens read and write these fields under their JSON key names.

    public int getApp_id() {
        return appId;
    }

    /**
     * The underscored accessors read and write the same fields as the camel-case ones. A value
     * written through setApp_id, setApp_name, setApp_icon or setApp_icon_select is therefore seen
     * through getAppId, getAppName, getAppIcon or getAppIconSelect, and the reverse also holds.
     */
    public void setApp_id(int appId) {
        this.appId = appId;
    }

    public String getApp_name() {
        return appName;
    }

    public void setApp_name(String appName) {
        this.appName = appName;
    }

    public String getApp_icon() {
        return appIcon;
    }

    public void setApp_icon(String appIcon) {
        this.appIcon = appIcon;
    }

    public String getApp_icon_circular() {
        return appIconCircular;
    }

    public void setApp_icon_select(String appIconSelect) {
        this.appIconSelect = appIconSelect;
    }

    /**
     * Returns the same canPurchase value as isCanPurchase.
     */
    public boolean isCan_purchase() {
        return canPurchase;
    }
}
