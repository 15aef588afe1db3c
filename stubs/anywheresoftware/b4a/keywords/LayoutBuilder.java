// Stand-in for the framework's runtime: the layout loader, which inflates res/layout/NAME.xml into a
// panel and runs the layout's designer script.
package anywheresoftware.b4a.keywords;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
	private static double scaleRate;
	private static double pageRatio;

	public static class ViewWrapperAndAnchor {
		public ViewWrapper<View> vw = new ViewWrapper<View>();
	}

	/** Adds the layout's views to the panel, Width by Height pixels, and lays them out by LS_name. */
	public static void loadLayout(String name, BA ba, ViewGroup panel, int width, int height) throws Exception {
		Resources res = panel.getResources();
		int first = panel.getChildCount();
		LayoutInflater.from(panel.getContext()).inflate(res.getIdentifier(name, "layout", BA.packageName), panel, true);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		for (int i = first; i < panel.getChildCount(); i++) {
			addViews(res, panel.getChildAt(i), views);
		}
		LayoutValues lv = Common.GetDeviceLayoutValues(ba);
		// Page and variant sizes are compared in dips: the variant is 320 x 480.
		pageRatio = (width + height) / lv.Scale / (320.0 + 480.0);
		Class.forName(BA.packageName + ".designerscripts.LS_" + name)
				.getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class, int.class, float.class)
				.invoke(null, ba, panel, lv, views, views, width, height, lv.Scale);
	}

	private static void addViews(Resources res, View v, Map<String, ViewWrapperAndAnchor> views) {
		if (v.getId() != View.NO_ID) {
			ViewWrapperAndAnchor va = new ViewWrapperAndAnchor();
			va.vw.setObject(v);
			views.put(res.getResourceEntryName(v.getId()), va);
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				addViews(res, ((ViewGroup) v).getChildAt(i), views);
			}
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales each view's place, size and text by 1 + rate * (page / variant - 1). */
	public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
		double f = 1 + scaleRate * (pageRatio - 1);
		for (ViewWrapperAndAnchor va : views.values()) {
			ViewWrapper<View> vw = va.vw;
			vw.setLeft((int) (vw.getLeft() * f));
			vw.setTop((int) (vw.getTop() * f));
			vw.setWidth((int) (vw.getWidth() * f));
			vw.setHeight((int) (vw.getHeight() * f));
			if (vw.getObject() instanceof TextView) {
				TextView tv = (TextView) vw.getObject();
				tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (tv.getTextSize() * f));
			}
		}
	}
}
