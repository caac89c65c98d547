// Stand-in for the JavaObject library: creates objects and calls their methods and fields by name.
package anywheresoftware.b4j.object;

import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Only these members; the JavaObject library also has RunMethodJO, GetFieldJO and InitializeArray.
 */
public class JavaObject extends AbsObjectWrapper<Object> {
	/** The current activity, else the application. */
	public void InitializeContext(BA ba) {
		setObject(ba.currentActivity() != null ? ba.currentActivity() : BA.applicationContext);
	}

	/** Wraps a class, whose static members RunMethod, GetField and SetField then reach. */
	public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
		setObject(classFor(className));
		return this;
	}

	public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
		args = args == null ? new Object[0] : args;
		for (Constructor<?> c : classFor(className).getDeclaredConstructors()) {
			if (matches(c.getParameterTypes(), args)) {
				c.setAccessible(true);
				setObject(invoke(c, null, args));
				return this;
			}
		}
		throw new NoSuchMethodException(className + " constructor");
	}

	/** A nested class may be named with dots, as in "android.provider.Settings.System". */
	private static Class<?> classFor(String name) throws ClassNotFoundException {
		for (String n = name;;) {
			try {
				return Class.forName(n);
			} catch (ClassNotFoundException e) {
				int dot = n.lastIndexOf('.');
				if (dot < 0)
					throw new ClassNotFoundException(name);
				n = n.substring(0, dot) + "$" + n.substring(dot + 1);
			}
		}
	}

	private Class<?> targetClass() {
		return getObject() instanceof Class ? (Class<?>) getObject() : getObject().getClass();
	}

	private Object targetObject() {
		return getObject() instanceof Class ? null : getObject();
	}

	/** Calls the method with that name whose parameters take the arguments (boxed or not). */
	public Object RunMethod(String name, Object[] args) throws Exception {
		args = args == null ? new Object[0] : args;
		for (Class<?> c = targetClass(); c != null; c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				if (m.getName().equals(name) && matches(m.getParameterTypes(), args)) {
					m.setAccessible(true);
					return invoke(m, targetObject(), args);
				}
			}
		}
		throw new NoSuchMethodException(targetClass().getName() + "." + name);
	}

	private Field field(String name) throws NoSuchFieldException {
		for (Class<?> c = targetClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(name);
	}

	public Object GetField(String name) throws Exception {
		return field(name).get(targetObject());
	}

	public void SetField(String name, Object value) throws Exception {
		field(name).set(targetObject(), value);
	}

	/** A proxy of the interface whose every call raises <eventName>_event(methodName, args) on ba and returns its result. */
	public Object CreateEvent(BA ba, String interfaceName, String eventName, Object defaultReturn) throws ClassNotFoundException {
		return proxy(ba, interfaceName, eventName, defaultReturn, false);
	}

	/** As CreateEvent, but the event is raised on a later main-looper message and the call returns the default. */
	public Object CreateEventFromUI(BA ba, String interfaceName, String eventName, Object defaultReturn) throws ClassNotFoundException {
		return proxy(ba, interfaceName, eventName, defaultReturn, true);
	}

	private static Object proxy(final BA ba, String interfaceName, String eventName, final Object defaultReturn, final boolean fromUI)
			throws ClassNotFoundException {
		final String event = eventName.toLowerCase(BA.cul) + "_event";
		Class<?> type = classFor(interfaceName);
		return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, new InvocationHandler() {
			public Object invoke(Object proxy, Method m, Object[] args) {
				if (m.getDeclaringClass() == Object.class) {
					switch (m.getName()) {
					case "equals":
						return proxy == args[0];
					case "hashCode":
						return System.identityHashCode(proxy);
					default:
						return interfaceName + " event " + event;
					}
				}
				Object[] params = new Object[] {m.getName(), args == null ? new Object[0] : args};
				if (fromUI) {
					ba.raiseEventFromDifferentThread(proxy, null, 0, event, false, params);
					return defaultReturn;
				}
				Object r = ba.raiseEvent2(proxy, true, event, false, params);
				return r != null ? r : defaultReturn;
			}
		});
	}

	private static boolean matches(Class<?>[] types, Object[] args) {
		if (types.length != args.length)
			return false;
		for (int i = 0; i < types.length; i++) {
			Class<?> t = types[i].isPrimitive() ? boxed(types[i]) : types[i];
			if (args[i] == null ? types[i].isPrimitive() : !t.isInstance(args[i]))
				return false;
		}
		return true;
	}

	private static Class<?> boxed(Class<?> p) {
		return MethodType.methodType(p).wrap().returnType();
	}

	private static Object invoke(java.lang.reflect.Executable e, Object target, Object[] args) throws Exception {
		try {
			return e instanceof Method ? ((Method) e).invoke(target, args) : ((Constructor<?>) e).newInstance(args);
		} catch (InvocationTargetException ex) {
			Throwable t = ex.getCause();
			throw t instanceof Exception ? (Exception) t : new RuntimeException(t);
		}
	}
}
