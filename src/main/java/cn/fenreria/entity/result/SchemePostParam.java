/*
 * Describes one saved filter scheme with its id, name, type, app id, order, show flag and list of
 * items, along with four plain UI state flags. The show flag is read by isShow and flipped by
 * resetShow, and the item list is only replaced through setClassifyItemList.
 */
package cn.fenreria.entity.result;

import cn.fenreria.ui.filter.ClassifyItemToScheme;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SchemePostParam {

    public SchemePostParam() {
    }

    public SchemePostParam(int type) {
        this.type = type;
    }

    @SerializedName("id")
    public int id;

    @SerializedName("scheme_name")
    public String schemeName;

    @SerializedName("type")
    public int type;

    @SerializedName("scheme")
    private List<ClassifyItem> scheme;

    @SerializedName("app_id")
    public int appId;

    @SerializedName("index")
    public int index;

    /**
     * 0/1 flag read by isShow and flipped by resetShow.
     */
    @SerializedName("show")
    public int show;

    public boolean isShowChild = false;
    public boolean isEdit = false;
    public boolean isFast = false;
    public boolean isSelect = false;


    public boolean isShow() {
        return show == 1;
    }

    /**
     * Switches 1 to 0 and anything else to 1, so a stored 2 becomes 1.
     */
    public void resetShow() {
        if (show == 1) {
            show = 0;
        } else {
            show = 1;
        }
    }


    /**
     * Replaces the whole scheme list with the one ClassifyItemToScheme builds from the given
     * items, and does not add to the existing list.
     */
    public void setClassifyItemList(List<ClassifyItem> classifyItemToSchemes) {
        ClassifyItemToScheme tmpItem = new ClassifyItemToScheme(classifyItemToSchemes);
        scheme = tmpItem.scheme;
    }

    /**
     * Returns true as soon as one item reports itself valid; a null list, an empty list or a list
     * with no valid item gives false.
     */
    public boolean isSchemeValid() {

        if (scheme != null) {
            for (ClassifyItem i : scheme) {
                if (i.isSchemeValid()) {
                    return true;
                }
            }
        }

        return false;
    }

    public List<ClassifyItem> getScheme() {
        return scheme;
    }
}
