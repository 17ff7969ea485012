package com.elnodor.android.eva.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elnodor.android.eva.Eva;
import com.elnodor.growers.android.R;
import com.elnodor.growers.android.models.EvaOperation;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class EvaUiUtils {
  private static final String TAG = EvaUiUtils.class.getSimpleName();

  private EvaUiUtils() {}

  /**
   * Method that sets a {@link ActionBar} subtitle with the EVA operation owner name
   * @param activity {@link AppCompatActivity} to retrieve {@link ActionBar} from
   */
  public static void setActionBarOperationSubtitle(AppCompatActivity activity) {
    ActionBar actionBar = activity.getSupportActionBar();
    if (actionBar != null) {
      actionBar.setSubtitle(Eva.getOperationOwnerName(activity));
    }
  }

  /**
   * Method that sets a {@link ActionBar} subtitle with the EVA operation owner name
   * @param fragment {@link Fragment} to retrieve activity from
   */
  public static void setActionBarOperationSubtitle(Fragment fragment) {
    FragmentActivity activity = fragment.getActivity();

    if (activity instanceof AppCompatActivity) {
      AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
      setActionBarOperationSubtitle(appCompatActivity);
    }
  }

  /**
   * Method that generates a {@link LinkedHashMap} of {@link EvaOperation} values keyed by the owner id
   * @param context {@link Context} used to grab string values
   * @param operationList List of {@link EvaOperation} generated from a query.
   * @param sharingSource The {@link String} sharing source of the primary operation
   * @return {@link LinkedHashMap} holding the "all operations" item, then the primary operation, then the rest sorted by name
   */
  @NonNull
  public static LinkedHashMap<String, EvaOperation> getSortedOperations(@NonNull Context context,
      @Nullable List<EvaOperation> operationList, @NonNull String sharingSource) {
    LinkedHashMap<String, EvaOperation> filteredMap = new LinkedHashMap<>();

    if (operationList != null && !operationList.isEmpty()) {
      EvaOperation primaryOperation = filterAndGetPrimaryOperation(operationList, sharingSource);

      List<EvaOperation> sortedList = sort(operationList);

      if (!sortedList.isEmpty()) {
        EvaOperation allOperationsPlaceHolderItem = getAllOperationsItem(context);
        filteredMap.put(allOperationsPlaceHolderItem.getOperationOwnerId(), allOperationsPlaceHolderItem);
      }

      if (primaryOperation != null) {
        filteredMap.put(primaryOperation.getOperationOwnerId(), primaryOperation);
      }

      for (EvaOperation evaOperation : sortedList) {
        filteredMap.put(evaOperation.getOperationOwnerId(), evaOperation);
      }
    }

    return filteredMap;
  }

  @NonNull
  private static List<EvaOperation> sort(@NonNull List<EvaOperation> operationList) {
    Collections.sort(operationList, new OperationSorter());
    return operationList;
  }

  /**
   * Filters the {@link EvaOperation} objects by sharing source and returns the primary {@link EvaOperation}
   * object. The primary {@link EvaOperation} is removed from the original {@link List}
   * @param operationList List of {@link EvaOperation} objects
   * @param sharingSource The {@link String} sharing source of the primary operation
   * @return The primary {@link EvaOperation}
   */
  @Nullable
  private static EvaOperation filterAndGetPrimaryOperation(@NonNull List<EvaOperation> operationList,
      @NonNull String sharingSource) {
    EvaOperation primaryOperation = null;

    for (Iterator<EvaOperation> i = operationList.iterator(); i.hasNext(); ) {
      EvaOperation operation = i.next();

      if (operation.getSharingSource() != null && operation.getSharingSource().equalsIgnoreCase(sharingSource)) {
        primaryOperation = operation;
        i.remove();
        break;
      }
    }

    return primaryOperation;
  }

  @NonNull
  private static EvaOperation getAllOperationsItem(@NonNull Context context) {
    return new EvaOperation("", context.getString(R.string.eva_all_operations_label), null, null);
  }

  private static class OperationSorter implements Comparator<EvaOperation> {
    @Override
    public int compare(@NonNull EvaOperation o1, @NonNull EvaOperation o2) {
      return o1.getOperationName().compareToIgnoreCase(o2.getOperationName());
    }
  }
}
