/*
 * Keeps a process-wide registry of views to hide, held either as View objects or as view ids, and
 * turns it into a flat int array of rectangles for a given activity. Callers register or replace
 * entries through the add, remove and set methods. getMaskArray then resolves ids against the
 * current activity, reads each visible view's on-screen bounds, optionally adds a top-bar
 * rectangle and a keyboard rectangle, and multiplies every coordinate by the given scale. Each of
 * the two sets has its own lock object, and getMaskArray holds each lock only while walking that
 * set.
 */
package net.selrofen.android;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

class MaskManager {


    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static MaskManager singleton = new MaskManager();
    /**
     * Views registered directly; guarded by maskedViewsLock.
     */
    private Set<View> maskedViews = new HashSet<>();

    /**
     * Ids are looked up with findViewById on the activity passed to getMaskArray; guarded by
     * maskedViewIdsLock.
     */
    private Set<Integer> maskedViewIds = new HashSet<Integer>();

    /**
     * Separate locks let id updates and view updates proceed without blocking each other.
     */
    private final Object maskedViewsLock = new Object();

    private final Object maskedViewIdsLock = new Object();


    public static MaskManager getInstance() {
        return singleton;
    }

    private MaskManager() {

    }


    public void addMaskedView(View view) {
        synchronized (maskedViewsLock) {
            maskedViews.add(view);
        }
    }

    public void addMaskedViewId(Integer view) {
        synchronized (maskedViewIdsLock) {
            maskedViewIds.add(view);
        }
    }

    public void addMaskedViewIds(Set<Integer> views) {
        synchronized (maskedViewIdsLock) {
            this.maskedViewIds.addAll(views);
        }
    }


    public void addMaskedViews(Set<View> views) {
        synchronized (maskedViewsLock) {
            this.maskedViews.addAll(views);
        }
    }

