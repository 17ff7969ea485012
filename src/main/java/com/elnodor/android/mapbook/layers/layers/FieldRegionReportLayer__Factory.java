/*
 * Creates FieldRegionReportLayer objects with the no-argument constructor and injects their
 * members from the scope passed in, since getTargetScope returns that scope unchanged. Every
 * annotation query returns false, so the factory declares no singleton, releasable or scope
 * annotation.
 */
package com.elnodor.android.mapbook.layers.layers;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class FieldRegionReportLayer__Factory implements Factory<FieldRegionReportLayer> {
  private MemberInjector<FieldRegionReportLayer> memberInjector = new FieldRegionReportLayer__MemberInjector();

  @Override public FieldRegionReportLayer createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FieldRegionReportLayer fieldRegionReportLayer = new FieldRegionReportLayer();
    memberInjector.inject(fieldRegionReportLayer, targetScope);
    return fieldRegionReportLayer;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
