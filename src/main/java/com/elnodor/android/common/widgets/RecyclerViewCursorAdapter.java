/*
 * Shows the rows of a Cursor in a RecyclerView. initCursor caches item count, validity and id
 * column index on construction and on each swap. A registered observer refreshes the count and
 * validity when the cursor's contents change or it is invalidated. Subclasses bind rows through
 * the overload that receives the cursor. Filtering goes through a CursorFilter whose client runs
 * the FilterQueryProvider query when one is set and replaces the cursor through changeCursor,
 * closing the previous one.
 */
package com.elnodor.android.common.widgets;

import android.database.Cursor;
import android.database.DataSetObserver;
import android.widget.Filter;
import android.widget.FilterQueryProvider;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract adapter that applies a sqlite Cursor to a RecyclerView.
 */
public abstract class RecyclerViewCursorAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements Filterable {

    /**
     * Default id column name, used by the single-argument constructor.
     */
    public static final String CURSOR_ADAPTER_COLUMN_ID = "_id";

    private Cursor cursor;

    private String idColumnName;

    /**
     * Cached so getItemCount does not query the cursor; it changes only in initCursor and the
     * observer callbacks.
     */
    private int itemCount = 0;

    /**
     * False with no cursor, a closed cursor, or after invalidation; getItemId then returns 0.
     */
    private boolean dataValid;

    /**
     * Index from getColumnIndex, or -1 when there is no cursor.
     */
    private int rowIdColumn;

    private final DataSetObserver dataSetObserver;

    private Filter filter;

    private final Object LOCK = new Object();

    private FilterQueryProvider filterQueryProvider;

    /**
     *
     * @param cursor The initial cursor of data to apply to the RecylerViews
     * @param idColumnName The name of the column in the cursor that represents the unique id of the rows
     */
    public RecyclerViewCursorAdapter( Cursor cursor, String idColumnName ) {
        this.cursor = cursor;
        this.idColumnName = idColumnName;
        // Created before initCursor because initCursor registers this observer on the cursor.
        dataSetObserver = new NotifyingDataSetObserver();

        initCursor();
    }

    /**
     *
     * @param cursor The initial cursor of data to apply to the RecylerViews
     */
    public RecyclerViewCursorAdapter( Cursor cursor ) {
        this( cursor, CURSOR_ADAPTER_COLUMN_ID );
    }

    /**
     * Recomputes the cached state from the current cursor and registers the observer; swapCursor
     * unregisters it from the old cursor before calling this.
     */
    private void initCursor() {
        // when no cursor has been set do not mark data as valid
        if( cursor != null ) {
            dataValid = !cursor.isClosed();
            itemCount= cursor.getCount();
            rowIdColumn = cursor.getColumnIndex( idColumnName );
            cursor.registerDataSetObserver(dataSetObserver );
        } else {
            dataValid = false;
            itemCount = 0;
            rowIdColumn = -1;
        }
    }

    public Cursor getCursor() {
        return cursor;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public long getItemId( int position ) {
        // moveToPosition fails for positions outside the cursor, so those fall through to 0.
        if( dataValid && cursor != null && cursor.moveToPosition( position ) ) {
            return cursor.getLong( rowIdColumn );
        }

        return 0;
    }

    @Override
    public void onBindViewHolder( VH holder, int position ) {
        // The cursor is passed without being moved, so the subclass must position it itself.
        onBindViewHolder( holder, position, cursor );
    }

    public abstract void onBindViewHolder(VH holder, int position, Cursor cursor );

    @Override
    public Filter getFilter() {
        // Created on first request and reused afterwards.
        if( filter == null ) {
            filter = new CursorFilter( filterClient );
        }
        return filter;
    }

    public FilterQueryProvider getFilterQueryProvider() {
        synchronized ( LOCK ) {
            return filterQueryProvider;
        }
    }

    public void setFilterQueryProvider( FilterQueryProvider filterQueryProvider ) {
        synchronized ( LOCK ) {
            this.filterQueryProvider = filterQueryProvider;
        }
    }

    /**
     * Change the cursor and close the old cursor.
     */
    public void changeCursor( Cursor cursor ) {
        Cursor oldCursor = swapCursor( cursor );

        // swapCursor returns null when the same cursor is passed again, so a cursor still in use
        // is never closed here.
        if( oldCursor != null ) {
            oldCursor.close();
        }
    }


    /**
     * Change the cursor and do not close the old cursor.
     */
    public Cursor swapCursor( Cursor newCursor ) {
        // Same instance: nothing is re-registered or notified.
        if( newCursor == cursor ) {
            return null;
        }

        Cursor oldCursor = cursor;
        if( oldCursor != null ) {
            // Unregistered first so changes to the old cursor no longer alter this adapter's
            // count.
            oldCursor.unregisterDataSetObserver( dataSetObserver );
        }

        cursor = newCursor;
        initCursor();
        // Notified after initCursor so the RecyclerView reads the new itemCount.
        notifyDataSetChanged();
        return oldCursor;
    }


    private final CursorFilter.CursorFilterClient filterClient = new CursorFilter.CursorFilterClient() {
        @Override
        public CharSequence convertToString( Cursor cursor ) {
            return cursor == null ? "" : cursor.toString();
        }

        @Override
        public Cursor runQueryOnBackgroundThread( CharSequence constraint ) {
            FilterQueryProvider provider = getFilterQueryProvider();
            if( provider != null ) {
                return provider.runQuery( constraint );
            }
            // Without a provider this returns the current cursor; if it is passed back to
            // changeCursor, swapCursor ignores it and it stays open.
            return cursor;
        }

        @Override
        public Cursor getCursor() {
            return cursor;
        }

        @Override
        public void changeCursor( Cursor cursor ) {
            // Routes filter results through the outer changeCursor, so the replaced cursor is
            // closed.
            RecyclerViewCursorAdapter.this.changeCursor( cursor );
        }
    };

    private class NotifyingDataSetObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            super.onChanged();
            dataValid = true;
            // Reads the adapter's current cursor, the one this observer is registered on.
            itemCount = cursor.getCount();
            notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
            // Count drops to 0 so the list shows empty until onChanged fires again.
            dataValid = false;
            itemCount = 0;
            notifyDataSetChanged();
        }
    }
}
