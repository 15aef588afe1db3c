// Stand-in for the framework's runtime: a module's context (the activity or the process) and value conversions.
package anywheresoftware.b4a;

import android.content.Context;

public class BA {
	public static String packageName;
	public static Context applicationContext;
	public Context context;
	public BA processBA;
	private Exception lastException;

	public BA(Context context, BA processBA) {
		this.context = context;
		this.processBA = processBA;
		applicationContext = context.getApplicationContext();
		packageName = context.getPackageName();
	}

	public void setLastException(Exception e) {
		lastException = e;
	}

	public Exception getLastException() {
		return lastException;
	}

	public static double ObjectToNumber(Object o) {
		return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
	}

	public static long ObjectToLongNumber(Object o) {
		return o instanceof Number ? ((Number) o).longValue() : Long.parseLong(String.valueOf(o));
	}

	public static boolean ObjectToBoolean(Object o) {
		return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o));
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static String NumberToString(int i) {
		return String.valueOf(i);
	}

	/** A sub that yields with Common.Sleep: resume runs it from state, and catchState is the active catch block. */
	public abstract static class ResumableSub {
		public int state;
		public int catchState;

		public abstract void resume(BA ba, Object[] result) throws Exception;
	}
}
