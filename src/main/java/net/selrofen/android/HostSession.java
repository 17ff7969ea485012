/*
 * Connects a user session to screen sharing and view masking. The constructor binds the session to
 * the GlanceManager singleton and registers it in BaseObjectFactory under a tag. Show starts
 * recording before the base session shows, End stops recording before it ends, and delete
 * unregisters the tag and unbinds the manager. Masking calls are forwarded to MaskManager. Only
 * one event-listener registration id is held at a time.
 */
package net.selrofen.android;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import java.util.Set;

public class HostSession extends HostSessionInternal {

    public static final int REQUEST_SCREEN_SHARE = 1;

    /**
     * Read once in the constructor and possibly null; every forwarding method checks it and does
     * nothing when it is null.
     */
    private final GlanceManager mGlanceManager;
    /**
     * Id of the listener currently registered with EventHandler, or null when none is registered.
     */
    private String currentId;
    private final String mTag;

    public HostSession(User user) {
        super(user);
        mGlanceManager = GlanceManager.getInstance();
        if (mGlanceManager != null) {
            mGlanceManager.setHostSession(this);
        }
        // The tag returned by the factory is what getFromTag looks up and what delete removes.
        mTag = BaseObjectFactory.INSTANCE.add(this);
    }

    public static HostSession getFromTag(String tag) {
        // The cast throws ClassCastException if the tag belongs to an object of another type.
        return (HostSession) BaseObjectFactory.INSTANCE.get(tag);
    }

    @Override
    public void End() {
        if (mGlanceManager != null) {
            // Capture is stopped before the base session is ended.
            mGlanceManager.stopRecording();
        }
        super.End();
    }

    public void addMaskedView(View view) {
        // Null views are dropped here rather than passed to MaskManager.
        if (view != null) {
            MaskManager.getInstance().addMaskedView(view);
        }
    }

    public void addMaskedViewId(Integer viewId) {
        if (viewId != null) {
            MaskManager.getInstance().addMaskedViewId(viewId);
        }
    }

    public void addMaskedViewIds(Set<Integer> viewIds) {
        // A null or empty set is ignored, so calling this never clears existing masks.
        if (viewIds != null && !viewIds.isEmpty()) {
            MaskManager.getInstance().addMaskedViewIds(viewIds);
        }
    }

    public void addMaskedViews(Set<View> views) {
        if (views != null && !views.isEmpty()) {
            MaskManager.getInstance().addMaskedViews(views);
        }
    }

    @Override
    public void delete() {
        // Once this returns, the tag no longer resolves through getFromTag and the manager no
        // longer refers to this session.
        super.delete();
        BaseObjectFactory.INSTANCE.remove(mTag);
        if (mGlanceManager != null) {
            mGlanceManager.setHostSession(null);
        }
    }

    public String getTag() {
        return mTag;
    }

    public void maskKeyboard(boolean mask) {
        if (mGlanceManager != null) {
            mGlanceManager.maskKeyboard(mask);
        }
    }

    public void onPermissionFailure() {
        if (mGlanceManager != null) {
            mGlanceManager.onPermissionFailure();
        }
    }

    public void onPermissionSuccess(Intent data) {
        if (mGlanceManager != null) {
            mGlanceManager.onPermissionSuccess(data);
        }
    }

    public void removeMaskedView(View view) {
        if (view != null) {
            MaskManager.getInstance().removeMaskedView(view);
        }
    }

    public void removeMaskedViewId(Integer viewId) {
        if (viewId != null) {
            MaskManager.getInstance().removeMaskedViewId(viewId);
        }
    }

    public void setCursorBitmap(Bitmap cursorBitmap) {
        if (mGlanceManager != null) {
            mGlanceManager.setCursorBitmap(cursorBitmap);
        }
    }

    public void setMaskedViewIds(Set<Integer> viewIds) {
        // Unlike the add methods, null or empty sets are passed through unchanged, so MaskManager
        // decides what they mean.
        MaskManager.getInstance().setMaskedViewIds(viewIds);
    }

    public void setMaskedViews(Set<View> viewSet) {
        MaskManager.getInstance().setMaskedViews(viewSet);
    }

    public void setOnEventListener(OnEventListener onEventListener) {
        // At most one registration is kept. A new listener replaces the old id, and null with a
        // current id unregisters it and sends an empty id. Null with no current id does nothing.
        if (onEventListener == null && currentId != null) {
            EventHandler.getInstance().removeListener(currentId);
            currentId = null;
            setOnEventListenerId("");
        } else if (onEventListener != null) {
            if (currentId != null) {
                EventHandler.getInstance().removeListener(currentId);
            }
            currentId = EventHandler.registerEventHandler(onEventListener);
            setOnEventListenerId(currentId);
        }
    }

    public void Show(StartParams sparams) {
        if (mGlanceManager != null) {
            // Recording starts before the base Show.
            mGlanceManager.startRecording(sparams);
        }
        super.Show(sparams);
    }
}
