/*
 * Checks that each gesture-listener wrapper passes every gesture from a GestureDetector to its
 * managed peer and returns the peer's answer to the detector. create defines a counting peer
 * factory for the wrapper's managed type and builds the wrapper; played then runs
 * GestureExample.play and collects peer calls and touch results in one list. Other tests check
 * which constructions make a peer and how the reference list behaves.
 */
package gesturelisteners;

import static org.junit.Assert.assertEquals;

import android.view.GestureDetector;
import android.view.MotionEvent;
import java.util.ArrayList;
import java.util.List;
import md5b13688de9ef60ef6714de8d247f8ed3b.FancyGestureListener;
import md5bbee69b96a64614a80ed13cb89f19325.ViewGesturesRenderer_GestureListener;
import mono.android.IGCUserPeer;
import mono.android.TypeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith (RobolectricTestRunner.class)
public class GestureListenersTest
{
	// What GestureExample.play gives, with the peer's answers: true for down alone.
	private static final String GESTURES = """
		  onDown ACTION_DOWN(10.0,10.0)
		onTouchEvent ACTION_DOWN(10.0,10.0) answered true
		  onSingleTapUp ACTION_UP(10.0,10.0)
		onTouchEvent ACTION_UP(10.0,10.0) answered false
		  onSingleTapConfirmed ACTION_DOWN(10.0,10.0)
		  onDown ACTION_DOWN(10.0,10.0)
		onTouchEvent ACTION_DOWN(10.0,10.0) answered true
		  onSingleTapUp ACTION_UP(10.0,10.0)
		onTouchEvent ACTION_UP(10.0,10.0) answered false
		  onDoubleTap ACTION_DOWN(10.0,10.0)
		  onDoubleTapEvent ACTION_DOWN(12.0,12.0)
		  onDown ACTION_DOWN(12.0,12.0)
		onTouchEvent ACTION_DOWN(12.0,12.0) answered true
		  onDoubleTapEvent ACTION_UP(12.0,12.0)
		onTouchEvent ACTION_UP(12.0,12.0) answered false
		  onDown ACTION_DOWN(10.0,10.0)
		onTouchEvent ACTION_DOWN(10.0,10.0) answered true
		  onShowPress ACTION_DOWN(10.0,10.0)
		  onLongPress ACTION_DOWN(10.0,10.0)
		onTouchEvent ACTION_UP(10.0,10.0) answered false
		  onDown ACTION_DOWN(10.0,10.0)
		onTouchEvent ACTION_DOWN(10.0,10.0) answered true
		  onScroll ACTION_DOWN(10.0,10.0) ACTION_MOVE(110.0,10.0) -100.0 0.0
		onTouchEvent ACTION_MOVE(110.0,10.0) answered false
		  onFling ACTION_DOWN(10.0,10.0) ACTION_UP(210.0,10.0) 2000.0 0.0
		onTouchEvent ACTION_UP(210.0,10.0) answered false
		""";

	// JUnit makes a new test instance for each test method, so this count starts at zero in each
	// test.
	private int activations;

	// Makes wrapper's managed type known with peers that report to calls, then creates one as the runtime does.
	private <T> T create (Class<T> wrapper, List<String> calls) throws Exception
	{
		// define replaces any earlier factory for the same managed type, so each create sends its
		// new peer's calls to its own list.
		TypeManager.define (wrapper, (signature, args) -> {
			activations++;
			return GestureExample.peer (calls::add);
		});
		return wrapper.getConstructor ().newInstance ();
	}

	private String played (Class<? extends GestureDetector.OnGestureListener> wrapper) throws Exception
	{
		List<String> calls = new ArrayList<> ();
		// Peer lines and onTouchEvent lines share one list, so the order shows which handler calls
		// happen inside which touch; onSingleTapConfirmed arrives during the 400 ms idle, before
		// the next touch's onDown.
		GestureExample.play (create (wrapper, calls), calls::add);
		// The trailing newline matches the one the text block ends with.
		return String.join ("\n", calls) + "\n";
	}

	@Test
	public void fancyGestureListenerRelaysEveryGestureToItsPeer () throws Exception
	{
		assertEquals (GESTURES, played (FancyGestureListener.class));
	}

	@Test
	public void viewGesturesRendererGestureListenerRelaysEveryGestureToItsPeer () throws Exception
	{
		assertEquals (GESTURES, played (ViewGesturesRenderer_GestureListener.class));
	}

	@Test
	public void eachWrapperActivatesItsOwnPeerButSubclassesDoNot () throws Throwable
	{
		List<String> first = new ArrayList<> (), second = new ArrayList<> ();
		create (FancyGestureListener.class, first);
		create (ViewGesturesRenderer_GestureListener.class, new ArrayList<> ());
		FancyGestureListener listener = create (FancyGestureListener.class, second);
		assertEquals (3, activations);
		new FancyGestureListener () {};
		new ViewGesturesRenderer_GestureListener () {};
		// The anonymous subclasses do not run the factory, so the count stays at three.
		assertEquals (3, activations);
		// Only the third create's peer receives this call, so only second records it.
		listener.onLongPress (MotionEvent.obtain (0, 0, MotionEvent.ACTION_DOWN, 1, 2, 0));
		assertEquals (List.of (), first);
		assertEquals (List.of ("  onLongPress ACTION_DOWN(1.0,2.0)"), second);
	}

	@Test
	public void referencesAreHeldUntilCleared () throws Exception
	{
		for (Class<?> wrapper : List.of (FancyGestureListener.class, ViewGesturesRenderer_GestureListener.class)) {
			IGCUserPeer peer = (IGCUserPeer) create (wrapper, new ArrayList<> ());
			java.lang.reflect.Field refList = wrapper.getDeclaredField ("refList");
			refList.setAccessible (true);
			// Cleared first, so the list holds only what this loop adds.
			peer.monodroidClearReferences ();
			Object held = new Object ();
			peer.monodroidAddReference (held);
			// The second add of the same object is kept as a separate entry.
			peer.monodroidAddReference (held);
			assertEquals (List.of (held, held), refList.get (peer));
			peer.monodroidClearReferences ();
			assertEquals (List.of (), refList.get (peer));
		}
	}
}
