// A stand-in for the managed binding's runtime, which no registry serves: it records the managed
// type of each activated peer, which Runtime hands to the managed side with each call.
package mono.android;

public class TypeManager
{
	// Weak keys, so that a peer stays collectable.
	static final java.util.Map<java.lang.Object, String> types = java.util.Collections.synchronizedMap (new java.util.WeakHashMap<> ());

	public static void Activate (String typeName, String sig, java.lang.Object instance, java.lang.Object[] parameterList)
	{
		// Only records the name and ignores sig and parameterList in this stub, unlike the
		// runtime's Activate, which builds the managed peer for instance.
		types.put (instance, typeName);
	}
}
