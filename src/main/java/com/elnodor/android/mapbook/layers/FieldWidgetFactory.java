/*
 * Contract for one kind of field summary card: hasCard decides whether it applies to a field and
 * season, and createCard builds its view.
 */
package com.elnodor.android.mapbook.layers;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.elnodor.android.mapbook.ui.IMapbookController;
import com.elnodor.android.mapbook.ui.MapbookControllerFragment;
import com.elnodor.android.season.models.SeasonCode;

public interface FieldWidgetFactory {
    /**
     * May return null; receives both the field id and the uuid, and a season that may be null.
     */
    @Nullable
    View createCard(FragmentActivity activity, MapbookControllerFragment mapbookControllerFragment,
                    IMapbookController mapbookController, ViewGroup fullCard, String fieldId, String fieldUuid,
                    SeasonCode seasonCode);

    /**
     * The activity may be null here.
     */
    boolean hasCard(@Nullable FragmentActivity activity, String fieldId, String fieldUuid, SeasonCode seasonCode);
}
