/*
 * Reads private fields by reflection to list the window root views an activity's window manager
 * holds, keeping those shown, visible and overlapping a given rectangle. getFieldValue fetches a
 * declared field, returning null on any failure, so each lookup in the chain yields null rather
 * than throwing. getRootViews walks the roots and layout params lists in step and returns matches
 * sorted by window type, through one shared instance.
 */
package net.selrofen.android;

import android.app.Activity;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

class FieldHelper {

    private static final String FIELD_NAME_ROOTS = "mRoots";
    private static final String FIELD_NAME_PARAMS = "mParams";
    private static final String FIELD_NAME_VIEW = "mView";
    private static final String FIELD_NAME_GLOBAL = "mGlobal";
    private static final FieldHelper instance = new FieldHelper();

    private Object getFieldValue(String fieldName, Object source) {
        try {
            if (source == null || source.getClass() == null) {
                return null;
            }

            // getDeclaredField looks only at the runtime class, not its superclasses, so an
            // inherited field is not found and null is returned.
            final Field field = source.getClass().getDeclaredField(fieldName);
            if (field != null) {
                field.setAccessible(true);
                return field.get(source);
            }
        } catch (Exception e) {
            Log.e("FieldHelper", "getFieldValue caught exception " + e.getMessage());
        }

        return null;
    }

    public static FieldHelper getInstance() {
        return instance;
    }

    List<RootViewInfo> getRootViews(Activity activity, Rect intersectionRect) {
        final List<RootViewInfo> result = new ArrayList<>();
        try {
            Object windowManagerGlobal = getFieldValue(FIELD_NAME_GLOBAL, activity.getWindowManager());
            Object rootsObject = getFieldValue(FIELD_NAME_ROOTS, windowManagerGlobal);
            Object paramsObject = getFieldValue(FIELD_NAME_PARAMS, windowManagerGlobal);

            // Both lists must exist and be lists, otherwise the result stays empty.
            if ((rootsObject != null) && (rootsObject instanceof List<?>)
                    && (paramsObject != null) && (paramsObject instanceof List<?>)) {

                List<?> roots = (List<?>) rootsObject;
                List<?> params = (List<?>) paramsObject;
                // Pairs roots and params by index; if params is shorter, the out-of-range read
                // throws, is caught below and keeps what was found so far.
                for (int i = 0; i < roots.size(); i++) {
                    final View root = (View) getFieldValue(FIELD_NAME_VIEW, roots.get(i));
                    if (root != null && root.isShown() && root.getVisibility() == View.VISIBLE) {
                        if ((params.get(i) != null) && (params.get(i) instanceof WindowManager.LayoutParams)) {
                            final Rect visibleRect = new Rect();
                            root.getGlobalVisibleRect(visibleRect);
                            // intersect also shrinks visibleRect, but only its true or false
                            // result is used.
                            if (visibleRect.intersect(intersectionRect)) {
                                result.add(new RootViewInfo(root, (WindowManager.LayoutParams) params.get(i)));
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e("FieldHelper", "getRootViews caught exception " + e.getMessage());
        }

        Collections.sort(result, new Comparator<RootViewInfo>() {
            @Override
            public int compare(RootViewInfo lhs, RootViewInfo rhs) {
                // Ascending by type, e.g. type 1 sorts before type 2.
                return lhs.layoutParams.type - rhs.layoutParams.type;
            }
        });

        return result;
    }
}
