/*
 * Holds observable sort and search settings for a list header; each setter stores its value and
 * then notifies bound views through a fixed numeric property id.
 */
package com.elnodor.android.yieldanalysis.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class YieldItemHeaderState extends BaseObservable {

    /**
     * Default ORDER BY fragment: rows with a null itemCaption sort after the rest, then rows sort
     * by sumYield divided by cropNominalWeight, using 1 when that weight is null.
     */
    private String orderbyColumn = "CASE WHEN itemCaption IS NULL THEN 1 ELSE 0 END ASC, sumYield / ifnull(cropNominalWeight, 1)";
    private boolean orderByDesc = true;
    private String searchPhrase = null;
    private boolean searchVisiable = false;

    private int itemType;

    @Bindable
    public String getOrderbyColumn() {
        return orderbyColumn;
    }

    public void setOrderbyColumn(String orderbyColumn) {
        this.orderbyColumn = orderbyColumn;
        // Each hard-coded id must match the property named in its trailing comment; a wrong id
        // refreshes another binding or none.
        notifyPropertyChanged(26); // orderbyColumn
    }

    @Bindable
    public boolean isOrderByDesc() {
        return orderByDesc;
    }

    public void setOrderByDesc(boolean orderByDesc) {
        this.orderByDesc = orderByDesc;
        notifyPropertyChanged(25); // orderByDesc
    }

    @Bindable
    public String getSearchPhrase() {
        return searchPhrase;
    }

    public void setSearchPhrase(String searchPhrase) {
        this.searchPhrase = searchPhrase;
        notifyPropertyChanged(35); // searchPhrase
    }

    @Bindable
    public boolean isSearchVisiable() {
        return searchVisiable;
    }

    public void setSearchVisiable(boolean searchVisiable) {
        this.searchVisiable = searchVisiable;
        notifyPropertyChanged(36); // searchVisiable
    }

    @Bindable
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
        notifyPropertyChanged(17); // itemType
    }
}
