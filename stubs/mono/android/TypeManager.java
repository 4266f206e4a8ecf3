// Stand-in for the Mono for Android runtime, which no registry serves: Activate makes the managed
// peer of a wrapper instance. Which managed types exist, and what their handlers answer, is the
// host's part: it makes each known with define, through the wrapper class that registered it.
package mono.android;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;

public class TypeManager
{
	/** A managed peer: runs the handler that its wrapper's method table names, with the call's arguments. */
	public interface Peer
	{
		Object invoke (String handler, Object[] args);
	}

	private static final Map<String, BiFunction<String, Object[], Peer>> types = new ConcurrentHashMap<> ();
	private static final Map<Object, Peer> peers = Collections.synchronizedMap (new WeakHashMap<> ());

	/** Makes known the managed type that nativeClass registered; constructor gets Activate's signature and arguments. */
	public static void define (Class<?> nativeClass, BiFunction<String, Object[], Peer> constructor)
	{
		types.put (Runtime.managedType (nativeClass), constructor);
	}

	public static void Activate (String typeName, String signature, Object instance, Object[] args)
	{
		BiFunction<String, Object[], Peer> constructor = types.get (typeName);
		if (constructor == null)
			throw new IllegalStateException ("managed type not known: " + typeName);
		peers.put (instance, constructor.apply (signature, args));
	}

	static Peer peer (Object instance)
	{
		Peer peer = peers.get (instance);
		if (peer == null)
			throw new IllegalStateException ("no managed peer for " + instance.getClass ().getName ());
		return peer;
	}
}
