/*
 * Request body carrying bank ids in the order they should be sorted.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SortBankListParam {

    @SerializedName("bank_sorts")
    public List<Integer> bankSortsList;

    /**
     * Ids are appended in call order, and that order is the sequence written to bank_sorts. The
     * list is created on the first call.
     */
    public void addId(int id){
        if (bankSortsList == null){
            bankSortsList = new ArrayList<>();
        }
        bankSortsList.add(id);
    }



}
