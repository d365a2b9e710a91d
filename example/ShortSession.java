// Does the host's part of a short session: the managed binding's runtime and the SDK run on a
// device only, so this sets the managed side to print each call and calls the listeners as the
// SDK would. Session, Stream, Connection and SubscriberKit need the SDK's core, so they are null.
import com.opentok.android.Stream;
import com.opentok.android.SubscriberKit;
import mono.com.opentok.android.*;

public class ShortSession
{
	public static void main (String[] args) throws Throwable
	{
		// Every bound listener call ends in this hook, so it is set before any listener is called;
		// each call prints the managed type, then on an indented line the handler getter and the
		// argument array.
		mono.android.Runtime.managed = (managedType, handler, peer, arguments) ->
			System.out.println (managedType + "\n\t" + handler + " " + java.util.Arrays.toString (arguments));

		// One peer for each listener interface; calling their on methods directly takes the place
		// of the SDK, which would otherwise call them.
		Session_SessionListenerImplementor session = new Session_SessionListenerImplementor ();
		Session_StreamPropertiesListenerImplementor properties = new Session_StreamPropertiesListenerImplementor ();
		Session_SignalListenerImplementor signals = new Session_SignalListenerImplementor ();
		SubscriberKit_SubscriberListenerImplementor subscriber = new SubscriberKit_SubscriberListenerImplementor ();
		SubscriberKit_AudioLevelListenerImplementor audioLevel = new SubscriberKit_AudioLevelListenerImplementor ();
		SubscriberKit_AudioStatsListenerImplementor audioStats = new SubscriberKit_AudioStatsListenerImplementor ();
		SubscriberKit_VideoListenerImplementor video = new SubscriberKit_VideoListenerImplementor ();
		SubscriberKit_StreamListenerImplementor stream = new SubscriberKit_StreamListenerImplementor ();

		session.onConnected (null);
		session.onStreamReceived (null, null);
		properties.onStreamVideoDimensionsChanged (null, null, 640, 480);
		// Enum constants need no core, so this argument is real while session and stream stay
		// null.
		properties.onStreamVideoTypeChanged (null, null, Stream.StreamVideoType.StreamVideoTypeScreen);
		signals.onSignalReceived (null, "chat", "hello", null);
		subscriber.onConnected (null);
		audioLevel.onAudioLevelUpdated (null, 0.25f);
		// Stats objects need no core: one is built here, given a field value, and handed through
		// as a single argument.
		SubscriberKit.SubscriberAudioStats stats = new SubscriberKit.SubscriberAudioStats ();
		stats.audioPacketsReceived = 50;
		audioStats.onAudioStats (null, stats);
		video.onVideoDisabled (null, "quality");
		video.onVideoEnabled (null, "quality");
		stream.onDisconnected (null);
		stream.onReconnected (null);
		// Disconnect comes last, after the stream and subscriber events.
		session.onDisconnected (null);
	}
}
