/*
 * Relays audio statistics for an OpenTok subscriber to managed code. The static block registers
 * the native method, the constructor binds each instance to its managed peer, and onAudioStats
 * hands each stats object straight to that native method.
 */
package mono.com.opentok.android;

public class SubscriberKit_AudioStatsListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.opentok.android.SubscriberKit.AudioStatsListener
{
/** @hide */
	public static final String __md_methods;
	// Registers the native callbacks with the Mono runtime.
	static {
		// The $ in SubscriberKit$SubscriberAudioStats marks a nested class in JNI notation. The
		// handler getter name spells the same type with underscores.
		__md_methods = 
			"n_onAudioStats:(Lcom/opentok/android/SubscriberKit;Lcom/opentok/android/SubscriberKit$SubscriberAudioStats;)V:GetOnAudioStats_Lcom_opentok_android_SubscriberKit_Lcom_opentok_android_SubscriberKit_SubscriberAudioStats_Handler:Com.Opentok.Android.SubscriberKit/IAudioStatsListenerInvoker, Xamarin.OpenTok.Android\n" +
			"";
		mono.android.Runtime.register ("Com.Opentok.Android.SubscriberKit+IAudioStatsListenerImplementor, Xamarin.OpenTok.Android, Version=2.11.0.0, Culture=neutral, PublicKeyToken=null", SubscriberKit_AudioStatsListenerImplementor.class, __md_methods);
	}


	public SubscriberKit_AudioStatsListenerImplementor () throws java.lang.Throwable
	{
		super ();
		// Subclasses activate their own managed peer.
		if (getClass () == SubscriberKit_AudioStatsListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Opentok.Android.SubscriberKit+IAudioStatsListenerImplementor, Xamarin.OpenTok.Android, Version=2.11.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	/**
	 * The stats object is passed by reference and not copied, so the managed side sees the same
	 * instance the subscriber supplied.
	 */
	public void onAudioStats (com.opentok.android.SubscriberKit subscriber, com.opentok.android.SubscriberKit.SubscriberAudioStats stats)
	{
		n_onAudioStats (subscriber, stats);
	}

	private native void n_onAudioStats (com.opentok.android.SubscriberKit subscriber, com.opentok.android.SubscriberKit.SubscriberAudioStats stats);

	private java.util.ArrayList refList;
	/**
	 * Objects added here are kept reachable from Java, in the order they were added, until the
	 * list is cleared.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
