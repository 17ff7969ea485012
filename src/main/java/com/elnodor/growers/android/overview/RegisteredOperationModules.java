/*
 * Ordered, Vector-backed list of operation modules that the overview adapter counts and reads by
 * position.
 */
package com.elnodor.growers.android.overview;

import com.elnodor.android.common.widgets.OperationModule;

import java.util.Vector;

/**
 * This class is a storage of the registered operation modules.
 */
public class RegisteredOperationModules {

  private static RegisteredOperationModules instance;
  private static final Object LOCK = new Object();
  private Vector<OperationModule> operationsList = new Vector<>();

  public void registerModule(OperationModule module, int index) {
    // The index must lie between 0 and the current count, or Vector.add throws
    // ArrayIndexOutOfBoundsException. Modules at or after the index shift one place right.
    operationsList.add(index, module);
  }

  public void registerModule(OperationModule module) {
    operationsList.add(module);
  }

  public void unregisterAllModules() {
    operationsList.removeAllElements();
  }

  public OperationModule getOperationModule(int position) {

    // Positions outside 0 to getCount() minus 1 throw from Vector.get.
    return operationsList.get(position);
  }

  public int getCount() {
    return operationsList.size();
  }
}
