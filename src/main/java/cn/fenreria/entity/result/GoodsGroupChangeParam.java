/*
 * Carries lists of favorite ids and group ids plus an app id, with SerializedName giving their
 * snake_case JSON keys.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodsGroupChangeParam {
	@SerializedName("group_ids") public List<Integer> groupIds;
	@SerializedName("favorite_ids") public List<Integer> favoriteIds;
	@SerializedName("app_id") public int appId;

	/**
	 * Leaves groupIds null and appId 0; with Gson's default settings, the null list is left out of
	 * the JSON while app_id is still written as 0.
	 */
	public GoodsGroupChangeParam(List<Integer> favoriteIds) {
		this.favoriteIds = favoriteIds;
	}

	/**
	 * appId stays 0 here too unless the public field is assigned after construction.
	 */
	public GoodsGroupChangeParam(List<Integer> groupIds, List<Integer> favoriteIds) {
		this.groupIds = groupIds;
		this.favoriteIds = favoriteIds;
	}
}
