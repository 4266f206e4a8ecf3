package gesturelisteners;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import java.time.Duration;
import java.util.function.Consumer;
import md5b13688de9ef60ef6714de8d247f8ed3b.FancyGestureListener;
import md5bbee69b96a64614a80ed13cb89f19325.ViewGesturesRenderer_GestureListener;
import mono.android.TypeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: does the host's part for both wrappers under Robolectric, with the Mono for Android
 * runtime's stand-in from stubs/, and prints every gesture as their peers receive it. Run it with
 * mvn -q test -Dtest=GestureExample
 */
@RunWith (RobolectricTestRunner.class)
public class GestureExample
{
	private static long downTime;

	@Test
	public void run () throws Throwable
	{
		TypeManager.define (FancyGestureListener.class, (signature, args) -> peer (System.out::println));
		TypeManager.define (ViewGesturesRenderer_GestureListener.class, (signature, args) -> peer (System.out::println));
		System.out.println ("FancyGestureListener");
		play (new FancyGestureListener (), System.out::println);
		System.out.println ("ViewGesturesRenderer_GestureListener");
		play (new ViewGesturesRenderer_GestureListener (), System.out::println);
	}

	/** A managed peer that reports each handler call to out, by its gesture, and answers true for down alone. */
	static TypeManager.Peer peer (Consumer<String> out)
	{
		return (handler, args) -> {
			StringBuilder line = new StringBuilder ("  on").append (handler, 5, handler.indexOf ('_'));
			for (Object arg : args)
				line.append (' ').append (arg instanceof MotionEvent ? describe ((MotionEvent) arg) : arg);
			out.accept (line.toString ());
			return handler.startsWith ("GetOnDown_");
		};
	}

	/** Feeds a tap, a double tap, a long press and a fling to a detector of listener, reporting each answer to out. */
	static void play (GestureDetector.OnGestureListener listener, Consumer<String> out)
	{
		GestureDetector detector = new GestureDetector (RuntimeEnvironment.getApplication (), listener);
		touch (detector, MotionEvent.ACTION_DOWN, 10, 10, out);
		touch (detector, MotionEvent.ACTION_UP, 10, 10, out);
		idle (400);
		touch (detector, MotionEvent.ACTION_DOWN, 10, 10, out);
		touch (detector, MotionEvent.ACTION_UP, 10, 10, out);
		touch (detector, MotionEvent.ACTION_DOWN, 12, 12, out);
		touch (detector, MotionEvent.ACTION_UP, 12, 12, out);
		idle (400);
		touch (detector, MotionEvent.ACTION_DOWN, 10, 10, out);
		idle (600);
		touch (detector, MotionEvent.ACTION_UP, 10, 10, out);
		touch (detector, MotionEvent.ACTION_DOWN, 10, 10, out);
		touch (detector, MotionEvent.ACTION_MOVE, 110, 10, out);
		touch (detector, MotionEvent.ACTION_UP, 210, 10, out);
	}

	// Each touch comes 50 ms after the one before.
	private static void touch (GestureDetector detector, int action, float x, float y, Consumer<String> out)
	{
		idle (50);
		long now = SystemClock.uptimeMillis ();
		if (action == MotionEvent.ACTION_DOWN)
			downTime = now;
		MotionEvent event = MotionEvent.obtain (downTime, now, action, x, y, 0);
		out.accept ("onTouchEvent " + describe (event) + " answered " + detector.onTouchEvent (event));
	}

	private static String describe (MotionEvent event)
	{
		return MotionEvent.actionToString (event.getAction ()) + "(" + event.getX () + "," + event.getY () + ")";
	}

	private static void idle (long millis)
	{
		shadowOf (Looper.getMainLooper ()).idleFor (Duration.ofMillis (millis));
	}
}
