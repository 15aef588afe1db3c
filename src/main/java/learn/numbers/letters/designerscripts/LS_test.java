/*
 * Scales every view at rate 0.3, then stretches pnltest to the full Width by Height area and pins
 * it to the top-left corner, overriding its scaled size.
 */
package learn.numbers.letters.designerscripts;

import java.util.Map;

public class LS_test {
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map vwMap, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vw, int Width, int Height, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vw);
vw.get("pnltest").vw.setWidth((int) ((1.0d*(Width))));
vw.get("pnltest").vw.setHeight((int) ((1.0d*(Height))));
vw.get("pnltest").vw.setLeft((int)(0));
vw.get("pnltest").vw.setTop((int)(0));
}
}
