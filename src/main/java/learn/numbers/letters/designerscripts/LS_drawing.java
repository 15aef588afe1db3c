/*
 * Sizes the drawing layout's views after the library scales every view at rate 0.3. The background
 * panel is stretched over the whole Width by Height area. The drawing panel copies its bounds, and
 * the view under "drawer" then copies the drawing panel's size, so each copy reads values already
 * set above it.
 */
package learn.numbers.letters.designerscripts;

import java.util.Map;

public class LS_drawing {
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map vwMap, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vw, int Width, int Height, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vw);
vw.get("pnldrawingbg").vw.setWidth((int) ((1.0d*(Width))));
vw.get("pnldrawingbg").vw.setHeight((int) ((1.0d*(Height))));
vw.get("pnldrawingbg").vw.setTop((int) (0));
vw.get("pnldrawingbg").vw.setLeft((int) (0));
vw.get("pnldrawing").vw.setWidth((int) (vw.get("pnldrawingbg").vw.getWidth()));
vw.get("pnldrawing").vw.setHeight((int) (vw.get("pnldrawingbg").vw.getHeight()));
vw.get("pnldrawing").vw.setTop((int) (vw.get("pnldrawingbg").vw.getTop()));
vw.get("pnldrawing").vw.setLeft((int) (vw.get("pnldrawingbg").vw.getLeft()));
vw.get("drawer").vw.setWidth((int) (vw.get("pnldrawing").vw.getWidth()));
vw.get("drawer").vw.setHeight((int) (vw.get("pnldrawing").vw.getHeight()));
// The drawer is pinned at 0,0 instead of copying the panel's left and top as pnldrawing did.
vw.get("drawer").vw.setLeft((int) (0));
vw.get("drawer").vw.setTop((int) (0));
}
}
