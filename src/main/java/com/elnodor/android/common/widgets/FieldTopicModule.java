/*
 * Supplies a field overview card as a ViewGroup, given a Context and agfieldId.
 */
package com.elnodor.android.common.widgets;

import android.content.Context;
import android.view.ViewGroup;

public interface FieldTopicModule {

    ViewGroup getFieldOverviewCard( final Context context, final long agfieldId );
}
