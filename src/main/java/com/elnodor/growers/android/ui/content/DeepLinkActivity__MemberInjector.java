/*
 * Fills the notificationAnalytics field of a DeepLinkActivity with the NotificationAnalytics
 * instance that the given Toothpick scope supplies.
 */
package com.elnodor.growers.android.ui.content;

import com.elnodor.android.notificationlib.analytics.NotificationAnalytics;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DeepLinkActivity__MemberInjector implements MemberInjector<DeepLinkActivity> {

	@Override public void inject(DeepLinkActivity target, Scope scope) {
		target.notificationAnalytics = scope.getInstance(NotificationAnalytics.class);
	}

}
