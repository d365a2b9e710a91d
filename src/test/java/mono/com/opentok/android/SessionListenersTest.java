/*
 * Drives each Session listener implementor through its callbacks and checks, through ManagedSide,
 * that each call reaches the managed side once and in order. Each call must carry the
 * implementor's managed type and a handler getter named from the method's JNI signature. Strings
 * and error objects must arrive as the very instances given, and primitives by value.
 */
package mono.com.opentok.android;

import static org.junit.Assert.*;

import com.opentok.android.OpentokError;
import com.opentok.android.Stream;
import org.junit.Test;

// Session, Stream and Connection need the SDK's core, so the listeners get null for them.
public class SessionListenersTest
{
	private final ManagedSide managed = new ManagedSide ();

	@Test
	public void sessionEventsReachTheirHandlers () throws Throwable
	{
		Session_SessionListenerImplementor listener = new Session_SessionListenerImplementor ();
		// An OpentokError can be built without the core, so the error path is checked with a
		// non-null object, by identity.
		OpentokError error = new OpentokError (OpentokError.Domain.SessionErrorDomain, 1006, "connection failed");
		listener.onConnected (null);
		listener.onStreamReceived (null, null);
		listener.onStreamDropped (null, null);
		listener.onError (null, error);
		listener.onDisconnected (null);

		String type = "Session+ISessionListenerImplementor";
		// The cast makes a one-element args array; a bare null would pass a null array, and
		// assertCall would fail on args.length.
		managed.assertCall (0, listener, type, "GetOnConnected_Lcom_opentok_android_Session_Handler", (Object) null);
		// Getter names are Get, the method name, and the parameter signature with / and ; turned
		// into _, then Handler. For example,
		// (Lcom/opentok/android/Session;Lcom/opentok/android/Stream;) gives
		// Lcom_opentok_android_Session_Lcom_opentok_android_Stream_.
		managed.assertCall (1, listener, type, "GetOnStreamReceived_Lcom_opentok_android_Session_Lcom_opentok_android_Stream_Handler", null, null);
		managed.assertCall (2, listener, type, "GetOnStreamDropped_Lcom_opentok_android_Session_Lcom_opentok_android_Stream_Handler", null, null);
		managed.assertCall (3, listener, type, "GetOnError_Lcom_opentok_android_Session_Lcom_opentok_android_OpentokError_Handler", null, error);
		managed.assertCall (4, listener, type, "GetOnDisconnected_Lcom_opentok_android_Session_Handler", (Object) null);
		// Exactly five calls, so no callback reaches the managed side twice or out of turn.
		assertEquals (5, managed.calls.size ());
	}

	@Test
	public void signalTypeAndDataArriveAsGiven () throws Throwable
	{
		Session_SignalListenerImplementor listener = new Session_SignalListenerImplementor ();
		String type = "chat", data = "hello", empty = "";
		listener.onSignalReceived (null, type, data, null);
		// An empty type and null data must be forwarded as given, not dropped or replaced; the
		// empty string is checked as the same instance.
		listener.onSignalReceived (null, empty, null, null);

		String handler = "GetOnSignalReceived_Lcom_opentok_android_Session_Ljava_lang_String_Ljava_lang_String_Lcom_opentok_android_Connection_Handler";
		managed.assertCall (0, listener, "Session+ISignalListenerImplementor", handler, null, type, data, null);
		managed.assertCall (1, listener, "Session+ISignalListenerImplementor", handler, null, empty, null, null);
	}

	@Test
	public void streamPropertyChangesArriveUnchanged () throws Throwable
	{
		Session_StreamPropertiesListenerImplementor listener = new Session_StreamPropertiesListenerImplementor ();
		listener.onStreamHasAudioChanged (null, null, true);
		listener.onStreamHasVideoChanged (null, null, false);
		// A zero and a negative size are passed on with no range check.
		listener.onStreamVideoDimensionsChanged (null, null, 0, -480);
		listener.onStreamVideoTypeChanged (null, null, Stream.StreamVideoType.StreamVideoTypeScreen);

		String type = "Session+IStreamPropertiesListenerImplementor";
		// A primitive parameter adds its JNI letter straight before Handler: Z for a boolean, and
		// II for the two ints below.
		managed.assertCall (0, listener, type, "GetOnStreamHasAudioChanged_Lcom_opentok_android_Session_Lcom_opentok_android_Stream_ZHandler", null, null, true);
		managed.assertCall (1, listener, type, "GetOnStreamHasVideoChanged_Lcom_opentok_android_Session_Lcom_opentok_android_Stream_ZHandler", null, null, false);
		managed.assertCall (2, listener, type, "GetOnStreamVideoDimensionsChanged_Lcom_opentok_android_Session_Lcom_opentok_android_Stream_IIHandler", null, null, 0, -480);
		// The nested enum Stream$StreamVideoType appears as Stream_StreamVideoType, since $ also
		// becomes _.
		managed.assertCall (3, listener, type, "GetOnStreamVideoTypeChanged_Lcom_opentok_android_Session_Lcom_opentok_android_Stream_Lcom_opentok_android_Stream_StreamVideoType_Handler", null, null, Stream.StreamVideoType.StreamVideoTypeScreen);
	}
}
