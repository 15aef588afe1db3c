/*
 * Applies only the library's automatic scaling, at rate 0.3, to every view of this layout; no view
 * is placed or sized by hand.
 */
package learn.numbers.letters.designerscripts;

import java.util.Map;

public class LS_exitlayout {
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map vwMap, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vw, int Width, int Height, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vw);
}
}
