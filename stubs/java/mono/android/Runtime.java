// A stand-in for the managed binding's runtime, which no registry serves. register binds the n_
// methods of a class through JNI (its native half is stubs/native/bindingruntime.c); each bound
// call reaches the managed side, the hook `managed`, with the handler getter its entry names.
package mono.android;

public class Runtime
{
	/** The managed side of each bound call. */
	public interface Managed
	{
		void invoke (String managedType, String handler, java.lang.Object peer, java.lang.Object[] args);
	}

	/** Set by the managed binding (here the example and the tests), as it subscribes to events. */
	public static volatile Managed managed;

	// The managed type each class registered under, and each managed type's handlers by n_ name.
	private static final java.util.Map<Class<?>, String> registered = new java.util.concurrent.ConcurrentHashMap<> ();
	private static final java.util.Map<String, java.util.Map<String, String>> tables = new java.util.concurrent.ConcurrentHashMap<> ();
	private static final StackWalker walker = StackWalker.getInstance (StackWalker.Option.RETAIN_CLASS_REFERENCE);

	static {
		System.loadLibrary ("bindingruntime");
	}

	/**
	 * Reads the table, one "n_name:JNI signature:handler getter:invoker type" entry a line, and
	 * binds each n_ method. An entry that matches no native method stays unbound.
	 */
	public static void register (String managedType, Class nativeClass, String methods)
	{
		java.util.Map<String, String> handlers = new java.util.HashMap<> ();
		for (String line : methods.split ("\n")) {
			String[] entry = line.split (":", 4);
			if (entry.length == 4 && bind (nativeClass, entry [0], entry [1]))
				handlers.put (entry [0], entry [2]);
		}
		tables.put (managedType, handlers);
		registered.put (nativeClass, managedType);
	}

	// Binds one native method to the native half's function for its parameter shape.
	private static native boolean bind (Class<?> nativeClass, String name, String signature);

	// Called by the native half from a bound n_ method, whose frame is the next one down.
	private static void call (java.lang.Object peer, java.lang.Object[] args)
	{
		StackWalker.StackFrame frame = walker.walk (frames -> frames.skip (1).findFirst ()).get ();
		String handler = tables.get (registered.get (frame.getDeclaringClass ())).get (frame.getMethodName ());
		managed.invoke (TypeManager.types.get (peer), handler, peer, args);
	}
}
