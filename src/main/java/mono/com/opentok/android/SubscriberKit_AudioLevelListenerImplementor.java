/*
 * Relays audio level updates from an OpenTok subscriber to managed code. The one callback is
 * forwarded to a native method that is registered when the class is initialized, and the
 * constructor binds each instance to its managed peer.
 */
package mono.com.opentok.android;

public class SubscriberKit_AudioLevelListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.opentok.android.SubscriberKit.AudioLevelListener
{
/** @hide */
	public static final String __md_methods;
	// Registers the native callbacks with the Mono runtime.
	static {
		// The F in the JNI signature is the float audio level, which follows the SubscriberKit
		// argument.
		__md_methods = 
			"n_onAudioLevelUpdated:(Lcom/opentok/android/SubscriberKit;F)V:GetOnAudioLevelUpdated_Lcom_opentok_android_SubscriberKit_FHandler:Com.Opentok.Android.SubscriberKit/IAudioLevelListenerInvoker, Xamarin.OpenTok.Android\n" +
			"";
		mono.android.Runtime.register ("Com.Opentok.Android.SubscriberKit+IAudioLevelListenerImplementor, Xamarin.OpenTok.Android, Version=2.11.0.0, Culture=neutral, PublicKeyToken=null", SubscriberKit_AudioLevelListenerImplementor.class, __md_methods);
	}


	public SubscriberKit_AudioLevelListenerImplementor () throws java.lang.Throwable
	{
		super ();
		// Subclasses activate their own managed peer.
		if (getClass () == SubscriberKit_AudioLevelListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Opentok.Android.SubscriberKit+IAudioLevelListenerImplementor, Xamarin.OpenTok.Android, Version=2.11.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	/**
	 * The level is passed on as received, with no clamping or range check, so any float value
	 * reaches the managed handler.
	 */
	public void onAudioLevelUpdated (com.opentok.android.SubscriberKit subscriber, float audioLevel)
	{
		n_onAudioLevelUpdated (subscriber, audioLevel);
	}

	private native void n_onAudioLevelUpdated (com.opentok.android.SubscriberKit subscriber, float audioLevel);

	private java.util.ArrayList refList;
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
