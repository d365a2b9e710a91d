/*
 * Does for the SubscriberKit listener implementors what the session tests do. Each callback goes
 * through its n_ method to ManagedSide, and the test checks order, peer, managed type, handler
 * getter and arguments. The two onDisconnected methods do not follow the Get-plus-method-name
 * pattern, so their getters are pinned down here. Stats and error objects must arrive by identity,
 * and the audio level by value.
 */
package mono.com.opentok.android;

import com.opentok.android.OpentokError;
import com.opentok.android.SubscriberKit;
import org.junit.Test;

// SubscriberKit needs the SDK's core, so the listeners get null for it.
public class SubscriberListenersTest
{
	private final ManagedSide managed = new ManagedSide ();

	@Test
	public void subscriberStateReachesItsHandlers () throws Throwable
	{
		SubscriberKit_SubscriberListenerImplementor listener = new SubscriberKit_SubscriberListenerImplementor ();
		// The error has to arrive as this very object.
		OpentokError error = new OpentokError (OpentokError.Domain.SubscriberErrorDomain, 1600, "subscriber failed");
		listener.onConnected (null);
		listener.onDisconnected (null);
		listener.onError (null, error);

		String type = "SubscriberKit+ISubscriberListenerImplementor";
		managed.assertCall (0, listener, type, "GetOnConnected_Lcom_opentok_android_SubscriberKit_Handler", (Object) null);
		// Here onDisconnected maps to GetSubscriberDisconnected, not GetOnDisconnected; the stream
		// listener's onDisconnected maps to GetStreamDisconnected, so the two names differ.
		managed.assertCall (1, listener, type, "GetSubscriberDisconnected_Lcom_opentok_android_SubscriberKit_Handler", (Object) null);
		managed.assertCall (2, listener, type, "GetOnError_Lcom_opentok_android_SubscriberKit_Lcom_opentok_android_OpentokError_Handler", null, error);
	}

	@Test
	public void subscriberStreamKeepsItsOwnDisconnectedHandler () throws Throwable
	{
		SubscriberKit_StreamListenerImplementor listener = new SubscriberKit_StreamListenerImplementor ();
		listener.onDisconnected (null);
		listener.onReconnected (null);

		String type = "SubscriberKit+IStreamListenerImplementor";
		// Same Java method name as the subscriber listener's, but a getter of its own, looked up
		// in this type's table.
		managed.assertCall (0, listener, type, "GetStreamDisconnected_Lcom_opentok_android_SubscriberKit_Handler", (Object) null);
		managed.assertCall (1, listener, type, "GetOnReconnected_Lcom_opentok_android_SubscriberKit_Handler", (Object) null);
	}

	@Test
	public void videoEventsReachTheirHandlersWithTheirReasons () throws Throwable
	{
		SubscriberKit_VideoListenerImplementor listener = new SubscriberKit_VideoListenerImplementor ();
		// The reasons are strings from the caller and must come through as the same instances.
		String disabled = "quality", enabled = "subscribeToVideo";
		listener.onVideoDataReceived (null);
		listener.onVideoDisabled (null, disabled);
		listener.onVideoEnabled (null, enabled);
		listener.onVideoDisableWarning (null);
		listener.onVideoDisableWarningLifted (null);

		String type = "SubscriberKit+IVideoListenerImplementor";
		managed.assertCall (0, listener, type, "GetOnVideoDataReceived_Lcom_opentok_android_SubscriberKit_Handler", (Object) null);
		managed.assertCall (1, listener, type, "GetOnVideoDisabled_Lcom_opentok_android_SubscriberKit_Ljava_lang_String_Handler", null, disabled);
		managed.assertCall (2, listener, type, "GetOnVideoEnabled_Lcom_opentok_android_SubscriberKit_Ljava_lang_String_Handler", null, enabled);
		managed.assertCall (3, listener, type, "GetOnVideoDisableWarning_Lcom_opentok_android_SubscriberKit_Handler", (Object) null);
		managed.assertCall (4, listener, type, "GetOnVideoDisableWarningLifted_Lcom_opentok_android_SubscriberKit_Handler", (Object) null);
	}

	@Test
	public void audioLevelArrivesUnchanged () throws Throwable
	{
		SubscriberKit_AudioLevelListenerImplementor listener = new SubscriberKit_AudioLevelListenerImplementor ();
		listener.onAudioLevelUpdated (null, 0.1f);

		// Both sides box 0.1f and compare by Float.equals, so the float must reach the managed
		// side bit for bit; F in the name is the JNI float.
		managed.assertCall (0, listener, "SubscriberKit+IAudioLevelListenerImplementor", "GetOnAudioLevelUpdated_Lcom_opentok_android_SubscriberKit_FHandler", null, 0.1f);
	}

	@Test
	public void statsArriveAsTheSameObjects () throws Throwable
	{
		SubscriberKit_AudioStatsListenerImplementor audio = new SubscriberKit_AudioStatsListenerImplementor ();
		SubscriberKit_VideoStatsListenerImplementor video = new SubscriberKit_VideoStatsListenerImplementor ();
		SubscriberKit.SubscriberAudioStats audioStats = new SubscriberKit.SubscriberAudioStats ();
		SubscriberKit.SubscriberVideoStats videoStats = new SubscriberKit.SubscriberVideoStats ();
		audio.onAudioStats (null, audioStats);
		video.onVideoStats (null, videoStats);

		// Both peers share one recorder, so the audio call is index 0 and the video call index 1,
		// in call order.
		managed.assertCall (0, audio, "SubscriberKit+IAudioStatsListenerImplementor", "GetOnAudioStats_Lcom_opentok_android_SubscriberKit_Lcom_opentok_android_SubscriberKit_SubscriberAudioStats_Handler", null, audioStats);
		managed.assertCall (1, video, "SubscriberKit+IVideoStatsListenerImplementor", "GetOnVideoStats_Lcom_opentok_android_SubscriberKit_Lcom_opentok_android_SubscriberKit_SubscriberVideoStats_Handler", null, videoStats);
	}
}
