package com.elnodor.android.mapbook.ui;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

/**
 * Provides/handles options menu callbacks for a toolbar overflow menu.
 */
public interface OptionsMenuProvider {

  /**
   * Mirrors the framework callback of the same name; true means the selection was consumed.
   */
  void onCreateOptionsMenu(Menu menu, MenuInflater inflater);

  boolean onPrepareOptionsMenu(Menu menu);

  boolean onOptionsItemSelected(MenuItem item);
}
