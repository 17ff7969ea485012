/*
 * Sets the FHAAnalytics field of an existing FhaOverviewCard from the given Toothpick scope. The
 * field must stay non-private.
 */
package com.elnodor.android.fha.cards;

import com.elnodor.android.fha.analytics.FHAAnalytics;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class FhaOverviewCard__MemberInjector implements MemberInjector<FhaOverviewCard> {
  @Override
  public void inject(FhaOverviewCard target, Scope scope) {
    target.fhaAnalytics = scope.getInstance(FHAAnalytics.class);
  }
}
