/*
 * Relays OpenTok subscriber video events to managed code: data arriving, a disable warning and its
 * lifting, and video being disabled or enabled. Each public method forwards its arguments to a
 * private native method. All five natives are registered with the Mono runtime when the class is
 * initialized, before any instance exists. The constructor binds each new object to its managed
 * peer. The reference list keeps Java objects reachable while that peer needs them.
 */
package mono.com.opentok.android;

public class SubscriberKit_VideoListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.opentok.android.SubscriberKit.VideoListener
{
/** @hide */
	public static final String __md_methods;
	// Registers the native callbacks with the Mono runtime.
	static {
		// Three entries take only a SubscriberKit. The last two add a String, shown as
		// Ljava/lang/String; in the JNI signature, which carries the reason to onVideoDisabled and
		// onVideoEnabled. The handler getter names repeat these parameter types, so the fields
		// must be edited together.
		__md_methods = 
			"n_onVideoDataReceived:(Lcom/opentok/android/SubscriberKit;)V:GetOnVideoDataReceived_Lcom_opentok_android_SubscriberKit_Handler:Com.Opentok.Android.SubscriberKit/IVideoListenerInvoker, Xamarin.OpenTok.Android\n" +
			"n_onVideoDisableWarning:(Lcom/opentok/android/SubscriberKit;)V:GetOnVideoDisableWarning_Lcom_opentok_android_SubscriberKit_Handler:Com.Opentok.Android.SubscriberKit/IVideoListenerInvoker, Xamarin.OpenTok.Android\n" +
			"n_onVideoDisableWarningLifted:(Lcom/opentok/android/SubscriberKit;)V:GetOnVideoDisableWarningLifted_Lcom_opentok_android_SubscriberKit_Handler:Com.Opentok.Android.SubscriberKit/IVideoListenerInvoker, Xamarin.OpenTok.Android\n" +
			"n_onVideoDisabled:(Lcom/opentok/android/SubscriberKit;Ljava/lang/String;)V:GetOnVideoDisabled_Lcom_opentok_android_SubscriberKit_Ljava_lang_String_Handler:Com.Opentok.Android.SubscriberKit/IVideoListenerInvoker, Xamarin.OpenTok.Android\n" +
			"n_onVideoEnabled:(Lcom/opentok/android/SubscriberKit;Ljava/lang/String;)V:GetOnVideoEnabled_Lcom_opentok_android_SubscriberKit_Ljava_lang_String_Handler:Com.Opentok.Android.SubscriberKit/IVideoListenerInvoker, Xamarin.OpenTok.Android\n" +
			"";
		mono.android.Runtime.register ("Com.Opentok.Android.SubscriberKit+IVideoListenerImplementor, Xamarin.OpenTok.Android, Version=2.11.0.0, Culture=neutral, PublicKeyToken=null", SubscriberKit_VideoListenerImplementor.class, __md_methods);
	}


	/**
	 * The exact-class check leaves activation to a subclass's own constructor.
	 */
	public SubscriberKit_VideoListenerImplementor () throws java.lang.Throwable
	{
		super ();
		// Subclasses activate their own managed peer.
		if (getClass () == SubscriberKit_VideoListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Opentok.Android.SubscriberKit+IVideoListenerImplementor, Xamarin.OpenTok.Android, Version=2.11.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onVideoDataReceived (com.opentok.android.SubscriberKit subscriber)
	{
		n_onVideoDataReceived (subscriber);
	}

	private native void n_onVideoDataReceived (com.opentok.android.SubscriberKit subscriber);


	public void onVideoDisableWarning (com.opentok.android.SubscriberKit subscriber)
	{
		n_onVideoDisableWarning (subscriber);
	}

	private native void n_onVideoDisableWarning (com.opentok.android.SubscriberKit subscriber);


	public void onVideoDisableWarningLifted (com.opentok.android.SubscriberKit subscriber)
	{
		n_onVideoDisableWarningLifted (subscriber);
	}

	private native void n_onVideoDisableWarningLifted (com.opentok.android.SubscriberKit subscriber);


	/**
	 * The reason string is forwarded without inspection; an empty or null reason reaches the
	 * managed handler unchanged.
	 */
	public void onVideoDisabled (com.opentok.android.SubscriberKit subscriber, java.lang.String reason)
	{
		n_onVideoDisabled (subscriber, reason);
	}

	private native void n_onVideoDisabled (com.opentok.android.SubscriberKit subscriber, java.lang.String reason);


	public void onVideoEnabled (com.opentok.android.SubscriberKit subscriber, java.lang.String reason)
	{
		n_onVideoEnabled (subscriber, reason);
	}

	private native void n_onVideoEnabled (com.opentok.android.SubscriberKit subscriber, java.lang.String reason);

	private java.util.ArrayList refList;
	/**
	 * References pile up until monodroidClearReferences runs. Nothing here removes a single entry
	 * or checks for an object that is already stored.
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
