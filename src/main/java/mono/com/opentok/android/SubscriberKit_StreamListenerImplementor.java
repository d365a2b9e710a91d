/*
 * Relays subscriber stream disconnect and reconnect events to managed code. Each callback calls
 * its own native method, and both natives are registered with the Mono runtime when the class is
 * initialized. The constructor binds new instances to their managed peer.
 */
package mono.com.opentok.android;

public class SubscriberKit_StreamListenerImplementor
		implements
		mono.android.IGCUserPeer,
		com.opentok.android.SubscriberKit.StreamListener
		 {
	/**
	 * @hide
	 */
	public static final String __md_methods;

	// Registers the native callbacks with the Mono runtime.
	static {
		// The n_onDisconnected entry here names a different handler getter from the one
		// SubscriberKit_SubscriberListenerImplementor registers for its own n_onDisconnected. The
		// invoker types also differ, so each binding resolves on its own side.
		__md_methods =
				"n_onDisconnected:(Lcom/opentok/android/SubscriberKit;)V:GetStreamDisconnected_Lcom_opentok_android_SubscriberKit_Handler:Com.Opentok.Android.SubscriberKit/IStreamListenerInvoker, Xamarin.OpenTok.Android\n" +
						"n_onReconnected:(Lcom/opentok/android/SubscriberKit;)V:GetOnReconnected_Lcom_opentok_android_SubscriberKit_Handler:Com.Opentok.Android.SubscriberKit/IStreamListenerInvoker, Xamarin.OpenTok.Android\n" +
						"";
		mono.android.Runtime.register("Com.Opentok.Android.SubscriberKit+IStreamListenerImplementor, Xamarin.OpenTok.Android, Version=2.11.0.0, Culture=neutral, PublicKeyToken=null", SubscriberKit_StreamListenerImplementor.class, __md_methods);
	}


	public SubscriberKit_StreamListenerImplementor () throws java.lang.Throwable
	{
		super ();
		// Subclasses activate their own managed peer.
		if (getClass () == SubscriberKit_StreamListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Opentok.Android.SubscriberKit+IStreamListenerImplementor, Xamarin.OpenTok.Android, Version=2.11.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	/**
	 * The disconnect and reconnect callbacks each pass along only the subscriber.
	 */
	public void onDisconnected (com.opentok.android.SubscriberKit subscriber)
	{
		n_onDisconnected (subscriber);
	}

	private native void n_onDisconnected (com.opentok.android.SubscriberKit subscriber);


	public void onReconnected (com.opentok.android.SubscriberKit subscriber)
	{
		n_onReconnected (subscriber);
	}

	private native void n_onReconnected (com.opentok.android.SubscriberKit subscriber);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Clearing does not reset the field to null, so monodroidAddReference skips creating a new
	 * list afterward.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
