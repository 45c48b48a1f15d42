// Stand-in for the device's map view (VTM's renderer, which needs OpenGL and VTM's native
// library): a map of a fixed size that draws nothing, runs a posted task at once and drops a delayed one.
package vtm;

public class HeadlessMap
	extends org.oscim.map.Map
{
	public void updateMap ()
	{
	}

	public void updateMap (boolean p0)
	{
	}

	public void render ()
	{
	}

	public boolean post (java.lang.Runnable p0)
	{
		p0.run ();
		return true;
	}

	/**
	 * Drops the task and returns false, whereas VTM's Android map queues it on its view.
	 */
	public boolean postDelayed (java.lang.Runnable p0, long p1)
	{
		return false;
	}

	public int getWidth ()
	{
		return 480;
	}

	public int getHeight ()
	{
		return 800;
	}

	public int getScreenWidth ()
	{
		return 480;
	}

	public int getScreenHeight ()
	{
		return 800;
	}

	public void beginFrame ()
	{
	}

	public void doneFrame (boolean p0)
	{
	}
}
