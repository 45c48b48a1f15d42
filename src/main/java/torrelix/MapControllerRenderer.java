/*
 * Wraps a renderer view so that each instance built from Java is paired with a managed object. No
 * methods are overridden here: the empty method list registers the class with no native callbacks,
 * so construction and the reference list are its only Java-side behaviour.
 */
package torrelix;

public class MapControllerRenderer
	extends crc643f46942d9dd1fff9.ViewRenderer_2
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("WikiCamps.Droid.Views.Maps.MapControllerRenderer, WikiCamps.Android", MapControllerRenderer.class, __md_methods);
	}


	public MapControllerRenderer (android.content.Context p0, android.util.AttributeSet p1, int p2)
	{
		super (p0, p1, p2);
		// Skipped when a subclass is being built, so only the most derived class activates its
		// managed peer.
		if (getClass () == MapControllerRenderer.class)
			mono.android.TypeManager.Activate ("WikiCamps.Droid.Views.Maps.MapControllerRenderer, WikiCamps.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { p0, p1, p2 });
	}


	public MapControllerRenderer (android.content.Context p0, android.util.AttributeSet p1)
	{
		super (p0, p1);
		if (getClass () == MapControllerRenderer.class)
			mono.android.TypeManager.Activate ("WikiCamps.Droid.Views.Maps.MapControllerRenderer, WikiCamps.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { p0, p1 });
	}


	public MapControllerRenderer (android.content.Context p0)
	{
		super (p0);
		if (getClass () == MapControllerRenderer.class)
			mono.android.TypeManager.Activate ("WikiCamps.Droid.Views.Maps.MapControllerRenderer, WikiCamps.Android", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { p0 });
	}

	private java.util.ArrayList refList;
	/**
	 * Creates the list lazily on the first add. Each added object stays reachable from this
	 * instance until monodroidClearReferences empties the list.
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
