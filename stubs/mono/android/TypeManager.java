// Stand-in for the Xamarin.Android runtime's TypeManager: it records each activation of a managed
// peer (type name, managed parameter types, instance, arguments) instead of creating one.
package mono.android;

public class TypeManager
{
	public static final java.util.List<java.lang.Object[]> activations = new java.util.ArrayList<> ();

	/**
	 * Only records the call, whereas Xamarin.Android creates the managed peer here.
	 */
	public static void Activate (String typeName, String sig, java.lang.Object instance, java.lang.Object[] args)
	{
		activations.add (new java.lang.Object[] { typeName, sig, instance, args });
	}
}
