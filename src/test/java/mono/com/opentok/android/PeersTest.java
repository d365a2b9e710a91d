/*
 * Checks two behaviours shared by all nine listener implementors. An anonymous subclass still
 * routes its calls to the managed hook, though TypeManager has no type for it. A reference added
 * through IGCUserPeer keeps an object alive until the references are cleared. The field installs a
 * fresh recorder for each test, and the reference test polls the collector through a weak
 * reference.
 */
package mono.com.opentok.android;

import static org.junit.Assert.*;

import java.lang.ref.WeakReference;
import mono.android.IGCUserPeer;
import org.junit.Test;

public class PeersTest
{
	private final ManagedSide managed = new ManagedSide ();

	// The listener tests show each class activated under its own managed type.
	@Test
	public void aSubclassIsNotActivatedButItsCallsStillReachTheTable () throws Throwable
	{
		new Session_SessionListenerImplementor () {}.onConnected (null);
		new Session_SignalListenerImplementor () {}.onSignalReceived (null, null, null, null);
		new Session_StreamPropertiesListenerImplementor () {}.onStreamHasAudioChanged (null, null, true);
		new SubscriberKit_SubscriberListenerImplementor () {}.onConnected (null);
		new SubscriberKit_StreamListenerImplementor () {}.onReconnected (null);
		new SubscriberKit_VideoListenerImplementor () {}.onVideoDataReceived (null);
		new SubscriberKit_AudioLevelListenerImplementor () {}.onAudioLevelUpdated (null, 0f);
		new SubscriberKit_AudioStatsListenerImplementor () {}.onAudioStats (null, null);
		new SubscriberKit_VideoStatsListenerImplementor () {}.onVideoStats (null, null);

		// Nine classes, one call each. TypeManager holds no entry for these peers, so the type
		// handed over is null. The handler is still found, because the lookup uses the class that
		// declares the n_ method, not the anonymous subclass.
		assertEquals (9, managed.calls.size ());
		for (ManagedSide.Call call : managed.calls) {
			assertNull (call.managedType ());
			assertTrue (call.handler (), call.handler ().startsWith ("GetOn"));
		}
	}

	@Test
	public void anAddedReferenceIsKeptUntilCleared () throws Throwable
	{
		IGCUserPeer[] peers = {
			new Session_SessionListenerImplementor (), new Session_SignalListenerImplementor (),
			new Session_StreamPropertiesListenerImplementor (), new SubscriberKit_SubscriberListenerImplementor (),
			new SubscriberKit_StreamListenerImplementor (), new SubscriberKit_VideoListenerImplementor (),
			new SubscriberKit_AudioLevelListenerImplementor (), new SubscriberKit_AudioStatsListenerImplementor (),
			new SubscriberKit_VideoStatsListenerImplementor (),
		};
		for (IGCUserPeer peer : peers) {
			// Starts each peer from an empty reference set, so only the object added next can be
			// held.
			peer.monodroidClearReferences ();
			// The object is made in a separate method, so no local in this frame holds it; only
			// the peer does.
			WeakReference<Object> kept = addReference (peer);
			// While the peer holds it, all twenty collection rounds must leave the weak reference
			// set.
			assertFalse (collected (kept));
			peer.monodroidClearReferences ();
			assertTrue (collected (kept));
		}
	}

	private static WeakReference<Object> addReference (IGCUserPeer peer)
	{
		Object obj = new Object ();
		peer.monodroidAddReference (obj);
		return new WeakReference<> (obj);
	}

	private static boolean collected (WeakReference<Object> reference) throws InterruptedException
	{
		// Polls at most 20 rounds of gc plus a 10 ms sleep, about 200 ms, and stops as soon as the
		// referent is gone. System.gc is only a request, so a live object is reported only after
		// every round.
		for (int i = 0; i < 20 && reference.get () != null; i++) {
			System.gc ();
			Thread.sleep (10);
		}
		return reference.get () == null;
	}
}
