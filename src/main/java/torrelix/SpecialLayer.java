/*
 * Extends the marker layer so that raw input events reach managed code on top of its item
 * callbacks. The static block registers only onGesture and onInputEvent, so item long-press and
 * single-tap calls on this class still run MarkerLayer's methods and natives. Each constructor
 * passes its arguments up the MarkerLayer chain and then activates the SpecialLayer managed type.
 */
package torrelix;

public class SpecialLayer
	extends torrelix.MarkerLayer
	implements
		mono.android.IGCUserPeer,
		org.oscim.map.Map.InputListener,
		org.oscim.event.EventListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// onGesture is listed again because this class overrides it. Without the entry, its native
		// twin here would have no managed handler bound.
		__md_methods = 
			"n_onGesture:(Lorg/oscim/event/Gesture;Lorg/oscim/event/MotionEvent;)Z:GetOnGesture_Lorg_oscim_event_Gesture_Lorg_oscim_event_MotionEvent_Handler\n" +
			"n_onInputEvent:(Lorg/oscim/event/Event;Lorg/oscim/event/MotionEvent;)V:GetOnInputEvent_Lorg_oscim_event_Event_Lorg_oscim_event_MotionEvent_Handler:Org.Oscim.Map.Map/IInputListenerInvoker, AndroidVTM\n" +
			"";
		mono.android.Runtime.register ("WikiCamps.Droid.Views.Maps.SpecialLayer, WikiCamps.Android", SpecialLayer.class, __md_methods);
	}


	public SpecialLayer (org.oscim.map.Map p0, java.util.List p1, org.oscim.layers.marker.MarkerRendererFactory p2, org.oscim.layers.marker.ItemizedLayer.OnItemGestureListener p3)
	{
		super (p0, p1, p2, p3);
		// MarkerLayer's constructor ran first with getClass() equal to SpecialLayer, so its
		// activation was skipped and this call is the only activation for the object.
		if (getClass () == SpecialLayer.class)
			mono.android.TypeManager.Activate ("WikiCamps.Droid.Views.Maps.SpecialLayer, WikiCamps.Android", "Org.Oscim.Map.Map, AndroidVTM:System.Collections.IList, mscorlib:Org.Oscim.Layers.Marker.IMarkerRendererFactory, AndroidVTM:Org.Oscim.Layers.Marker.ItemizedLayer+IOnItemGestureListener, AndroidVTM", this, new java.lang.Object[] { p0, p1, p2, p3 });
	}


	public SpecialLayer (org.oscim.map.Map p0, java.util.List p1, org.oscim.layers.marker.MarkerSymbol p2, org.oscim.layers.marker.ItemizedLayer.OnItemGestureListener p3)
	{
		super (p0, p1, p2, p3);
		if (getClass () == SpecialLayer.class)
			mono.android.TypeManager.Activate ("WikiCamps.Droid.Views.Maps.SpecialLayer, WikiCamps.Android", "Org.Oscim.Map.Map, AndroidVTM:System.Collections.IList, mscorlib:Org.Oscim.Layers.Marker.MarkerSymbol, AndroidVTM:Org.Oscim.Layers.Marker.ItemizedLayer+IOnItemGestureListener, AndroidVTM", this, new java.lang.Object[] { p0, p1, p2, p3 });
	}


	public SpecialLayer (org.oscim.map.Map p0, org.oscim.layers.marker.MarkerRendererFactory p1)
	{
		super (p0, p1);
		if (getClass () == SpecialLayer.class)
			mono.android.TypeManager.Activate ("WikiCamps.Droid.Views.Maps.SpecialLayer, WikiCamps.Android", "Org.Oscim.Map.Map, AndroidVTM:Org.Oscim.Layers.Marker.IMarkerRendererFactory, AndroidVTM", this, new java.lang.Object[] { p0, p1 });
	}


	public SpecialLayer (org.oscim.map.Map p0, org.oscim.layers.marker.MarkerSymbol p1)
	{
		super (p0, p1);
		if (getClass () == SpecialLayer.class)
			mono.android.TypeManager.Activate ("WikiCamps.Droid.Views.Maps.SpecialLayer, WikiCamps.Android", "Org.Oscim.Map.Map, AndroidVTM:Org.Oscim.Layers.Marker.MarkerSymbol, AndroidVTM", this, new java.lang.Object[] { p0, p1 });
	}


	/**
	 * Overrides MarkerLayer.onGesture, so gestures on this layer go to SpecialLayer's own native
	 * method rather than MarkerLayer's.
	 */
	public boolean onGesture (org.oscim.event.Gesture p0, org.oscim.event.MotionEvent p1)
	{
		return n_onGesture (p0, p1);
	}

	private native boolean n_onGesture (org.oscim.event.Gesture p0, org.oscim.event.MotionEvent p1);


	/**
	 * Called as a Map.InputListener with each input event and its motion data. Unlike onGesture,
	 * it returns nothing.
	 */
	public void onInputEvent (org.oscim.event.Event p0, org.oscim.event.MotionEvent p1)
	{
		n_onInputEvent (p0, p1);
	}

	private native void n_onInputEvent (org.oscim.event.Event p0, org.oscim.event.MotionEvent p1);

	/**
	 * Kept separate from MarkerLayer's list, which is private there, so references added through
	 * this class are held here.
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
