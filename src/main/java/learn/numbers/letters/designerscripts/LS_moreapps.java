/*
 * Scales every view at rate 0.3, then stretches pnlmoreapps over the Width by Height area. pnlapps
 * and then rvmoreapps each copy the bounds of the view set just before them, so the three views
 * overlap exactly. Last, immoreapps spans the full width at the top.
 */
package learn.numbers.letters.designerscripts;

import java.util.Map;

public class LS_moreapps {
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map vwMap, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vw, int Width, int Height, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vw);
vw.get("pnlmoreapps").vw.setWidth((int) ((1.0d*(Width))));
vw.get("pnlmoreapps").vw.setHeight((int) ((1.0d*(Height))));
vw.get("pnlmoreapps").vw.setTop((int) (0));
vw.get("pnlmoreapps").vw.setLeft((int) (0));
vw.get("pnlapps").vw.setWidth((int) (vw.get("pnlmoreapps").vw.getWidth()));
vw.get("pnlapps").vw.setHeight((int) (vw.get("pnlmoreapps").vw.getHeight()));
vw.get("pnlapps").vw.setLeft((int) (vw.get("pnlmoreapps").vw.getLeft()));
vw.get("pnlapps").vw.setTop((int) (vw.get("pnlmoreapps").vw.getTop()));
vw.get("rvmoreapps").vw.setWidth((int) (vw.get("pnlapps").vw.getWidth()));
vw.get("rvmoreapps").vw.setHeight((int) (vw.get("pnlapps").vw.getHeight()));
vw.get("rvmoreapps").vw.setLeft((int) (vw.get("pnlapps").vw.getLeft()));
vw.get("rvmoreapps").vw.setTop((int) (vw.get("pnlapps").vw.getTop()));
// Full width at the top-left corner; for a 1080-wide panel the height below is 1080 /
// 16.84210526315789 ≈ 64.1, truncated to 64.
vw.get("immoreapps").vw.setWidth((int) (vw.get("pnlmoreapps").vw.getWidth()));
// keeps the banner's width-to-height ratio
vw.get("immoreapps").vw.setHeight((int) (vw.get("immoreapps").vw.getWidth()/16.84210526315789d));
vw.get("immoreapps").vw.setTop((int) (0));
vw.get("immoreapps").vw.setLeft((int) (0));
}
}
