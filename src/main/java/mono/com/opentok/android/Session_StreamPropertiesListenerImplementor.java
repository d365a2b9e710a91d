/*
 * Relays changes to a stream's properties from an OpenTok session to managed code. The four
 * callbacks cover audio presence, video presence, video dimensions and video type. Each is
 * forwarded as it arrives to a private native counterpart, and the static block registers those
 * natives with the Mono runtime before any instance exists. The constructor links each new object
 * to its managed peer. The reference list holds Java objects that must stay alive while that peer
 * uses them.
 */
package mono.com.opentok.android;

public class Session_StreamPropertiesListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.opentok.android.Session.StreamPropertiesListener
{
/** @hide */
	public static final String __md_methods;
	// Registers the native callbacks with the Mono runtime.
	static {
		// In these JNI signatures Z is a boolean and II is two ints, width then height. The $ in
		// Stream$StreamVideoType marks a nested class. Each handler getter name encodes the same
		// parameter types, so a change to a Java signature needs matching edits in both fields.
		__md_methods = 
			"n_onStreamHasAudioChanged:(Lcom/opentok/android/Session;Lcom/opentok/android/Stream;Z)V:GetOnStreamHasAudioChanged_Lcom_opentok_android_Session_Lcom_opentok_android_Stream_ZHandler:Com.Opentok.Android.Session/IStreamPropertiesListenerInvoker, Xamarin.OpenTok.Android\n" +
			"n_onStreamHasVideoChanged:(Lcom/opentok/android/Session;Lcom/opentok/android/Stream;Z)V:GetOnStreamHasVideoChanged_Lcom_opentok_android_Session_Lcom_opentok_android_Stream_ZHandler:Com.Opentok.Android.Session/IStreamPropertiesListenerInvoker, Xamarin.OpenTok.Android\n" +
			"n_onStreamVideoDimensionsChanged:(Lcom/opentok/android/Session;Lcom/opentok/android/Stream;II)V:GetOnStreamVideoDimensionsChanged_Lcom_opentok_android_Session_Lcom_opentok_android_Stream_IIHandler:Com.Opentok.Android.Session/IStreamPropertiesListenerInvoker, Xamarin.OpenTok.Android\n" +
			"n_onStreamVideoTypeChanged:(Lcom/opentok/android/Session;Lcom/opentok/android/Stream;Lcom/opentok/android/Stream$StreamVideoType;)V:GetOnStreamVideoTypeChanged_Lcom_opentok_android_Session_Lcom_opentok_android_Stream_Lcom_opentok_android_Stream_StreamVideoType_Handler:Com.Opentok.Android.Session/IStreamPropertiesListenerInvoker, Xamarin.OpenTok.Android\n" +
			"";
		mono.android.Runtime.register ("Com.Opentok.Android.Session+IStreamPropertiesListenerImplementor, Xamarin.OpenTok.Android, Version=2.11.0.0, Culture=neutral, PublicKeyToken=null", Session_StreamPropertiesListenerImplementor.class, __md_methods);
	}


	/**
	 * For a subclass, getClass() differs from this class, so the activation below is skipped. This
	 * keeps the object from being bound to this managed type instead of the subclass's own.
	 */
	public Session_StreamPropertiesListenerImplementor () throws java.lang.Throwable
	{
		super ();
		// Subclasses activate their own managed peer.
		if (getClass () == Session_StreamPropertiesListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Opentok.Android.Session+IStreamPropertiesListenerImplementor, Xamarin.OpenTok.Android, Version=2.11.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onStreamHasAudioChanged (com.opentok.android.Session session, com.opentok.android.Stream stream, boolean hasAudio)
	{
		n_onStreamHasAudioChanged (session, stream, hasAudio);
	}

	private native void n_onStreamHasAudioChanged (com.opentok.android.Session session, com.opentok.android.Stream stream, boolean hasAudio);


	public void onStreamHasVideoChanged (com.opentok.android.Session session, com.opentok.android.Stream stream, boolean hasVideo)
	{
		n_onStreamHasVideoChanged (session, stream, hasVideo);
	}

	private native void n_onStreamHasVideoChanged (com.opentok.android.Session session, com.opentok.android.Stream stream, boolean hasVideo);


	/**
	 * The two ints pass on in the same order. A change to 640 by 480 arrives as width 640 and
	 * height 480, and the values are not checked.
	 */
	public void onStreamVideoDimensionsChanged (com.opentok.android.Session session, com.opentok.android.Stream stream, int width, int height)
	{
		n_onStreamVideoDimensionsChanged (session, stream, width, height);
	}

	private native void n_onStreamVideoDimensionsChanged (com.opentok.android.Session session, com.opentok.android.Stream stream, int width, int height);


	public void onStreamVideoTypeChanged (com.opentok.android.Session session, com.opentok.android.Stream stream, com.opentok.android.Stream.StreamVideoType videoType)
	{
		n_onStreamVideoTypeChanged (session, stream, videoType);
	}

	private native void n_onStreamVideoTypeChanged (com.opentok.android.Session session, com.opentok.android.Stream stream, com.opentok.android.Stream.StreamVideoType videoType);

	/**
	 * The list stays null until the first monodroidAddReference call. monodroidClearReferences
	 * empties it but keeps it allocated, so later additions reuse the same list.
	 */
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
