// Stand-in for the framework's runtime: reflection on any object, or on a class's static members.
package anywheresoftware.b4j.object;

import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Method;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
	public JavaObject InitializeContext(BA ba) {
		setObject(ba.context);
		return this;
	}

	public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
		setObject(classFor(className));
		return this;
	}

	public JavaObject InitializeNewInstance(String className, Object[] params) throws Exception {
		params = params == null ? new Object[0] : params;
		for (Constructor<?> c : classFor(className).getConstructors()) {
			Object[] args = match(c, params);
			if (args != null) {
				setObject(c.newInstance(args));
				return this;
			}
		}
		throw new NoSuchMethodException(className + ": no constructor for these parameters");
	}

	/** Runs the public method that takes these parameters; a Class target runs a static method. */
	public Object RunMethod(String method, Object[] params) throws Exception {
		params = params == null ? new Object[0] : params;
		Object target = getObject();
		for (Method m : (target instanceof Class ? (Class<?>) target : target.getClass()).getMethods()) {
			Object[] args = m.getName().equals(method) ? match(m, params) : null;
			if (args != null) {
				m.setAccessible(true);
				return m.invoke(target, args);
			}
		}
		throw new NoSuchMethodException(method + ": no method for these parameters");
	}

	public JavaObject RunMethodJO(String method, Object[] params) throws Exception {
		return (JavaObject) ConvertToWrapper(new JavaObject(), RunMethod(method, params));
	}

	public Object GetField(String field) throws Exception {
		Object target = getObject();
		return (target instanceof Class ? (Class<?>) target : target.getClass()).getField(field).get(target);
	}

	/** The arguments for e (boxed values for primitives, a String named constant for an enum), or null where they don't fit. */
	private static Object[] match(Executable e, Object[] params) {
		Class<?>[] types = e.getParameterTypes();
		if (types.length != params.length) {
			return null;
		}
		Object[] args = params.clone();
		for (int i = 0; i < types.length; i++) {
			Class<?> type = MethodType.methodType(types[i]).wrap().returnType();
			if (type.isEnum() && args[i] instanceof String) {
				args[i] = Enum.valueOf(type.asSubclass(Enum.class), (String) args[i]);
			} else if (args[i] == null ? types[i].isPrimitive() : !type.isInstance(args[i])) {
				return null;
			}
		}
		return args;
	}

	/** A class by name: "java.lang.int" is the primitive, and "android.os.Build.VERSION" a nested class. */
	public static Class<?> classFor(String name) throws ClassNotFoundException {
		for (Class<?> p : new Class<?>[] {int.class, long.class, float.class, double.class, boolean.class, byte.class, short.class, char.class}) {
			if (name.equals("java.lang." + p.getName())) {
				return p;
			}
		}
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			int dot = name.lastIndexOf('.');
			if (dot < 0) {
				throw e;
			}
			return classFor(name.substring(0, dot) + "$" + name.substring(dot + 1));
		}
	}
}
