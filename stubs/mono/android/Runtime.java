// Stand-in for the Xamarin.Android runtime. register binds a peer class's native methods, line by
// line of its table, to managed handlers; as a Java agent it turns each native method of a peer
// class into a call to dispatch, which hands the call to the managed side.
package mono.android;

public class Runtime
	implements java.lang.instrument.ClassFileTransformer
{
	/** The managed side of one managed type: gets the handler named in the table, the peer and the arguments. */
	public interface Handler
	{
		java.lang.Object invoke (String handler, java.lang.Object peer, java.lang.Object[] args);
	}

	/** The managed side, one handler per managed type name. */
	public static final java.util.Map<String, Handler> managed = new java.util.HashMap<> ();
	private static final java.util.Map<Class, String> types = new java.util.HashMap<> ();
	private static final java.util.Map<String, String> bound = new java.util.HashMap<> ();

	/**
	 * Only records the table in Java maps and checks that each method exists, whereas in
	 * Xamarin.Android register is native and binds each method to managed code through JNI.
	 */
	public static void register (String managedType, Class nativeClass, String methods)
	{
		types.put (nativeClass, managedType);
		for (String line : methods.split ("\n")) {
			if (line.isEmpty ())
				continue;
			String[] entry = line.split (":");
			String method = entry [0] + entry [1];
			if (!java.util.Arrays.stream (nativeClass.getDeclaredMethods ()).anyMatch (m -> method.equals (m.getName () + org.objectweb.asm.Type.getMethodDescriptor (m))))
				throw new NoSuchMethodError (nativeClass.getName () + "." + method);
			bound.put (nativeClass.getName () + "." + method, entry [2]);
		}
	}

	/** Called by each native method of a peer class, with the class that declares it. */
	public static java.lang.Object dispatch (Class declaring, java.lang.Object peer, String method, java.lang.Object[] args)
	{
		String handler = bound.get (declaring.getName () + "." + method);
		if (handler == null)
			throw new UnsatisfiedLinkError (declaring.getName () + "." + method);
		Class type = peer.getClass ();
		while (!types.containsKey (type))
			type = type.getSuperclass ();
		return managed.get (types.get (type)).invoke (handler, peer, args);
	}

	public static void premain (String p0, java.lang.instrument.Instrumentation p1)
	{
		p1.addTransformer (new Runtime ());
	}

	public byte[] transform (ClassLoader loader, String name, Class redefined, java.security.ProtectionDomain domain, byte[] bytes)
	{
		org.objectweb.asm.ClassReader reader = new org.objectweb.asm.ClassReader (bytes);
		if (!java.util.Arrays.asList (reader.getInterfaces ()).contains ("mono/android/IGCUserPeer"))
			return null;
		org.objectweb.asm.ClassWriter writer = new org.objectweb.asm.ClassWriter (reader, org.objectweb.asm.ClassWriter.COMPUTE_MAXS);
		reader.accept (new org.objectweb.asm.ClassVisitor (org.objectweb.asm.Opcodes.ASM9, writer) {
			public org.objectweb.asm.MethodVisitor visitMethod (int access, String method, String desc, String sig, String[] exceptions)
			{
				if ((access & org.objectweb.asm.Opcodes.ACC_NATIVE) == 0)
					return super.visitMethod (access, method, desc, sig, exceptions);
				access &= ~org.objectweb.asm.Opcodes.ACC_NATIVE;
				org.objectweb.asm.commons.GeneratorAdapter code = new org.objectweb.asm.commons.GeneratorAdapter (super.visitMethod (access, method, desc, sig, exceptions), access, method, desc);
				code.visitCode ();
				code.push (org.objectweb.asm.Type.getObjectType (name));
				code.loadThis ();
				code.push (method + desc);
				code.loadArgArray ();
				code.invokeStatic (org.objectweb.asm.Type.getType (Runtime.class), org.objectweb.asm.commons.Method.getMethod ("Object dispatch (Class, Object, String, Object[])"));
				code.unbox (code.getReturnType ());
				code.returnValue ();
				code.endMethod ();
				return null;
			}
		}, 0);
		return writer.toByteArray ();
	}
}
