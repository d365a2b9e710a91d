/*
 * Bridges OpenTok subscriber video-stats callbacks from Java into managed code through the Mono
 * Android runtime. The static block registers the class with its native method table, the
 * constructor activates a managed peer, and each onVideoStats call is passed to a native method. A
 * reference list keeps added objects reachable from the Java side until it is cleared.
 */
package mono.com.opentok.android;

public class SubscriberKit_VideoStatsListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.opentok.android.SubscriberKit.VideoStatsListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry maps a native method name and its JNI signature to a managed handler, and
		// each entry ends with a newline.
		__md_methods = 
			"n_onVideoStats:(Lcom/opentok/android/SubscriberKit;Lcom/opentok/android/SubscriberKit$SubscriberVideoStats;)V:GetOnVideoStats_Lcom_opentok_android_SubscriberKit_Lcom_opentok_android_SubscriberKit_SubscriberVideoStats_Handler:Com.Opentok.Android.SubscriberKit/IVideoStatsListenerInvoker, Xamarin.OpenTok.Android\n" +
			"";
		mono.android.Runtime.register ("Com.Opentok.Android.SubscriberKit+IVideoStatsListenerImplementor, Xamarin.OpenTok.Android, Version=2.11.0.0, Culture=neutral, PublicKeyToken=null", SubscriberKit_VideoStatsListenerImplementor.class, __md_methods);
	}
	
	
	public SubscriberKit_VideoStatsListenerImplementor () throws java.lang.Throwable
	{
		super ();
		// Activation runs only when this exact class is instantiated, not a subclass.
		if (getClass () == SubscriberKit_VideoStatsListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Opentok.Android.SubscriberKit+IVideoStatsListenerImplementor, Xamarin.OpenTok.Android, Version=2.11.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}
	
	

	public void onVideoStats (com.opentok.android.SubscriberKit subscriber, com.opentok.android.SubscriberKit.SubscriberVideoStats stats)
	{
		// Arguments are passed on unchanged.
		n_onVideoStats (subscriber, stats);
	}
	
	private native void n_onVideoStats (com.opentok.android.SubscriberKit subscriber, com.opentok.android.SubscriberKit.SubscriberVideoStats stats);

	/**
	 * Holds strong Java references, so added objects stay reachable while this instance is.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on first use, and clearing leaves it allocated but empty.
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
