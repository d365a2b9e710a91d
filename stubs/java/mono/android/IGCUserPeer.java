// A stand-in for the managed binding's runtime, which no registry serves: the interface its
// Java peers implement so that the runtime can keep objects reachable from Java.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);
	void monodroidClearReferences ();
}
