/*
 * Adds a plain map layer whose map update events are passed to managed code. The class is
 * registered at load with one native callback, the constructor activates the managed peer, and
 * onMapEvent forwards each event and map position unchanged.
 */
package torrelix;

public class MovementLayer
	extends org.oscim.layers.Layer
	implements
		mono.android.IGCUserPeer,
		org.oscim.map.Map.UpdateListener,
		org.oscim.event.EventListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onMapEvent:(Lorg/oscim/event/Event;Lorg/oscim/core/MapPosition;)V:GetOnMapEvent_Lorg_oscim_event_Event_Lorg_oscim_core_MapPosition_Handler:Org.Oscim.Map.Map/IUpdateListenerInvoker, AndroidVTM\n" +
			"";
		mono.android.Runtime.register ("WikiCamps.Droid.Views.Maps.MovementLayer, WikiCamps.Android", MovementLayer.class, __md_methods);
	}


	public MovementLayer (org.oscim.map.Map p0)
	{
		super (p0);
		if (getClass () == MovementLayer.class)
			mono.android.TypeManager.Activate ("WikiCamps.Droid.Views.Maps.MovementLayer, WikiCamps.Android", "Org.Oscim.Map.Map, AndroidVTM", this, new java.lang.Object[] { p0 });
	}


	/**
	 * Returns nothing, so the managed handler can react to the event and position but cannot
	 * report a result back to the map.
	 */
	public void onMapEvent (org.oscim.event.Event p0, org.oscim.core.MapPosition p1)
	{
		n_onMapEvent (p0, p1);
	}

	private native void n_onMapEvent (org.oscim.event.Event p0, org.oscim.core.MapPosition p1);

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
