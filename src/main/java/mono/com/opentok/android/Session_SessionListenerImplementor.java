/*
 * Connects the OpenTok session listener interface to managed code running under Mono. An instance
 * is handed to a Java session as its listener, and each callback it receives is passed unchanged
 * to a private native method that the runtime links to a managed handler. Class initialization
 * registers the method table before any instance exists. The constructor then ties each new object
 * to its managed peer, and the reference list keeps extra Java objects reachable for as long as
 * that peer needs them.
 */
package mono.com.opentok.android;

public class Session_SessionListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.opentok.android.Session.SessionListener
{
/** @hide */
	public static final String __md_methods;
	// Registers the native callbacks with the Mono runtime.
	static {
		// Each line has four colon-separated fields: the native method name, its JNI signature,
		// the managed handler getter, and the invoker type with its assembly. For example,
		// "(Lcom/opentok/android/Session;Lcom/opentok/android/Stream;)V" means the method takes a
		// Session and a Stream and returns void. A name or signature here must match the native
		// declaration below exactly.
		__md_methods = 
			"n_onConnected:(Lcom/opentok/android/Session;)V:GetOnConnected_Lcom_opentok_android_Session_Handler:Com.Opentok.Android.Session/ISessionListenerInvoker, Xamarin.OpenTok.Android\n" +
			"n_onDisconnected:(Lcom/opentok/android/Session;)V:GetOnDisconnected_Lcom_opentok_android_Session_Handler:Com.Opentok.Android.Session/ISessionListenerInvoker, Xamarin.OpenTok.Android\n" +
			"n_onError:(Lcom/opentok/android/Session;Lcom/opentok/android/OpentokError;)V:GetOnError_Lcom_opentok_android_Session_Lcom_opentok_android_OpentokError_Handler:Com.Opentok.Android.Session/ISessionListenerInvoker, Xamarin.OpenTok.Android\n" +
			"n_onStreamDropped:(Lcom/opentok/android/Session;Lcom/opentok/android/Stream;)V:GetOnStreamDropped_Lcom_opentok_android_Session_Lcom_opentok_android_Stream_Handler:Com.Opentok.Android.Session/ISessionListenerInvoker, Xamarin.OpenTok.Android\n" +
			"n_onStreamReceived:(Lcom/opentok/android/Session;Lcom/opentok/android/Stream;)V:GetOnStreamReceived_Lcom_opentok_android_Session_Lcom_opentok_android_Stream_Handler:Com.Opentok.Android.Session/ISessionListenerInvoker, Xamarin.OpenTok.Android\n" +
			"";
		// This runs during class initialization, so the n_ methods are bound before the
		// constructor or any callback can run. The first argument names the managed type this Java
		// class stands for.
		mono.android.Runtime.register ("Com.Opentok.Android.Session+ISessionListenerImplementor, Xamarin.OpenTok.Android, Version=2.11.0.0, Culture=neutral, PublicKeyToken=null", Session_SessionListenerImplementor.class, __md_methods);
	}


	public Session_SessionListenerImplementor () throws java.lang.Throwable
	{
		super ();
		// Subclasses activate their own managed peer.
		if (getClass () == Session_SessionListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Opentok.Android.Session+ISessionListenerImplementor, Xamarin.OpenTok.Android, Version=2.11.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	/**
	 * Forwards with no checks of its own, so whatever the session passes, null included, reaches
	 * the managed handler as it is; the other callbacks below follow the same pattern.
	 */
	public void onConnected (com.opentok.android.Session session)
	{
		n_onConnected (session);
	}

	private native void n_onConnected (com.opentok.android.Session session);


	public void onDisconnected (com.opentok.android.Session session)
	{
		n_onDisconnected (session);
	}

	private native void n_onDisconnected (com.opentok.android.Session session);


	public void onError (com.opentok.android.Session session, com.opentok.android.OpentokError error)
	{
		n_onError (session, error);
	}

	private native void n_onError (com.opentok.android.Session session, com.opentok.android.OpentokError error);


	public void onStreamDropped (com.opentok.android.Session session, com.opentok.android.Stream stream)
	{
		n_onStreamDropped (session, stream);
	}

	private native void n_onStreamDropped (com.opentok.android.Session session, com.opentok.android.Stream stream);


	public void onStreamReceived (com.opentok.android.Session session, com.opentok.android.Stream stream)
	{
		n_onStreamReceived (session, stream);
	}

	private native void n_onStreamReceived (com.opentok.android.Session session, com.opentok.android.Stream stream);

	/**
	 * The list is created only on first use. Objects stored in it stay reachable from the Java
	 * side until monodroidClearReferences empties it.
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
