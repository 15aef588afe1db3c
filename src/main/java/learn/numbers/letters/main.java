/*
 * Runs the app's activity. onCreate builds an AbsoluteLayout root inside an ActivityWrapper, makes
 * it the content view, sets up the globals of starter, func and immersive, and then loads the
 * splash layout. Each focus change is passed on to immersive. The static mostCurrent and processBA
 * are replaced on every onCreate, and the static subs reach the live activity only through
 * mostCurrent, so they cannot run before onCreate.
 */
package learn.numbers.letters;

import android.app.Activity;
import android.os.Bundle;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class main extends Activity {
	public static main mostCurrent;
	public static BA processBA;
	/**
	 * Static, so the globals are set up once per process even when the activity is recreated. It
	 * is cleared before the calls, so a setup that fails is not retried.
	 */
	private static boolean isFirst = true;
	public BA activityBA;
	public ActivityWrapper _activity;
	public Common __c = null;
public starter _starter = null;
public func _func = null;
public immersive _immersive = null;
public httputils2service _httputils2service = null;
public global _global = null;

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
mostCurrent = this;
processBA = new BA(this, null);
activityBA = new BA(this, processBA);
_activity = new ActivityWrapper();
_activity.setObject(new AbsoluteLayout(this));
setContentView(_activity.getObject());
try {
if (isFirst) {
isFirst = false;
starter._process_globals();
func._process_globals();
immersive._process_globals();
}
_activity_create(true);
} catch (Exception e) {
throw new RuntimeException(e);
}
}

@Override
public void onWindowFocusChanged(boolean hasFocus) {
super.onWindowFocusChanged(hasFocus);
try {
_activity_windowfocuschanged(hasFocus);
} catch (Exception e) {
throw new RuntimeException(e);
}
}

public static String _activity_create(boolean _firsttime) throws Exception{
// the splash, laid out by LS_main
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
return "";
}

public static String _activity_windowfocuschanged(boolean _hasfocus) throws Exception{
// 5894 is immersive sticky full screen with the navigation and status bars hidden
immersive._activity_windowfocuschanged(mostCurrent.activityBA,_hasfocus,mostCurrent._activity,(int) (5894));
return "";
}
}
