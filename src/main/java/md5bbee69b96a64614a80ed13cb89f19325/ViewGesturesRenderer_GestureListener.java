/*
 * Relays gesture callbacks from an Android GestureDetector into native methods whose handlers
 * belong to a managed nested listener type, so each Java override only forwards its arguments and
 * return value. Class loading runs the static block, which hands the method table to
 * mono.android.Runtime; only after that can the n_* methods reach their handlers. Constructing an
 * instance of exactly this class then activates its managed peer. The refList field and the two
 * monodroid methods let the runtime pin objects to this instance and later release them.
 */
package md5bbee69b96a64614a80ed13cb89f19325;

public class ViewGesturesRenderer_GestureListener
	extends android.view.GestureDetector.SimpleOnGestureListener
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	// Binds the native n_* methods to their managed handlers.
	static {
		// Every entry is name:JNI signature:handler followed by a newline;
		// (Landroid/view/MotionEvent;Landroid/view/MotionEvent;FF)Z, for instance, means two
		// MotionEvents and two floats returning boolean, as n_onFling and n_onScroll take.
		__md_methods = 
			"n_onDown:(Landroid/view/MotionEvent;)Z:GetOnDown_Landroid_view_MotionEvent_Handler\n" +
			"n_onShowPress:(Landroid/view/MotionEvent;)V:GetOnShowPress_Landroid_view_MotionEvent_Handler\n" +
			"n_onLongPress:(Landroid/view/MotionEvent;)V:GetOnLongPress_Landroid_view_MotionEvent_Handler\n" +
			"n_onDoubleTap:(Landroid/view/MotionEvent;)Z:GetOnDoubleTap_Landroid_view_MotionEvent_Handler\n" +
			"n_onDoubleTapEvent:(Landroid/view/MotionEvent;)Z:GetOnDoubleTapEvent_Landroid_view_MotionEvent_Handler\n" +
			"n_onSingleTapUp:(Landroid/view/MotionEvent;)Z:GetOnSingleTapUp_Landroid_view_MotionEvent_Handler\n" +
			"n_onSingleTapConfirmed:(Landroid/view/MotionEvent;)Z:GetOnSingleTapConfirmed_Landroid_view_MotionEvent_Handler\n" +
			"n_onFling:(Landroid/view/MotionEvent;Landroid/view/MotionEvent;FF)Z:GetOnFling_Landroid_view_MotionEvent_Landroid_view_MotionEvent_FFHandler\n" +
			"n_onScroll:(Landroid/view/MotionEvent;Landroid/view/MotionEvent;FF)Z:GetOnScroll_Landroid_view_MotionEvent_Landroid_view_MotionEvent_FFHandler\n" +
			"";
		// The plus sign in the managed type name marks a type nested inside another, and the class
		// object tells the runtime which Java declarations receive the listed handlers.
		mono.android.Runtime.register ("ScnViewGestures.Plugin.Forms.Droid.Renderers.ViewGesturesRenderer+GestureListener, ScnViewGestures.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", ViewGesturesRenderer_GestureListener.class, __md_methods);
	}


	public ViewGesturesRenderer_GestureListener () throws java.lang.Throwable
	{
		// The superclass constructor finishes before the peer is activated, and the empty argument
		// array matches this constructor taking no parameters.
		super ();
		// Only create the managed peer here when not constructed through a subclass.
		if (getClass () == ViewGesturesRenderer_GestureListener.class)
			mono.android.TypeManager.Activate ("ScnViewGestures.Plugin.Forms.Droid.Renderers.ViewGesturesRenderer+GestureListener, ScnViewGestures.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public boolean onDown (android.view.MotionEvent event)
	{
		// The boolean result is passed back unchanged, so whether the detector sees this down
		// event as handled is decided entirely by the managed handler.
		return n_onDown (event);
	}

	private native boolean n_onDown (android.view.MotionEvent event);


	public void onShowPress (android.view.MotionEvent event)
	{
		n_onShowPress (event);
	}

	private native void n_onShowPress (android.view.MotionEvent event);


	public void onLongPress (android.view.MotionEvent event)
	{
		// No result is returned here, so the detector's handling of a long press does not depend
		// on the handler.
		n_onLongPress (event);
	}

	private native void n_onLongPress (android.view.MotionEvent event);


	public boolean onDoubleTap (android.view.MotionEvent event)
	{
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


	public boolean onSingleTapConfirmed (android.view.MotionEvent event)
	{
		// Unlike onSingleTapUp, this one fires only once the detector has ruled out a following
		// second tap.
		return n_onSingleTapConfirmed (event);
	}

	private native boolean n_onSingleTapConfirmed (android.view.MotionEvent event);


	public boolean onFling (android.view.MotionEvent startEvent, android.view.MotionEvent endEvent, float velocityX, float velocityY)
	{
		// Velocities are in pixels per second; startEvent is the down event and endEvent the up
		// event that ended the fling.
		return n_onFling (startEvent, endEvent, velocityX, velocityY);
	}

	private native boolean n_onFling (android.view.MotionEvent startEvent, android.view.MotionEvent endEvent, float velocityX, float velocityY);


	public boolean onScroll (android.view.MotionEvent startEvent, android.view.MotionEvent endEvent, float distanceX, float distanceY)
	{
		// The distances cover only the movement since the last onScroll call.
		return n_onScroll (startEvent, endEvent, distanceX, distanceY);
	}

	private native boolean n_onScroll (android.view.MotionEvent startEvent, android.view.MotionEvent endEvent, float distanceX, float distanceY);

	/**
	 * Stays null until the first monodroidAddReference call, which is why both methods guard
	 * against null.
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
		// The list is emptied rather than discarded, so later adds reuse it; if nothing was ever
		// added the call is a no-op.
		if (refList != null)
			refList.clear ();
	}
}
