/*
 * Extends an ItemizedLayer so that raw gestures and item long-press or single-tap events on its
 * markers are handled by managed code. The static block registers three native callbacks with the
 * runtime at class load, and the constructors build the ItemizedLayer and then activate the
 * managed peer. Each public listener method passes its arguments unchanged to its native twin and
 * returns that result. SpecialLayer builds on this class and reuses the item callbacks declared
 * here.
 */
package torrelix;

public class MarkerLayer
	extends org.oscim.layers.marker.ItemizedLayer
	implements
		mono.android.IGCUserPeer,
		org.oscim.layers.marker.ItemizedLayer.OnItemGestureListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Unlike the item entries, the onGesture entry names no interface invoker, because
		// onGesture overrides an inherited method rather than one from the OnItemGestureListener
		// interface in the implements clause.
		__md_methods = 
			"n_onGesture:(Lorg/oscim/event/Gesture;Lorg/oscim/event/MotionEvent;)Z:GetOnGesture_Lorg_oscim_event_Gesture_Lorg_oscim_event_MotionEvent_Handler\n" +
			"n_onItemLongPress:(ILjava/lang/Object;)Z:GetOnItemLongPress_ILjava_lang_Object_Handler:Org.Oscim.Layers.Marker.ItemizedLayer/IOnItemGestureListenerInvoker, AndroidVTM\n" +
			"n_onItemSingleTapUp:(ILjava/lang/Object;)Z:GetOnItemSingleTapUp_ILjava_lang_Object_Handler:Org.Oscim.Layers.Marker.ItemizedLayer/IOnItemGestureListenerInvoker, AndroidVTM\n" +
			"";
		mono.android.Runtime.register ("WikiCamps.Droid.Views.Maps.MarkerLayer, WikiCamps.Android", MarkerLayer.class, __md_methods);
	}


	public MarkerLayer (org.oscim.map.Map p0, java.util.List p1, org.oscim.layers.marker.MarkerRendererFactory p2, org.oscim.layers.marker.ItemizedLayer.OnItemGestureListener p3)
	{
		super (p0, p1, p2, p3);
		// For a SpecialLayer this test fails, because getClass() returns the subclass. Activation
		// is then left to the SpecialLayer constructor that called super.
		if (getClass () == MarkerLayer.class)
			mono.android.TypeManager.Activate ("WikiCamps.Droid.Views.Maps.MarkerLayer, WikiCamps.Android", "Org.Oscim.Map.Map, AndroidVTM:System.Collections.IList, mscorlib:Org.Oscim.Layers.Marker.IMarkerRendererFactory, AndroidVTM:Org.Oscim.Layers.Marker.ItemizedLayer+IOnItemGestureListener, AndroidVTM", this, new java.lang.Object[] { p0, p1, p2, p3 });
	}


	public MarkerLayer (org.oscim.map.Map p0, java.util.List p1, org.oscim.layers.marker.MarkerSymbol p2, org.oscim.layers.marker.ItemizedLayer.OnItemGestureListener p3)
	{
		super (p0, p1, p2, p3);
		if (getClass () == MarkerLayer.class)
			mono.android.TypeManager.Activate ("WikiCamps.Droid.Views.Maps.MarkerLayer, WikiCamps.Android", "Org.Oscim.Map.Map, AndroidVTM:System.Collections.IList, mscorlib:Org.Oscim.Layers.Marker.MarkerSymbol, AndroidVTM:Org.Oscim.Layers.Marker.ItemizedLayer+IOnItemGestureListener, AndroidVTM", this, new java.lang.Object[] { p0, p1, p2, p3 });
	}


	public MarkerLayer (org.oscim.map.Map p0, org.oscim.layers.marker.MarkerRendererFactory p1)
	{
		super (p0, p1);
		if (getClass () == MarkerLayer.class)
			mono.android.TypeManager.Activate ("WikiCamps.Droid.Views.Maps.MarkerLayer, WikiCamps.Android", "Org.Oscim.Map.Map, AndroidVTM:Org.Oscim.Layers.Marker.IMarkerRendererFactory, AndroidVTM", this, new java.lang.Object[] { p0, p1 });
	}


	public MarkerLayer (org.oscim.map.Map p0, org.oscim.layers.marker.MarkerSymbol p1)
	{
		super (p0, p1);
		if (getClass () == MarkerLayer.class)
			mono.android.TypeManager.Activate ("WikiCamps.Droid.Views.Maps.MarkerLayer, WikiCamps.Android", "Org.Oscim.Map.Map, AndroidVTM:Org.Oscim.Layers.Marker.MarkerSymbol, AndroidVTM", this, new java.lang.Object[] { p0, p1 });
	}


	/**
	 * Returning true reports the gesture as handled by this layer. The value comes entirely from
	 * the managed handler.
	 */
	public boolean onGesture (org.oscim.event.Gesture p0, org.oscim.event.MotionEvent p1)
	{
		return n_onGesture (p0, p1);
	}

	private native boolean n_onGesture (org.oscim.event.Gesture p0, org.oscim.event.MotionEvent p1);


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

	/**
	 * Holds strong Java references on behalf of the managed peer, and stays null until the first
	 * monodroidAddReference call.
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
