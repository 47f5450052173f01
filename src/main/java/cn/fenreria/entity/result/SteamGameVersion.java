/*
 * Wraps the steam_versions list, reusing CdkDetailResult.PackageListBean for each entry.
 */
package cn.fenreria.entity.result;

import java.util.List;

public class SteamGameVersion {
    public List<CdkDetailResult.PackageListBean> steam_versions;
}
