/*
 * Holds four built-in field summary card factories and a shared, lazily created registry that
 * keeps added factories in the order they were added. Callers read the registry through a count
 * and an index. Each constant pairs a hasCard test with a createCard builder, and some builders
 * rely on hasCard having passed first. The HARVEST and PLANTED builders use the season without a
 * null check, so a null season only reaches them safely when hasCard has already rejected it. The
 * list methods are synchronized on the factory instance.
 */
package com.elnodor.android.mapbook.layers;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.elnodor.android.mapbook.layers.widgets.FhaSummaryCard;
import com.elnodor.android.mapbook.layers.widgets.FieldNameSummaryCard;
import com.elnodor.android.mapbook.layers.widgets.HarvestSummaryCard;
import com.elnodor.android.mapbook.layers.widgets.PlantedSummaryCard;
import com.elnodor.android.mapbook.ui.IMapbookController;
import com.elnodor.android.mapbook.ui.MapbookControllerFragment;
import com.elnodor.android.mapbook.utils.YieldSharingUtil;
import com.elnodor.android.productasset.utils.ProductAssetUtils;
import com.elnodor.android.season.models.SeasonCode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FieldSummaryCardsFactory {

    /**
     * The field health card applies only when the product asset check for the "fieldHealthAdvisor"
     * feature passes for this field id; the activity handed to hasCard may be null.
     */
    public static final FieldWidgetFactory FIELD_HEALTH_CARD = new FieldWidgetFactory() {
        @Override
        public boolean hasCard(@Nullable FragmentActivity activity, String fieldId, String fieldUuid,
                               SeasonCode seasonCode) {
            return ProductAssetUtils.isFeatureAvailableForField(activity,
                    "fieldHealthAdvisor", fieldId);
        }

        @Override
        public View createCard(FragmentActivity activity, MapbookControllerFragment mapbookControllerFragment,
                               IMapbookController mapbookController, ViewGroup fullCard, String fieldId, String fieldUuid,
                               SeasonCode seasonCode) {
            // Without a season the device's current calendar year is used, so a null season still
            // yields a card.
            final int year = seasonCode != null
                    ? seasonCode.getYear()
                    : Calendar.getInstance().get(Calendar.YEAR);
            final FhaSummaryCard fhaSummaryCard = new FhaSummaryCard(activity);
            fhaSummaryCard.setFieldId(fieldId, year);
            return fhaSummaryCard;
        }
    };

    /**
     * The field name card is always offered, because hasCard returns true, so createCard must cope
     * with a null season.
     */
    public final static FieldWidgetFactory FIELD_CARD = new FieldWidgetFactory() {
        @Override
        public View createCard(FragmentActivity activity, MapbookControllerFragment mapbookControllerFragment,
                               IMapbookController mapbookController, ViewGroup fullCard, String fieldId, String fieldUuid,
                               SeasonCode seasonCode) {
            final int year;
            final String harvestCrop;
            if (seasonCode != null) {
                year = seasonCode.getYear();
                harvestCrop = seasonCode.getCrop();
            }
            else {
                year = Calendar.getInstance().get(Calendar.YEAR);
                harvestCrop = "";
            }

            FieldNameSummaryCard fieldNameSummaryCard = new FieldNameSummaryCard(activity);
            fieldNameSummaryCard.setFieldId(fieldId, year, harvestCrop);

            return fieldNameSummaryCard;
        }

        @Override
        public boolean hasCard(@Nullable FragmentActivity activity, String fieldId, String fieldUuid,
                               SeasonCode seasonCode) {
            return true;
        }
    };

    /**
     * The harvest card needs a season, a field uuid, a non-empty crop and yield-sharing
     * permission. These are checked in that order, so YieldSharingUtil is never called when the
     * season or uuid is missing.
     */
    public final static FieldWidgetFactory HARVEST_CARD = new FieldWidgetFactory() {
        @Override
        public boolean hasCard(@Nullable FragmentActivity activity, String fieldId, String fieldUuid,
                               SeasonCode seasonCode) {
            if (seasonCode == null || fieldUuid == null) {
                return false;
            } else {
                String crop = seasonCode.getCrop();
                return !TextUtils.isEmpty(crop) && YieldSharingUtil.allowsShowingYield(activity, fieldId);
            }
        }

        @Override
        public View createCard(FragmentActivity activity, MapbookControllerFragment mapbookControllerFragment,
                               IMapbookController mapbookController, ViewGroup fullCard, String fieldId, String fieldUuid,
                               SeasonCode seasonCode) {
            final HarvestSummaryCard harvestSummaryCard = new HarvestSummaryCard(activity);
            // The harvest card is keyed by fieldUuid, not fieldId, together with the whole season
            // object.
            harvestSummaryCard.setFieldId(fieldUuid, seasonCode);
            return harvestSummaryCard;
        }
    };

    /**
     * The planted card needs only a season with a non-empty crop; fieldUuid is not checked.
     */
    public final static FieldWidgetFactory PLANTED_CARD = new FieldWidgetFactory() {
        @Override
        public boolean hasCard(@Nullable FragmentActivity activity, String fieldId, String fieldUuid,
                               SeasonCode seasonCode) {
            if (seasonCode == null) {
                return false;
            } else {
                String crop = seasonCode.getCrop();
                return !TextUtils.isEmpty(crop);
            }
        }

        @Override
        public View createCard(FragmentActivity activity, MapbookControllerFragment mapbookControllerFragment,
                               IMapbookController mapbookController, ViewGroup fullCard, String fieldId, String fieldUuid,
                               SeasonCode seasonCode) {
            PlantedSummaryCard plantedSummaryCard = new PlantedSummaryCard(activity);
            // The season is passed as its string form; a null season would throw here, so this
            // relies on hasCard having returned true.
            plantedSummaryCard.setFieldUuid(fieldUuid, seasonCode.toString());
            return plantedSummaryCard;
        }
    };

    /**
     * setInstance can swap in any object, including null; after null, the next getInstance builds
     * a fresh, empty registry.
     */
    private static FieldSummaryCardsFactory instance = null;

    /**
     * Duplicates are allowed, and the order of insertion decides the index each factory gets.
     */
    private final List<FieldWidgetFactory> factories = new ArrayList<>();

    // singleton
    private FieldSummaryCardsFactory() {}

    public static void setInstance(FieldSummaryCardsFactory newFactory) {
        instance = newFactory;
    }

    public static FieldSummaryCardsFactory getInstance() {
        if (instance == null) {
            instance = new FieldSummaryCardsFactory();
        }
        return instance;
    }

    /**
     * Returns this so calls chain: adding FIELD_CARD then HARVEST_CARD gives a count of 2, with
     * FIELD_CARD at index 0.
     */
    public synchronized FieldSummaryCardsFactory addCardFactory(FieldWidgetFactory factory) {
        factories.add(factory);
        return this;
    }

    public synchronized int getCount() {
        return factories.size();
    }

    /**
     * Valid indexes run from 0 to getCount() - 1; anything else makes ArrayList throw
     * IndexOutOfBoundsException.
     */
    public synchronized FieldWidgetFactory getCardFactory(int index) {
        return factories.get(index);
    }
}
