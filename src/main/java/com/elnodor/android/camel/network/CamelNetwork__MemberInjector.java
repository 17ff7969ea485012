/*
 * Fills CamelNetwork's two URL fields from the String bindings the scope holds under the names
 * "baseUrl" and "opusUrl".
 */
package com.elnodor.android.camel.network;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CamelNetwork__MemberInjector implements MemberInjector<CamelNetwork> {
  @Override
  public void inject(CamelNetwork target, Scope scope) {
    target.climateApiBaseUrl = scope.getInstance(String.class, "baseUrl");
    target.climateOpusBaseUrl = scope.getInstance(String.class, "opusUrl");
  }
}
