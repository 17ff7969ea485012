/*
 * Creates ApplicationsSummaryCard.Factory objects for Toothpick. createInstance builds one with
 * its no-argument constructor, then passes it to the member injector so its fields are filled from
 * the caller's scope. getTargetScope returns that scope unchanged, and every annotation query
 * returns false.
 */
package com.elnodor.android.mapbook.layers.widgets;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ApplicationsSummaryCard$Factory__Factory implements Factory<ApplicationsSummaryCard.Factory> {
  private MemberInjector<ApplicationsSummaryCard.Factory> memberInjector = new ApplicationsSummaryCard$Factory__MemberInjector();

  @Override public ApplicationsSummaryCard.Factory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ApplicationsSummaryCard.Factory factory = new ApplicationsSummaryCard.Factory();
    // Injection must follow construction, because the new object's injected fields stay unset
    // until this call.
    memberInjector.inject(factory, targetScope);
    return factory;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
