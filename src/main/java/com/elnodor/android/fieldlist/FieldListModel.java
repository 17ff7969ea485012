/*
 * Keeps the field list's state: the current paged LiveData, sort order, search term and scouting
 * filter. Each createDataSet call builds a new Room query from the DAO with these settings and
 * replaces the stored LiveData, which callers must then observe again.
 */
package com.elnodor.android.fieldlist;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.elnodor.android.common.room.ClimateDb;
import com.elnodor.android.common.room.MergedFieldDao;
import com.elnodor.android.mergedfield.models.MergedFieldList;

public class FieldListModel extends AndroidViewModel {

    private MergedFieldDao mergedFieldDao;
    private LiveData<PagedList<MergedFieldList>> fieldList;
    private boolean isSortAscend = true;
    /**
     * Read only inside createDataSet, so a change applies to the next data set, not the current
     * one.
     */
    private boolean hasScouting = false;
    /**
     * Null until the first createDataSet call, and null afterwards if that call had no search
     * term.
     */
    private String searchTerm;

    public FieldListModel(Application application) {
        super(application);
        mergedFieldDao = ClimateDb.getDatabase(application).getMergedFieldDao();
    }

    public void setHasScouting(boolean hasScouting) {
        this.hasScouting = hasScouting;
    }

    public LiveData<PagedList<MergedFieldList>> createDataSet(String searchTerm, boolean sortAscend){
        DataSource.Factory<Integer, MergedFieldList> factory = mergedFieldDao.pageFieldList(getContext(), searchTerm, sortAscend, hasScouting);
        // Loads pages of 100 rows as the list needs them.
        fieldList = new LivePagedListBuilder<Integer, MergedFieldList>(factory, 100).build();

        this.isSortAscend = sortAscend;
        this.searchTerm = searchTerm;

        return fieldList;
    }

    /**
     * Returns null before the first createDataSet call.
     */
    public LiveData<PagedList<MergedFieldList>> getFieldList (){
        return fieldList;
    }

    public boolean isSortAscend() {
        return isSortAscend;
    }

    public String getSearchTerm(){
        return searchTerm;
    }

    private Context getContext() {
        return getApplication();
    }
}
