/*
 * Relays the main OpenTok subscriber lifecycle events to managed code: connected, disconnected and
 * error. Each public callback forwards its arguments to a private native method. The static block
 * binds these methods to managed handlers during class initialization. The constructor activates
 * the managed peer only for this exact class, and the reference list keeps extra Java objects
 * alive for that peer.
 */
package mono.com.opentok.android;

public class SubscriberKit_SubscriberListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.opentok.android.SubscriberKit.SubscriberListener
{
/** @hide */
	public static final String __md_methods;
	// Registers the native callbacks with the Mono runtime.
	static {
		// The three entries share one invoker type. Only the method name, signature and handler
		// getter change; the onError signature adds an OpentokError after the SubscriberKit.
		__md_methods = 
			"n_onConnected:(Lcom/opentok/android/SubscriberKit;)V:GetOnConnected_Lcom_opentok_android_SubscriberKit_Handler:Com.Opentok.Android.SubscriberKit/ISubscriberListenerInvoker, Xamarin.OpenTok.Android\n" +
			"n_onDisconnected:(Lcom/opentok/android/SubscriberKit;)V:GetSubscriberDisconnected_Lcom_opentok_android_SubscriberKit_Handler:Com.Opentok.Android.SubscriberKit/ISubscriberListenerInvoker, Xamarin.OpenTok.Android\n" +
			"n_onError:(Lcom/opentok/android/SubscriberKit;Lcom/opentok/android/OpentokError;)V:GetOnError_Lcom_opentok_android_SubscriberKit_Lcom_opentok_android_OpentokError_Handler:Com.Opentok.Android.SubscriberKit/ISubscriberListenerInvoker, Xamarin.OpenTok.Android\n" +
			"";
		mono.android.Runtime.register ("Com.Opentok.Android.SubscriberKit+ISubscriberListenerImplementor, Xamarin.OpenTok.Android, Version=2.11.0.0, Culture=neutral, PublicKeyToken=null", SubscriberKit_SubscriberListenerImplementor.class, __md_methods);
	}


	/**
	 * When a subclass is created, super() finishes and the class check fails, so this constructor
	 * activates nothing.
	 */
	public SubscriberKit_SubscriberListenerImplementor () throws java.lang.Throwable
	{
		super ();
		// Subclasses activate their own managed peer.
		if (getClass () == SubscriberKit_SubscriberListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Opentok.Android.SubscriberKit+ISubscriberListenerImplementor, Xamarin.OpenTok.Android, Version=2.11.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onConnected (com.opentok.android.SubscriberKit subscriber)
	{
		n_onConnected (subscriber);
	}

	private native void n_onConnected (com.opentok.android.SubscriberKit subscriber);


	public void onDisconnected (com.opentok.android.SubscriberKit subscriber)
	{
		n_onDisconnected (subscriber);
	}

	private native void n_onDisconnected (com.opentok.android.SubscriberKit subscriber);


	/**
	 * The error object is passed through as received, without reading or wrapping it.
	 */
	public void onError (com.opentok.android.SubscriberKit subscriber, com.opentok.android.OpentokError error)
	{
		n_onError (subscriber, error);
	}

	private native void n_onError (com.opentok.android.SubscriberKit subscriber, com.opentok.android.OpentokError error);

	private java.util.ArrayList refList;
	/**
	 * The lazy null check means an instance that never receives a reference never allocates a
	 * list.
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
