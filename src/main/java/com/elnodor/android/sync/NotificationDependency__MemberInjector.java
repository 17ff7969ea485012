/*
 * Fills a NotificationDependency from a Toothpick scope, setting inherited AbstractDependency
 * fields first, then notificationDao, notificationRestServer and notificationPreferenceDAO.
 */
package com.elnodor.android.sync;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class NotificationDependency__MemberInjector implements MemberInjector<com.elnodor.android.sync.NotificationDependency> {
  private MemberInjector<com.elnodor.android.camel.sync.AbstractDependency> superMemberInjector = new com.elnodor.android.camel.sync.AbstractDependency__MemberInjector();

  @Override public void inject(com.elnodor.android.sync.NotificationDependency target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.notificationDao = scope.getInstance(com.elnodor.android.common.room.NotificationDao.class);
    // If any lookup throws, the fields assigned after it stay unset, while earlier ones, including
    // the inherited ones, remain set.
    target.notificationRestServer = scope.getInstance(com.elnodor.android.notificationlib.network.NotificationRestServer.class);
    target.notificationPreferenceDAO = scope.getInstance(com.elnodor.android.notificationlib.sqlite.NotificationPreferenceDAO.class);
  }
}
