// Stand-in for the framework's runtime: an activity's root panel, which fills the screen.
package anywheresoftware.b4a.objects;

public class ActivityWrapper extends PanelWrapper {
	@Override
	public int getWidth() {
		return getObject().getResources().getDisplayMetrics().widthPixels;
	}

	@Override
	public int getHeight() {
		return getObject().getResources().getDisplayMetrics().heightPixels;
	}
}
