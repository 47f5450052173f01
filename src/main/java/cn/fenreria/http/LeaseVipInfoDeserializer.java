/*
 * Gson deserializer for LeaseVipInfo that builds the two nested-array privilege lists by hand and
 * leaves every other field to default reflection mapping. It copies the incoming object without
 * points_privilege_list and vip_privilege_list when those are arrays, maps that copy with a fresh
 * Gson, then walks the original arrays and overwrites the two list fields on the result.
 * Mis-shaped elements are tolerated rather than rejected: outer entries that aren't arrays are
 * dropped, and inner entries become defaults or strings.
 */
package cn.fenreria.http;

import cn.fenreria.entity.result.LeaseVipInfo;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * LeaseVipInfo 自定义反序列化器，用于处理 points_privilege_list 和 vip_privilege_list 的动态数组格式
 */
public class LeaseVipInfoDeserializer implements JsonDeserializer<LeaseVipInfo> {
    @Override
    public LeaseVipInfo deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // 先使用默认的反序列化逻辑
        JsonElement base = json;
        // Only a JSON object can be filtered; a null or non-object element goes to Gson as it is.
        if (json != null && json.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                // A list key is withheld only when its value is an array, so a null or other
                // non-array value still reaches the default mapping and the manual pass below
                // skips it.
                boolean manual = e.getKey().equals("points_privilege_list") || e.getKey().equals("vip_privilege_list");
                if (!manual || !e.getValue().isJsonArray()) {
                    copy.add(e.getKey(), e.getValue());
                }
            }
            base = copy;
        }
        // A new Gson with no registered adapters is used so that mapping the copy doesn't re-enter
        // this deserializer; adapters registered on the caller's Gson are not applied here either.
        LeaseVipInfo result = new Gson().fromJson(base, LeaseVipInfo.class);
        
        // Without an object there are no lists to walk, so the plain mapping result is returned.
        if (json == null || !json.isJsonObject()) {
            return result;
        }
        
        JsonObject jsonObject = json.getAsJsonObject();
        
        // 处理 points_privilege_list
        if (jsonObject.has("points_privilege_list") && jsonObject.get("points_privilege_list").isJsonArray()) {
            JsonArray arr = jsonObject.getAsJsonArray("points_privilege_list");
            List<List<LeaseVipInfo.PointsPrivilegeItem>> pointsPrivilegeList = new ArrayList<>();
            
            // Example: [[{"desc":"a"},7],"x"] yields one inner list of two items, the first with
            // desc "a" and the second all defaults; the string "x" is dropped because it isn't an
            // array.
            for (JsonElement elem : arr) {
                if (elem.isJsonArray()) {
                    JsonArray innerArr = elem.getAsJsonArray();
                    List<LeaseVipInfo.PointsPrivilegeItem> innerList = new ArrayList<>();
                    
                    for (JsonElement item : innerArr) {
                        if (item.isJsonObject()) {
                            JsonObject itemObj = item.getAsJsonObject();
                            LeaseVipInfo.PointsPrivilegeItem privilegeItem = new LeaseVipInfo.PointsPrivilegeItem();
                            
                            // Each field is copied only when present and not JSON null, so absent
                            // keys leave the item's own defaults in place.
                            if (itemObj.has("desc") && !itemObj.get("desc").isJsonNull()) {
                                privilegeItem.desc = itemObj.get("desc").getAsString();
                            }
                            if (itemObj.has("url") && !itemObj.get("url").isJsonNull()) {
                                privilegeItem.url = itemObj.get("url").getAsString();
                            }
                            if (itemObj.has("url_title") && !itemObj.get("url_title").isJsonNull()) {
                                privilegeItem.urlTitle = itemObj.get("url_title").getAsString();
                            }
                            if (itemObj.has("icon_url") && !itemObj.get("icon_url").isJsonNull()) {
                                privilegeItem.iconUrl = itemObj.get("icon_url").getAsString();
                            }
                            
                            innerList.add(privilegeItem);
                        } else {
                            // 元素类型与预期不符时，使用默认对象
                            LeaseVipInfo.PointsPrivilegeItem privilegeItem = new LeaseVipInfo.PointsPrivilegeItem();
                            innerList.add(privilegeItem);
                        }
                    }
                    
                    pointsPrivilegeList.add(innerList);
                }
            }
            
            // The field is replaced whole, with an empty list when the array is empty.
            result.pointsPrivilegeList = pointsPrivilegeList;
        }
        
        // 处理 vip_privilege_list
        if (jsonObject.has("vip_privilege_list") && jsonObject.get("vip_privilege_list").isJsonArray()) {
            JsonArray arr = jsonObject.getAsJsonArray("vip_privilege_list");
            List<List<String>> vipPrivilegeList = new ArrayList<>();
            
            for (JsonElement elem : arr) {
                if (elem.isJsonArray()) {
                    JsonArray innerArr = elem.getAsJsonArray();
                    List<String> innerList = new ArrayList<>();
                    
                    for (JsonElement item : innerArr) {
                        // Inner values become strings: null becomes an empty string, a number 3
                        // becomes "3", true becomes "true", and a nested object or array becomes
                        // its JSON text such as {"k":1}.
                        if (item.isJsonNull()) {
                            innerList.add("");
                        } else if (item.isJsonPrimitive()) {
                            innerList.add(item.getAsJsonPrimitive().getAsString());
                        } else {
                            innerList.add(item.toString());
                        }
                    }
                    
                    vipPrivilegeList.add(innerList);
                }
            }
            
            result.vipPrivilegeList = vipPrivilegeList;
        }
        
        return result;
    }
}
