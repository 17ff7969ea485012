/*
 * Toothpick factory that builds a YieldAnalysisAnalytics with its no-argument constructor and
 * ignores the scope it is given. Every annotation query answers false and getTargetScope returns
 * the scope passed in, so the injector treats the type as unscoped and creates a new instance
 * whenever one is requested.
 */
package com.elnodor.android.yieldanalysis.analytics;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class YieldAnalysisAnalytics__Factory implements Factory<YieldAnalysisAnalytics> {
  @Override public YieldAnalysisAnalytics createInstance(Scope scope) {
    return new YieldAnalysisAnalytics();
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
