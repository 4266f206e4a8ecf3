// Stand-in for the Mono for Android runtime, which no registry serves: register binds each n_*
// method of a wrapper's method table, through Runtime.c, to a trampoline that calls back here, and
// the call runs the handler that the table names on the wrapper's managed peer (see TypeManager).
package mono.android;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Runtime
{
	static {
		System.loadLibrary ("monoandroid");
	}

	private static final StackWalker walker = StackWalker.getInstance (StackWalker.Option.RETAIN_CLASS_REFERENCE);
	private static final Map<Class<?>, String> managedTypes = new ConcurrentHashMap<> ();
	// for each registered class, the handler getter of each n_* method
	private static final Map<Class<?>, Map<String, String>> handlers = new ConcurrentHashMap<> ();

	public static void register (String managedType, Class<?> nativeClass, String methods)
	{
		Map<String, String> table = new HashMap<> ();
		for (String entry : methods.split ("\n")) {
			if (entry.isEmpty ())
				continue;
			String[] parts = entry.split (":");
			table.put (parts [0], parts [2]);
			bind (nativeClass, parts [0], parts [1]);
		}
		handlers.put (nativeClass, table);
		managedTypes.put (nativeClass, managedType);
	}

	/** The managed type name that nativeClass registered; loads the class first if need be. */
	static String managedType (Class<?> nativeClass)
	{
		try {
			Class.forName (nativeClass.getName (), true, nativeClass.getClassLoader ());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException (e);
		}
		String managedType = managedTypes.get (nativeClass);
		if (managedType == null)
			throw new IllegalStateException ("not registered: " + nativeClass.getName ());
		return managedType;
	}

	private static native void bind (Class<?> nativeClass, String name, String signature);

	// Called by Runtime.c's trampolines, one per JNI signature of the bound n_* methods.
	private static boolean eventZ (Object self, Object event)
	{
		return (Boolean) call (self, new Object[] { event });
	}

	private static void eventV (Object self, Object event)
	{
		call (self, new Object[] { event });
	}

	private static boolean twoEventsFFZ (Object self, Object start, Object end, float x, float y)
	{
		return (Boolean) call (self, new Object[] { start, end, x, y });
	}

	// The nearest native frame is the n_* method whose trampoline called back.
	private static Object call (Object self, Object[] args)
	{
		StackWalker.StackFrame caller = walker.walk (frames -> frames
			.filter (frame -> frame.toStackTraceElement ().isNativeMethod ())
			.findFirst ()).orElseThrow ();
		String handler = handlers.get (caller.getDeclaringClass ()).get (caller.getMethodName ());
		return TypeManager.peer (self).invoke (handler, args);
	}
}
