/*
 * Extends an ItemizedLayer marker layer so that its item long-press and single-tap callbacks are
 * answered by managed code through the Xamarin.Android bridge. The static block registers the
 * class and its two native callbacks with the runtime before any instance exists. Each constructor
 * first builds the underlying ItemizedLayer and then activates the paired managed object. The
 * listener methods forward to natives bound by that registration, and the reference list keeps
 * added objects reachable from this instance until it is cleared.
 */
package torrelix;

public class CalloutLayer
	extends org.oscim.layers.marker.ItemizedLayer
	implements
		mono.android.IGCUserPeer,
		org.oscim.layers.marker.ItemizedLayer.OnItemGestureListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry gives the native method name, its JNI signature and the managed handler that
		// backs it, and the list ends with an empty string after the last newline.
		__md_methods = 
			"n_onItemLongPress:(ILjava/lang/Object;)Z:GetOnItemLongPress_ILjava_lang_Object_Handler:Org.Oscim.Layers.Marker.ItemizedLayer/IOnItemGestureListenerInvoker, AndroidVTM\n" +
			"n_onItemSingleTapUp:(ILjava/lang/Object;)Z:GetOnItemSingleTapUp_ILjava_lang_Object_Handler:Org.Oscim.Layers.Marker.ItemizedLayer/IOnItemGestureListenerInvoker, AndroidVTM\n" +
			"";
		// Runs once at class initialisation, so the native methods below are bound before any
		// constructor or callback can reach them.
		mono.android.Runtime.register ("WikiCamps.Droid.Views.Maps.CalloutLayer, WikiCamps.Android", CalloutLayer.class, __md_methods);
	}


	public CalloutLayer (org.oscim.map.Map p0, java.util.List p1, org.oscim.layers.marker.MarkerRendererFactory p2, org.oscim.layers.marker.ItemizedLayer.OnItemGestureListener p3)
	{
		super (p0, p1, p2, p3);
		// Activation runs only when this exact class is built. A subclass constructor fails this
		// test and activates its own managed type instead, so the object is not activated twice.
		if (getClass () == CalloutLayer.class)
			mono.android.TypeManager.Activate ("WikiCamps.Droid.Views.Maps.CalloutLayer, WikiCamps.Android", "Org.Oscim.Map.Map, AndroidVTM:System.Collections.IList, mscorlib:Org.Oscim.Layers.Marker.IMarkerRendererFactory, AndroidVTM:Org.Oscim.Layers.Marker.ItemizedLayer+IOnItemGestureListener, AndroidVTM", this, new java.lang.Object[] { p0, p1, p2, p3 });
	}


	public CalloutLayer (org.oscim.map.Map p0, java.util.List p1, org.oscim.layers.marker.MarkerSymbol p2, org.oscim.layers.marker.ItemizedLayer.OnItemGestureListener p3)
	{
		super (p0, p1, p2, p3);
		if (getClass () == CalloutLayer.class)
			mono.android.TypeManager.Activate ("WikiCamps.Droid.Views.Maps.CalloutLayer, WikiCamps.Android", "Org.Oscim.Map.Map, AndroidVTM:System.Collections.IList, mscorlib:Org.Oscim.Layers.Marker.MarkerSymbol, AndroidVTM:Org.Oscim.Layers.Marker.ItemizedLayer+IOnItemGestureListener, AndroidVTM", this, new java.lang.Object[] { p0, p1, p2, p3 });
	}


	public CalloutLayer (org.oscim.map.Map p0, org.oscim.layers.marker.MarkerRendererFactory p1)
	{
		super (p0, p1);
		if (getClass () == CalloutLayer.class)
			mono.android.TypeManager.Activate ("WikiCamps.Droid.Views.Maps.CalloutLayer, WikiCamps.Android", "Org.Oscim.Map.Map, AndroidVTM:Org.Oscim.Layers.Marker.IMarkerRendererFactory, AndroidVTM", this, new java.lang.Object[] { p0, p1 });
	}


	public CalloutLayer (org.oscim.map.Map p0, org.oscim.layers.marker.MarkerSymbol p1)
	{
		super (p0, p1);
		if (getClass () == CalloutLayer.class)
			mono.android.TypeManager.Activate ("WikiCamps.Droid.Views.Maps.CalloutLayer, WikiCamps.Android", "Org.Oscim.Map.Map, AndroidVTM:Org.Oscim.Layers.Marker.MarkerSymbol, AndroidVTM", this, new java.lang.Object[] { p0, p1 });
	}


	/**
	 * Receives the item index and item from the layer's gesture handling, and returns the managed
	 * handler's answer on whether the press was consumed.
	 */
	public boolean onItemLongPress (int p0, java.lang.Object p1)
	{
		return n_onItemLongPress (p0, p1);
	}

	private native boolean n_onItemLongPress (int p0, java.lang.Object p1);


	public boolean onItemSingleTapUp (int p0, java.lang.Object p1)
	{
		return n_onItemSingleTapUp (p0, p1);
	}

	private native boolean n_onItemSingleTapUp (int p0, java.lang.Object p1);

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
