/*
 * Fills NavigationManager's featureService from the given Toothpick scope; the NavigationManager
 * constructor triggers this through scope.inject before it reads the field.
 */
package com.elnodor.growers.android.ui.navigation;

import com.elnodor.android.utils.FeatureService;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class NavigationManager__MemberInjector implements MemberInjector<NavigationManager> {

  @Override 
  public void inject(NavigationManager target, Scope scope) {
    target.featureService = scope.getInstance(FeatureService.class);
  }

}
