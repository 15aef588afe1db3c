// Stand-in for the framework's Reflection library: methods and fields of Target, or of a class by
// name, with the parameter types given by name ("java.lang.int" is the primitive int).
package anywheresoftware.b4a.agraham.reflection;

import java.lang.invoke.MethodType;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.object.JavaObject;

public class Reflection {
	public Object Target;

	public Object GetContext(BA ba) {
		return ba.context;
	}

	public Object GetActivity(BA ba) {
		return ba.context;
	}

	private static Class<?>[] classes(String[] types) throws ClassNotFoundException {
		Class<?>[] classes = new Class<?>[types == null ? 0 : types.length];
		for (int i = 0; i < classes.length; i++) {
			classes[i] = JavaObject.classFor(types[i]);
		}
		return classes;
	}

	private static Object invoke(Class<?> c, Object target, String method, Object[] args, String[] types) throws Exception {
		Method m = c.getMethod(method, classes(types));
		m.setAccessible(true);
		return m.invoke(target, args);
	}

	public Object RunMethod(String method) throws Exception {
		return RunMethod4(method, null, null);
	}

	/** Runs method with one parameter of the named type, given as text. */
	public Object RunMethod2(String method, String param, String type) throws Exception {
		Class<?> c = MethodType.methodType(JavaObject.classFor(type)).wrap().returnType();
		return RunMethod4(method, new Object[] {c.getMethod("valueOf", String.class).invoke(null, param)}, new String[] {type});
	}

	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		return invoke(Target.getClass(), Target, method, args, types);
	}

	public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
		return invoke(JavaObject.classFor(className), null, method, args, types);
	}

	public Object CreateObject2(String className, Object[] args, String[] types) throws Exception {
		return JavaObject.classFor(className).getConstructor(classes(types)).newInstance(args);
	}

	public Object GetField(String field) throws Exception {
		return Target.getClass().getField(field).get(Target);
	}

	public Object GetStaticField(String className, String field) throws Exception {
		Field f = JavaObject.classFor(className).getDeclaredField(field);
		f.setAccessible(true);
		return f.get(null);
	}
}
