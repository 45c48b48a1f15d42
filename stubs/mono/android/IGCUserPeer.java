// Stand-in for the Xamarin.Android runtime's IGCUserPeer: the Java peer of a managed object, which
// keeps references alive for the runtime's garbage collector bridge.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);
	void monodroidClearReferences ();
}
