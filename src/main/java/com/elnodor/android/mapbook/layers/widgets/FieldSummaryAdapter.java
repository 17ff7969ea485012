/*
 * A RecyclerView adapter that turns a list of card indexes into summary cards built by
 * FieldSummaryCardsFactory, with one view type per position. It passes the host's onResume,
 * onPause and onDestroy to every card it has created that implements MiniLifecycleWidget. It
 * passes RecyclerView attach, detach and recycle callbacks to cards that implement
 * RecyclerViewLifecycles. Cards extending AbstractFieldSummaryCard also receive their holder and
 * the binds that carry payloads. The host must call the lifecycle methods so that cards created
 * after a resume also start resumed.
 */
package com.elnodor.android.mapbook.layers.widgets;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elnodor.android.common.widgets.AbstractFieldSummaryCard;
import com.elnodor.android.common.widgets.MiniLifecycleWidget;
import com.elnodor.android.common.widgets.RecyclerViewLifecycles;
import com.elnodor.android.mapbook.layers.FieldSummaryCardsFactory;
import com.elnodor.android.mapbook.ui.IMapbookController;
import com.elnodor.android.mapbook.ui.MapbookControllerFragment;
import com.elnodor.android.season.models.SeasonCode;

import java.util.ArrayList;
import java.util.List;

public class FieldSummaryAdapter extends RecyclerView.Adapter<FieldSummaryAdapter.Holder> {
    private final FragmentActivity context;
    private IMapbookController mapbook;
    /**
     * Each entry selects a card factory. The list is stored as given, so getItemCount follows any
     * later change to it.
     */
    private final List<Integer> indexes;
    private final SeasonCode seasonCode;
    private final String fieldUuid;
    private final String fieldId;
    /**
     * Looked up by tag in the activity's fragment manager; it stays null when the context is null
     * or no fragment has that tag.
     */
    private MapbookControllerFragment mapbookFragment;
    /**
     * Every holder this adapter has created, kept so lifecycle calls reach each card; entries are
     * only ever added.
     */
    private final List<Holder> inflatedCards = new ArrayList<>();
    /**
     * Set by onResume and cleared by onPause, so a card created while the host is resumed gets
     * onResume right after onCreate.
     */
    private boolean isResumed;

    public FieldSummaryAdapter(FragmentActivity context, IMapbookController mapbook,
                               List<Integer> indexes, String fieldId, String fieldUuid, SeasonCode seasonCode) {
        this.context = context;
        this.mapbook = mapbook;
        this.indexes = indexes;
        this.fieldId = fieldId;
        this.fieldUuid = fieldUuid;
        this.seasonCode = seasonCode;
        if (context != null) {
            mapbookFragment = (MapbookControllerFragment) context.getSupportFragmentManager()
                    .findFragmentByTag(MapbookControllerFragment.getTagName());
        }
    }

    @Override
    public int getItemCount() {
        return indexes.size();
    }

    @Override
    public @NonNull Holder onCreateViewHolder(final @NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns the position, so viewType is the position; with indexes [3, 0],
        // position 1 builds its card from factory 0.
        final int index = indexes.get(viewType);

        View inflated = FieldSummaryCardsFactory.getInstance().getCardFactory(index).createCard(
                context, mapbookFragment, mapbook, parent, fieldId, fieldUuid, seasonCode
        );
        Holder holder = new Holder(inflated);

        // onCreate runs first, then onResume if the host is already resumed, in the same order an
        // activity follows.
        if (holder.itemView instanceof MiniLifecycleWidget) {
            ((MiniLifecycleWidget) holder.itemView).onCreate();
            if (isResumed) {
                ((MiniLifecycleWidget) holder.itemView).onResume();
            }
        }
        inflatedCards.add(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Stores the position and this adapter on the holder, so the card can reach them through
        // setHolder.
        holder.setIndex(position);
        holder.setAdapter(this);
        // The card receives the attach hook when it is bound, as well as from
        // onViewAttachedToWindow.
        if (holder.itemView instanceof RecyclerViewLifecycles) {
            ((RecyclerViewLifecycles) holder.itemView).onViewAttachedToWindow();
        }
        if (holder.itemView instanceof AbstractFieldSummaryCard) {
            ((AbstractFieldSummaryCard) holder.itemView).setHolder(holder);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position, @NonNull List<Object> payloads) {
        // The base implementation calls the two-argument onBindViewHolder, so the card is fully
        // bound before it gets its payload bind.
        super.onBindViewHolder(holder, position, payloads);
        if (holder.itemView instanceof AbstractFieldSummaryCard) {
            ((AbstractFieldSummaryCard) holder.itemView).onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * A holder that carries the bound position and the owning adapter for its card.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        private int index;
        private RecyclerView.Adapter adapter;

        public void setIndex(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        public void setAdapter(RecyclerView.Adapter adapter) {
            this.adapter = adapter;
        }

        public RecyclerView.Adapter getAdapter() {
            return adapter;
        }

        public Holder(View v) {
            super(v);
        }
    }

    /**
     * Marks the host paused and pauses every created card, including cards that are not currently
     * on screen.
     */
    public void onPause() {
        isResumed = false;
        for (int i = 0; i < inflatedCards.size(); i++) {
            View v = inflatedCards.get(i).itemView;
            if (v instanceof MiniLifecycleWidget) {
                ((MiniLifecycleWidget) v).onPause();
            }
        }
    }

    /**
     * Marks the host resumed, so cards created from now on are resumed too, and resumes every card
     * created so far.
     */
    public void onResume() {
        isResumed = true;
        for (int i = 0; i < inflatedCards.size(); i++) {
            View v = inflatedCards.get(i).itemView;
            if (v instanceof MiniLifecycleWidget) {
                ((MiniLifecycleWidget) v).onResume();
            }
        }
    }

    /**
     * Destroys every created card; isResumed and the holder list are left unchanged.
     */
    public void onDestroy() {
        for (int i = 0; i < inflatedCards.size(); i++) {
            View v = inflatedCards.get(i).itemView;
            if (v instanceof MiniLifecycleWidget) {
                ((MiniLifecycleWidget) v).onDestroy();
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull Holder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder.itemView instanceof RecyclerViewLifecycles) {
            ((RecyclerViewLifecycles) holder.itemView).onViewAttachedToWindow();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull Holder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder.itemView instanceof RecyclerViewLifecycles) {
            ((RecyclerViewLifecycles) holder.itemView).onViewDetachedFromWindow();
        }
    }

    @Override
    public void onViewRecycled(@NonNull Holder holder) {
        super.onViewRecycled(holder);
        if (holder.itemView instanceof RecyclerViewLifecycles) {
            ((RecyclerViewLifecycles) holder.itemView).onViewRecycled();
        }
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull Holder holder) {
        // A card implementing RecyclerViewLifecycles decides whether a view with transient state
        // may be recycled; any other card gets the default answer.
        if (holder.itemView instanceof RecyclerViewLifecycles) {
            return ((RecyclerViewLifecycles) holder.itemView).onFailedToRecycleView();
        }
        return super.onFailedToRecycleView(holder);
    }

    /**
     * With one view type per position, a recycled holder is only bound again at its own position,
     * so each card keeps its own factory's view.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
