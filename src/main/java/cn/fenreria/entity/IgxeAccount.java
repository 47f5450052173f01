/*
 * Keeps a most-recent list of saved LoginResult accounts, capped at maxSize (3 unless the JSON
 * sets another value). Adding an account marks the incoming item selected, deselects the stored
 * rows and then either merges it into a matching row or appends it.
 */
package cn.fenreria.entity;

import cn.fenreria.entity.result.LoginResult;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class IgxeAccount {
    @SerializedName("maxSize")
    public int maxSize=3;

    @SerializedName("rows")
    public List<LoginResult> rows=new ArrayList<>();


    public void addOrUpdateAccountItem(LoginResult item) {
        if (item == null) {
            return;
        }
        item.setSelected(true);
        boolean isContained = false;
        // Every stored row is deselected before matching, and a row with the same user id takes
        // the new data through copy, so no duplicate is added.
        for (LoginResult result : rows) {
            result.setSelected(false);
            if (Objects.equals(result.getUserId(), item.getUserId())) {
                result.copy(item);
                isContained = true;
            }
        }
        if (isContained) {
            return;
        }
        rows.add(item);
        // Oldest entries sit at index 0, so overflow drops them first: with maxSize 3 and rows
        // [A,B,C], adding D leaves [B,C,D].
        while (rows.size() > maxSize) {
            rows.remove(0);
        }
    }

    public void delAccountItem(String userId) {
        if (userId == null) {
            return;
        }
        for (LoginResult result : rows) {
            if (Objects.equals(result.getUserId(), userId)) {
                // The break right after remove stops the for-each before its iterator advances
                // over the changed list, so only the first matching row is removed.
                rows.remove(result);
                break;
            }
        }
    }

}
