/*
 * Relays OpenTok session signal events to a managed handler. The single callback is forwarded
 * unchanged to a native method that the static block registers when the class is initialized. The
 * constructor binds each instance to its managed peer.
 */
package mono.com.opentok.android;

public class Session_SignalListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.opentok.android.Session.SignalListener
{
/** @hide */
	public static final String __md_methods;
	// Registers the native callbacks with the Mono runtime.
	static {
		// The JNI signature lists a Session, two Strings and a Connection, in the same order as
		// the parameters of onSignalReceived. If that order changed on one side only, the binding
		// would no longer line up.
		__md_methods = 
			"n_onSignalReceived:(Lcom/opentok/android/Session;Ljava/lang/String;Ljava/lang/String;Lcom/opentok/android/Connection;)V:GetOnSignalReceived_Lcom_opentok_android_Session_Ljava_lang_String_Ljava_lang_String_Lcom_opentok_android_Connection_Handler:Com.Opentok.Android.Session/ISignalListenerInvoker, Xamarin.OpenTok.Android\n" +
			"";
		mono.android.Runtime.register ("Com.Opentok.Android.Session+ISignalListenerImplementor, Xamarin.OpenTok.Android, Version=2.11.0.0, Culture=neutral, PublicKeyToken=null", Session_SignalListenerImplementor.class, __md_methods);
	}


	public Session_SignalListenerImplementor () throws java.lang.Throwable
	{
		super ();
		// Subclasses activate their own managed peer.
		if (getClass () == Session_SignalListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Opentok.Android.Session+ISignalListenerImplementor, Xamarin.OpenTok.Android, Version=2.11.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	/**
	 * The type and data strings pass through untouched, so an empty or null value is left for the
	 * managed handler to deal with.
	 */
	public void onSignalReceived (com.opentok.android.Session session, java.lang.String type, java.lang.String data, com.opentok.android.Connection connection)
	{
		n_onSignalReceived (session, type, data, connection);
	}

	private native void n_onSignalReceived (com.opentok.android.Session session, java.lang.String type, java.lang.String data, com.opentok.android.Connection connection);

	private java.util.ArrayList refList;
	/**
	 * Adding the same object twice stores it twice, because an ArrayList keeps duplicates.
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
