/*
 * Forwards each gesture callback that an Android GestureDetector delivers to its listener into a
 * native method backed by a managed peer object, so the gesture handling lives on the managed
 * side. The static initializer registers the class and its method table with mono.android.Runtime,
 * which links every n_* declaration to a handler; that must happen before any n_* call. The
 * constructor then activates the managed peer for instances of exactly this class. refList keeps
 * objects reachable from this Java instance for as long as the runtime needs them.
 */
package md5b13688de9ef60ef6714de8d247f8ed3b;

public class FancyGestureListener
	extends android.view.GestureDetector.SimpleOnGestureListener
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	// Binds the native n_* methods to their managed handlers.
	static {
		// Each entry reads name:JNI signature:handler and ends in a newline, so the closing empty
		// string adds nothing; for example (Landroid/view/MotionEvent;)Z is one MotionEvent
		// argument returning boolean, matching the Java declaration of n_onDoubleTap.
		__md_methods = 
			"n_onLongPress:(Landroid/view/MotionEvent;)V:GetOnLongPress_Landroid_view_MotionEvent_Handler\n" +
			"n_onDoubleTap:(Landroid/view/MotionEvent;)Z:GetOnDoubleTap_Landroid_view_MotionEvent_Handler\n" +
			"n_onDoubleTapEvent:(Landroid/view/MotionEvent;)Z:GetOnDoubleTapEvent_Landroid_view_MotionEvent_Handler\n" +
			"n_onSingleTapUp:(Landroid/view/MotionEvent;)Z:GetOnSingleTapUp_Landroid_view_MotionEvent_Handler\n" +
			"n_onDown:(Landroid/view/MotionEvent;)Z:GetOnDown_Landroid_view_MotionEvent_Handler\n" +
			"n_onFling:(Landroid/view/MotionEvent;Landroid/view/MotionEvent;FF)Z:GetOnFling_Landroid_view_MotionEvent_Landroid_view_MotionEvent_FFHandler\n" +
			"n_onScroll:(Landroid/view/MotionEvent;Landroid/view/MotionEvent;FF)Z:GetOnScroll_Landroid_view_MotionEvent_Landroid_view_MotionEvent_FFHandler\n" +
			"n_onShowPress:(Landroid/view/MotionEvent;)V:GetOnShowPress_Landroid_view_MotionEvent_Handler\n" +
			"n_onSingleTapConfirmed:(Landroid/view/MotionEvent;)Z:GetOnSingleTapConfirmed_Landroid_view_MotionEvent_Handler\n" +
			"";
		// The first string names the managed type and assembly behind this class; passing the
		// class object lets the runtime attach the handlers listed above to the native methods
		// declared below.
		mono.android.Runtime.register ("DatingSing.XamarinForm.Droid.Renders.FancyGestureListener, DatingSing.XamarinForm.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", FancyGestureListener.class, __md_methods);
	}


	public FancyGestureListener () throws java.lang.Throwable
	{
		// The superclass constructor runs first, so the object is fully built before it is handed
		// to TypeManager.Activate with an empty argument array that matches this no-argument
		// constructor.
		super ();
		// Only create the managed peer here when not constructed through a subclass.
		if (getClass () == FancyGestureListener.class)
			mono.android.TypeManager.Activate ("DatingSing.XamarinForm.Droid.Renders.FancyGestureListener, DatingSing.XamarinForm.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onLongPress (android.view.MotionEvent event)
	{
		// Void callbacks give no answer back to the detector; whatever the handler does happens as
		// a side effect.
		n_onLongPress (event);
	}

	private native void n_onLongPress (android.view.MotionEvent event);


	public boolean onDoubleTap (android.view.MotionEvent event)
	{
		// The boolean comes straight from the managed handler, and GestureDetector treats true as
		// the event having been consumed.
		return n_onDoubleTap (event);
	}

	private native boolean n_onDoubleTap (android.view.MotionEvent event);


	public boolean onDoubleTapEvent (android.view.MotionEvent event)
	{
		return n_onDoubleTapEvent (event);
	}

	private native boolean n_onDoubleTapEvent (android.view.MotionEvent event);


	public boolean onSingleTapUp (android.view.MotionEvent event)
	{
		return n_onSingleTapUp (event);
	}

	private native boolean n_onSingleTapUp (android.view.MotionEvent event);


	public boolean onDown (android.view.MotionEvent event)
	{
		return n_onDown (event);
	}

	private native boolean n_onDown (android.view.MotionEvent event);


	/**
	 * startEvent is the down event that began the gesture and endEvent the one that ended it; the
	 * detector measures the velocities in pixels per second.
	 */
	public boolean onFling (android.view.MotionEvent startEvent, android.view.MotionEvent endEvent, float velocityX, float velocityY)
	{
		return n_onFling (startEvent, endEvent, velocityX, velocityY);
	}

	private native boolean n_onFling (android.view.MotionEvent startEvent, android.view.MotionEvent endEvent, float velocityX, float velocityY);


	public boolean onScroll (android.view.MotionEvent startEvent, android.view.MotionEvent endEvent, float distanceX, float distanceY)
	{
		// distanceX and distanceY are measured since the previous onScroll call, not since
		// startEvent.
		return n_onScroll (startEvent, endEvent, distanceX, distanceY);
	}

	private native boolean n_onScroll (android.view.MotionEvent startEvent, android.view.MotionEvent endEvent, float distanceX, float distanceY);


	public void onShowPress (android.view.MotionEvent event)
	{
		n_onShowPress (event);
	}

	private native void n_onShowPress (android.view.MotionEvent event);


	public boolean onSingleTapConfirmed (android.view.MotionEvent event)
	{
		return n_onSingleTapConfirmed (event);
	}

	private native boolean n_onSingleTapConfirmed (android.view.MotionEvent event);

	/**
	 * Created lazily on the first add, so an instance that never gets a reference carries no list.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Clearing drops the held references but keeps the list for reuse; before any add this
		// does nothing, since refList is still null.
		if (refList != null)
			refList.clear ();
	}
}
