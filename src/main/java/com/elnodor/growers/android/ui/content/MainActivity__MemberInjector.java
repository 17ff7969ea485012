/*
 * Sets MainActivity's mainActivityViewModel field to the MainActivityViewModel instance that the
 * given Toothpick scope supplies.
 */
package com.elnodor.growers.android.ui.content;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MainActivity__MemberInjector implements MemberInjector<MainActivity> {

	@Override public void inject(MainActivity target, Scope scope) {
		target.mainActivityViewModel = scope.getInstance(MainActivityViewModel.class);
	}

}
