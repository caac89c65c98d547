// Stand-in for the Reflection library: fields and methods of a target object, found by name.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;

public class Reflection {
	public Object Target;

	/** The BA of the process's current activity. */
	public BA GetActivityBA(BA ba) {
		return ba.currentActivityBA();
	}

	public Object GetField(String name) throws Exception {
		for (Class<?> c = Target.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(Target);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(name);
	}

	/** Calls the method whose parameter types have the given class names. */
	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		Class<?>[] t = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++)
			t[i] = Class.forName(types[i]);
		Method m = Target.getClass().getMethod(method, t);
		m.setAccessible(true);
		return m.invoke(Target, args);
	}
}
