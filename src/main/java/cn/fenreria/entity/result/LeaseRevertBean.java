/*
 * Mutable holder grouping an API key, a list of OrderDetails asset entries, a LeaseOrderDetails
 * partner, a track link and a Steam user id. Each field is exposed through a plain getter and
 * setter pair. Every field starts null and is stored exactly as passed to its setter.
 */
package cn.fenreria.entity.result;

import java.util.List;

public class LeaseRevertBean {

    private String api_key;
    private List<OrderDetails.AssetsBean> assets;
    private LeaseOrderDetails.Partner partner;

    public void setTrack_link(String track_link) {
        this.track_link = track_link;
    }

    public void setSteam_uid(String steam_uid) {
        this.steam_uid = steam_uid;
    }

    /**
     * Declared after their setters; field position has no effect on the accessors above.
     */
    private String track_link;
    private String steam_uid;

    public String getSteam_uid() {
        return steam_uid;
    }

    public String getTrack_link() {
        return track_link;
    }

    public void setApi_key(String api_key) {
        this.api_key = api_key;
    }


    public String getApi_key() {
        return api_key;
    }

    public void setAssets(List<OrderDetails.AssetsBean> assets) {
        this.assets = assets;
    }

    public void setPartner(LeaseOrderDetails.Partner partner) {
        this.partner = partner;
    }

    public List<OrderDetails.AssetsBean> getAssets() {
        return assets;
    }

    public LeaseOrderDetails.Partner getPartner() {
        return partner;
    }
}
