package com.elnodor.android.mapbook.layers.layers;

import android.view.View;
import java.lang.Override;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Fills the layer's model, list adapter and content view from the scope that
 * holds its SoilSsurgoModule.
 */
public final class SoilSsurgoLayer__MemberInjector implements MemberInjector<SoilSsurgoLayer> {
  @Override public void inject(SoilSsurgoLayer target, Scope scope) {
    target.ssurgoModel = scope.getInstance(SsurgoModel.class);
    target.adapter = scope.getInstance(SsurgoListAdapter.class);
    target.content = scope.getInstance(View.class);
  }
}
