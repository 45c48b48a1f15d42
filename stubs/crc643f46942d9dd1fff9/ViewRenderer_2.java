// Stand-in for the Xamarin.Forms Android view renderer base: a plain view group with the three
// Android view constructors.
package crc643f46942d9dd1fff9;

public class ViewRenderer_2
	extends android.view.ViewGroup
{
	public ViewRenderer_2 (android.content.Context p0, android.util.AttributeSet p1, int p2)
	{
		super (p0, p1, p2);
	}

	public ViewRenderer_2 (android.content.Context p0, android.util.AttributeSet p1)
	{
		super (p0, p1);
	}

	public ViewRenderer_2 (android.content.Context p0)
	{
		super (p0);
	}

	/**
	 * Lays out nothing, whereas the Xamarin.Forms renderer lays out its native control here.
	 */
	protected void onLayout (boolean p0, int p1, int p2, int p3, int p4)
	{
	}
}
