/*
 * Displays a remote session's picture in a full-size child image view, fed two ways. Viewer
 * callbacks go through initBitmap and drawImage, which paint received regions into one off-screen
 * bitmap and pass it to showBitmap, which sends it to an OnShowBitmapListener if set or else to
 * the image view. setUrl instead connects a GlanceVideoClient whose decoded frames replace the
 * image directly. All bitmap and view changes are posted to one main-looper handler and run there
 * in call order.
 */
package net.selrofen.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import net.selrofen.glancevideo.videoclient.GlanceVideoClient;
import net.selrofen.glancevideo.videoclient.GlanceVideoClientListener;

public class SessionView extends FrameLayout implements 
        Viewer.ViewerListener,
        GlanceVideoClientListener
{
	
	public interface OnShowBitmapListener {
		public void showBitmap(SessionView sessionView, Bitmap bitmap);
	}
	
	private AppCompatImageView imageView;
	private Bitmap mBitmap;
	private int mBitmapWidth = 0;
	private int mBitmapHeight = 0;
	private OnShowBitmapListener mOnShowBitmapListener = null;
	/**
	 * Posting order matters: a bitmap created by an initBitmap runnable exists before a drawImage
	 * runnable posted after it paints.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper());


	private String videoViewerUrl = null;
	private GlanceVideoClient agentVideoClient = null;

	public SessionView(Context context) 
	{
	    super(context);
		init();
	}

	public SessionView(Context context, AttributeSet attrs) 
	{
	    super(context, attrs);
	    init();
	}

	public SessionView(Context context, AttributeSet attrs, int defStyleAttr) 
	{
	    super(context, attrs, defStyleAttr);
	    init();
	}	

	private void init() {
		imageView = new AppCompatImageView(getContext());
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		
		LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, 
											LayoutParams.MATCH_PARENT);
		imageView.setLayoutParams(lp);
		imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

		addView(imageView);
	}
		
	public void activateToolTip(boolean active, boolean subscribed) 
	{
	    Log.d(TAG, "activateToolTip("+active+", "+subscribed+")");
	}

	public void closeWindow() 
	{
	    // Hides the view only when no visitor session is active; otherwise nothing happens.
	    if (!Visitor.isInSession())
	    {
	        mHandler.post(new Runnable() {
	          @Override
	          public void run() {
	              SessionView.this.setVisibility(View.GONE);
	          }
	        });
	    }
	}

	public void destroyWindow() 
	{
	    Log.d(TAG, "destroyWindow()");
	}

	public void drawImage(final Bitmap bitmap, final Rect dest) 
	{

		// Sizes from setup win, else the first region's size: after setup(800, 600) a 100x50 dest
		// still gives an 800x600 bitmap, while without setup it gives a 100x50 one.
		if (mBitmap == null && mBitmapWidth > 0 && mBitmapHeight > 0)
			initBitmap(mBitmapWidth, mBitmapHeight);
		else if (mBitmap == null)
		{
			// Create a bitmap as needed.
			initBitmap(dest.width(), dest.height());
		}
		
		mHandler.post(new Runnable() {
			@Override
			public void run() {
			    // Skips the frame if tearDown cleared mBitmap or the source bitmap was recycled,
			    // since a recycled bitmap cannot be drawn.
			    if (mBitmap == null || bitmap.isRecycled())
			    	return;
				Canvas canvas = new Canvas(mBitmap);
				// The region is copied unscaled at its offset and the rest keeps its earlier
				// content, so updates accumulate.
				canvas.drawBitmap(bitmap, dest.left, dest.top, null);
				imageView.postInvalidate();
	            SessionView.this.postInvalidate();

			}
		});
	}

	public void end() {
		if (agentVideoClient != null) {
			agentVideoClient.disconnect();
			agentVideoClient = null;
		}
		imageView.setImageBitmap(null);
		// Clearing the URL lets a later setUrl with the same address connect again.
		videoViewerUrl = null;


	}

	public int getBitmapHeight() {
		return mBitmapHeight;
	}

	public int getBitmapWidth() {
		return mBitmapWidth;
	}
	

	public void glanceVideoClientDidClose(GlanceVideoClient client) {
		GlanceManager.getInstance().closeVideoViewer();
	}

	@Override
	public void glanceVideoClientDidConnect(GlanceVideoClient client) {

	}

	@Override
	public void glanceVideoClientDidStart(GlanceVideoClient client) {

	}

	@Override
	public void glanceVideoClientDidDecodeFirstFrame(GlanceVideoClient client) {
	}

	public void glanceVideoClientDidDecodeFrame(GlanceVideoClient client,
												 final Bitmap bitmap) {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				if (imageView != null && bitmap != null) {
					// Each frame replaces the shown image outright, bypassing mBitmap and the
					// OnShowBitmapListener.
					imageView.setImageBitmap(bitmap);
				}
			}
		});
	}

	@Override
	public void glanceVideoClientDidDisconnect(GlanceVideoClient client) {

	}

	public void initBitmap(final int width, final int height) 
	{
	    Log.d(TAG, "initBitmap("+width+", "+height+")");
		// The size is stored at once, but mBitmap stays null until the posted runnable creates it.
		mBitmapWidth = width;
		mBitmapHeight = height;
		mHandler.post(new Runnable() {
			@Override
			public void run() {



				if (imageView.getVisibility() != View.VISIBLE) 
				{
					imageView.setVisibility(View.VISIBLE);
				}
				mBitmap = Bitmap.createBitmap(width, height,
											  Bitmap.Config.ARGB_8888);
				showBitmap(mBitmap);
				
			}
		});
	}
	
	public void setOnShowBitmapListener(OnShowBitmapListener listener) {
		mOnShowBitmapListener = listener;
		if (mBitmap != null) {
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					showBitmap(mBitmap);
				}
			});
		}
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Returning true routes every touch gesture to this view's own onTouchEvent, so the image
		// view never gets touches.
		return true;
	}
	
	public void setUrl(final String videoViewerUrl, int flags) {
		// Connects only for a new address, compared ignoring case. The URL is stored before its
		// parameters are checked, so repeating even an unusable URL does nothing.
		if (this.videoViewerUrl == null || !this.videoViewerUrl.equalsIgnoreCase(videoViewerUrl)) {
			this.videoViewerUrl = videoViewerUrl;
			Uri data = Uri.parse(videoViewerUrl);
			// Both the username and key query parameters are required; if either is missing,
			// nothing is looked up.
			String passcode = data.getQueryParameter("username");
			String privateKey = data.getQueryParameter("key");
			if (passcode == null || privateKey == null) {
				return;
			}
			String offerURL = new GuestSession().lookup(passcode, privateKey).getOfferURL().toStr();
			if (offerURL != null && offerURL.length() > 0) {
				// The old client is disconnected before it is replaced, so it does not keep
				// streaming.
				if (agentVideoClient != null)
					agentVideoClient.disconnect();
				agentVideoClient = new GlanceVideoClient();
				agentVideoClient.setListener(this);
				agentVideoClient.setOutputSurface(null);
				agentVideoClient.connect(offerURL, flags);
			}
		}
	}


	public void setup(int width, int height) 
	{
		// drawImage uses these sizes when it first creates the bitmap.
		mBitmapWidth = width;
		mBitmapHeight = height;
		Viewer.getInstance().addListener(this);
	}
 
	public void show(boolean success, boolean canAnnotate) 
	{
	    Log.d(TAG, "show("+success+", "+canAnnotate+")");
	}
	
	protected void showBitmap(Bitmap bitmap) {
		// With a listener, the image view is left alone and null is not forwarded; without one,
		// null clears the image view.
		if (mOnShowBitmapListener != null) {
			if (bitmap != null) {
				mOnShowBitmapListener.showBitmap(this, bitmap);
			}
		}
		else {
			imageView.setImageBitmap(bitmap);
		}
		
	}

	public void tearDown() 
	{
		Viewer.getInstance().removeListener(this);
		// A null mBitmap makes the next drawImage call create a fresh bitmap at the stored size.
		mBitmap = null;
	}
	
	public void updateCursor(boolean moved) 
	{
	    Log.d(TAG, "updateCursor("+moved+")");
	}
	
    private static final String TAG = "ContentValues";
}