    /**
     * Returns rectangles as consecutive groups of four ints (left, top, right, bottom), each
     * multiplied by scale and truncated toward zero. For example, with scale 2 a visible view at
     * screen (10, 20) sized 30 by 40 adds 20, 40, 80, 120. Id lookups, the top-bar rectangle and
     * the keyboard rectangle all need a non-null activity; directly registered views do not.
     */
    public int[] getMaskArray(float scale, Activity current, boolean keyboard, boolean giveTopBarMask) {

        // With nothing registered and no keyboard requested there is nothing to produce, so an
        // empty array is returned before any work.
        if(!keyboard && maskedViewIds.isEmpty() && maskedViews.isEmpty()){
            return new int[0];
        }

        ArrayList<Integer> list = new ArrayList<Integer>();
        if (current != null) {
            synchronized (maskedViewIdsLock) {

                // The top-bar rectangle runs from the screen origin to the right edge and top of
                // the window's visible display frame, covering the strip above the visible area.
                if (giveTopBarMask) {
                    Rect statusBar = new Rect();

                    Window window = current.getWindow();
                    window.getDecorView().getWindowVisibleDisplayFrame(statusBar);


                    list.add((int) (0 * scale));
                    list.add((int) (0 * scale));

                    list.add((int) (statusBar.right * scale));
                    list.add((int) (statusBar.top * scale));
                }

                // The lock is held across the whole loop so the set cannot change while it is
                // iterated.
                for (Integer maskedViewId : maskedViewIds) {

                    // A failing lookup only skips this view, the others are still masked
                    try {
                        View v = current.findViewById(maskedViewId);

                        // Missing ids and views that are INVISIBLE or GONE contribute no
                        // rectangle.
                        if (v == null || v.getVisibility() != View.VISIBLE) continue;

                        int location[] = new int[2];
                        v.getLocationOnScreen(location);
                        int x1 = location[0];
                        int y1 = location[1];

                        int x2 = x1 + v.getWidth();
                        int y2 = y1 + v.getHeight();

                        // Zero-sized views are skipped even though they report VISIBLE.
                        if (v.getWidth() == 0 || v.getHeight() == 0)
                            continue; // not visible then, even if set

                        // Views lying entirely above the top of the screen are skipped; the next
                        // check drops views lying entirely left of it in the same way.
                        if (y1 < 0 && y2 < 0) continue; // not drawn..

                        if (x1 < 0 && x2 < 0) continue; // not drawn..

                        // Reversed edges, as from a negative size, drop the view rather than
                        // emitting an inverted rectangle.
                        if (y2 < y1) continue; // not drawn..

                        if (x2 < x1) continue; // not drawn..

                        list.add((int) (x1 * scale));
                        list.add((int) (y1 * scale));
                        list.add((int) (x2 * scale));
                        list.add((int) (y2 * scale));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Applies the same bounds checks as the id loop to directly registered views; here a null
        // entry is skipped.
        synchronized (maskedViewsLock) {
            for (View maskedView : maskedViews) {
                if (maskedView == null || maskedView.getVisibility() != View.VISIBLE) {
                    continue;
                }

                int x, y;
                int location[] = new int[2];
                maskedView.getLocationOnScreen(location);
                x = location[0];
                y = location[1];

                int x1 = x;
                int y1 = y;

                int x2 = x1 + maskedView.getWidth();
                int y2 = y1 + maskedView.getHeight();

                if (maskedView.getWidth() == 0 || maskedView.getHeight() == 0)
                    continue; // not visible then, even if set

                if (y1 < 0 && y2 < 0) continue; // not drawn..

                if (x1 < 0 && x2 < 0) continue; // not drawn..

                if (y2 < y1) continue; // not drawn..

                if (x2 < x1) continue; // not drawn..

                list.add((int) (x1 * scale));
                list.add((int) (y1 * scale));
                list.add((int) (x2 * scale));
                list.add((int) (y2 * scale));
            }
        }

        // The input method service is fetched only when an activity is given, so a non-null
        // manager below also means current is non-null.
        InputMethodManager m = current != null
                ? (InputMethodManager) current.getSystemService(Context.INPUT_METHOD_SERVICE)
                : null;

        // A keyboard rectangle is considered only when requested and when some view currently
        // accepts text input.
        if (keyboard && m != null && m.isAcceptingText()) {
            // Triggered when keyboard appears
            try {

                Display display = current.getWindowManager()
                        .getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                int screenWidth = size.x;
                int screenHeight = size.y;

                boolean keyboardOpen = false;

                Rect r = new Rect();

                if (current.getWindow() != null) {
                    View contentView = current.getWindow()
                            .getDecorView();
                    if (contentView != null) {

                        //r will be populated with the coordinates of your view that area still visible.
                        contentView.getWindowVisibleDisplayFrame(r);

                        // heightDiff is the visible frame's height, and rBottom is its bottom
                        // edge.
                        int heightDiff = r.height();

                        int rBottom = r.top + heightDiff;

                        boolean isLandscapeOrientation = current.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

                        // The keyboard counts as open when the visible frame ends above the screen
                        // bottom and is at least 150 pixels tall. Example: screen height 1920 with
                        // frame top 63 and height 1000 gives rBottom 1063, so it is open and the
                        // rectangle runs from y 1063 to 1920.
                        if (rBottom < screenHeight && heightDiff >= 150) {
                            // This means that keyboard is open
                            keyboardOpen = true;
                        }

                        int dy = screenHeight;

                        // In landscape the whole screen is masked whether or not the keyboard was
                        // detected as open.
                        if(isLandscapeOrientation){
                            // Whole screen for landscape
                            list.add(0);
                            list.add(0);
                            list.add((int) (screenWidth * scale));
                            list.add((int) (screenHeight * scale));
                        }else if(keyboardOpen){
                            list.add((int) (r.left * scale));
                            list.add((int) (rBottom * scale));
                            list.add((int) (r.right * scale));
                            list.add((int) (dy * scale));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Copies the boxed list into a primitive array; a null entry would leave that slot at 0.
        int[] arr = new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != null) {
                arr[i] = list.get(i);
            }
        }
        return arr;
    }

    public void removeMaskedView(View view) {
        synchronized (maskedViewsLock) {
            maskedViews.remove(view);
        }
    }

    public void removeMaskedViewId(Integer view) {
        synchronized (maskedViewIdsLock) {
            maskedViewIds.remove(view);
        }
    }

    /**
     * Stores the given set itself rather than a copy; null resets the ids to an empty set.
     */
    public void setMaskedViewIds(Set<Integer> maskedViews) {
        synchronized (maskedViewIdsLock) {
            if (maskedViews == null) {
                this.maskedViewIds = new HashSet<Integer>();
            } else {
                this.maskedViewIds = maskedViews;
            }
        }
    }

    /**
     * Same as setMaskedViewIds, for View objects.
     */
    public void setMaskedViews(Set<View> maskedViews) {
        synchronized (maskedViewsLock) {
            if (maskedViews == null) {
                this.maskedViews = new HashSet<View>();
            } else {
                this.maskedViews = maskedViews;
            }
        }
    }

}
