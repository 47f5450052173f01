/*
 * Holds one steam_uid string behind a getter and setter, with no other state.
 */
package cn.fenreria.entity.result;

public class CdkReceiptConfirmResult {

    private String steam_uid;

    public String getSteam_uid() {
        return steam_uid;
    }

    public void setSteam_uid(String steam_uid) {
        this.steam_uid = steam_uid;
    }
}
