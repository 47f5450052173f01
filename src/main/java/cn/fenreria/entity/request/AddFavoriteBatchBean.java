/*
 * Carries two id lists, Integer standard ids and Long special ids, behind getters that substitute
 * an empty list.
 */
package cn.fenreria.entity.request;

import cn.fenreria.util.CommonUtil;

import java.util.ArrayList;

public class AddFavoriteBatchBean {
    private ArrayList<Integer> standard_ids;
    private ArrayList<Long> special_ids;

    public ArrayList<Integer> getStandard_ids() {
        // Returns the stored list only when CommonUtil.unEmpty accepts it; otherwise it returns a
        // fresh empty list that is not stored, so additions to it are lost.
        if (CommonUtil.unEmpty(standard_ids))
            return standard_ids;
        return new ArrayList<>();
    }

    public void setStandard_ids(ArrayList<Integer> standard_ids) {
        this.standard_ids = standard_ids;
    }

    public ArrayList<Long> getSpecial_ids() {
        if (CommonUtil.unEmpty(special_ids))
            return special_ids;
        return new ArrayList<>();
    }

    public void setSpecial_ids(ArrayList<Long> special_ids) {
        this.special_ids = special_ids;
    }
}
