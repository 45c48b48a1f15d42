// Stand-in for VTM's renderer library (libvtm-jni) under Robolectric: GLMatrix's natives do
// nothing, and its buffer is a plain direct buffer of 16 floats. No matrix math is done.
package vtm;

@org.robolectric.annotation.Implements (org.oscim.renderer.GLMatrix.class)
public class ShadowGLMatrix
{
	@org.robolectric.annotation.Implementation
	protected static java.nio.ByteBuffer getBuffer (long p0)
	{
		// Returns a fresh buffer and ignores the pointer, whereas libvtm-jni wraps the native
		// matrix.
		return java.nio.ByteBuffer.allocateDirect (16 * 4);
	}
}
