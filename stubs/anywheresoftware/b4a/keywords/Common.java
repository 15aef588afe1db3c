// Stand-in for the framework's runtime: the language's keywords.
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class Common {
	public static final Object Null = null;

	public static class KeyCodes {
		public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
	}

	public static class Gravity {
		public static final int LEFT = android.view.Gravity.LEFT;
	}

	/** Resumes the sub on the main looper after the given milliseconds. */
	public static void Sleep(final BA ba, final BA.ResumableSub sub, int milliseconds) {
		new Handler(Looper.getMainLooper()).postDelayed(() -> {
			try {
				sub.resume(ba, null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}, milliseconds);
	}

	private static DisplayMetrics metrics() {
		return BA.applicationContext.getResources().getDisplayMetrics();
	}

	public static int DipToCurrent(int length) {
		return Math.round(length * metrics().density);
	}

	public static int PerXToCurrent(float percentage, BA ba) {
		return (int) (metrics().widthPixels * percentage / 100);
	}

	public static int PerYToCurrent(float percentage, BA ba) {
		return (int) (metrics().heightPixels * percentage / 100);
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		LayoutValues lv = new LayoutValues();
		lv.Width = metrics().widthPixels;
		lv.Height = metrics().heightPixels;
		lv.Scale = metrics().density;
		return lv;
	}

	public static double Cos(double radians) {
		return Math.cos(radians);
	}

	public static double Sqrt(double value) {
		return Math.sqrt(value);
	}

	public static double Max(double a, double b) {
		return Math.max(a, b);
	}

	public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions, int minimumFractions, boolean groupingUsed) {
		java.text.NumberFormat f = java.text.NumberFormat.getInstance();
		f.setMinimumIntegerDigits(minimumIntegers);
		f.setMaximumFractionDigits(maximumFractions);
		f.setMinimumFractionDigits(minimumFractions);
		f.setGroupingUsed(groupingUsed);
		return f.format(number);
	}

	/** Formats value as $"$MinInts.MaxFracs{value}"$ does. */
	public static String SmartStringFormatter(String format, Object value) {
		// Only the MinInts.MaxFracs form is read, and a format without a dot, such as date, throws
		// here; the framework's formatter also handles date, time, datetime and xml.
		String[] parts = format.split("\\.");
		return NumberFormat2(BA.ObjectToNumber(value), Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), 0, true);
	}

	public static Map createMap(Object[] keysAndValues) {
		Map m = new Map();
		m.Initialize();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			m.Put(keysAndValues[i], keysAndValues[i + 1]);
		}
		return m;
	}

	public static void StartActivity(BA ba, Object intent) {
		// Anything but an Intent fails the cast here, while the framework's StartActivity also
		// takes an activity module or its name.
		ba.context.startActivity((Intent) intent);
	}

	public static void LogImpl(String line, String message, int color) {
		Log.i("B4A", message);
	}

	public static Exception LastException(BA ba) {
		return ba.getLastException();
	}
}
