/*
 * Lays out the splash screen after scaling every view at rate 0.3. Two panels fill the Width by
 * Height area, the title image is centred on the splash panel, and a square icon goes in its
 * top-right corner. The title and the icon read the splash panel's size, so that panel must be
 * sized first.
 */
package learn.numbers.letters.designerscripts;

import java.util.Map;

public class LS_main {
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map vwMap, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vw, int Width, int Height, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vw);
vw.get("pnlsplash").vw.setWidth((int) ((1.0d*(Width))));
vw.get("pnlsplash").vw.setHeight((int) ((1.0d*(Height))));
vw.get("pnlsplash").vw.setLeft((int) (0));
vw.get("pnlsplash").vw.setTop((int) (0));
vw.get("bgplayercontainer").vw.setWidth((int) ((1.0d*(Width))));
vw.get("bgplayercontainer").vw.setHeight((int) ((1.0d*(Height))));
vw.get("bgplayercontainer").vw.setLeft((int) (0));
vw.get("bgplayercontainer").vw.setTop((int) (0));
// The title is 40% of the splash height and 2.14 times as wide as it is tall. On a 1920 by 1080
// screen that makes it 432 tall and 924 wide, at left (1920 - 924) / 2 = 498 and top (1080 - 432)
// / 2 = 324.
vw.get("imapptitle").vw.setHeight((int) (vw.get("pnlsplash").vw.getHeight()*0.4d));
vw.get("imapptitle").vw.setWidth((int) (vw.get("imapptitle").vw.getHeight()*2.14d));
vw.get("imapptitle").vw.setLeft((int) ((vw.get("pnlsplash").vw.getWidth()-vw.get("imapptitle").vw.getWidth())/2));
vw.get("imapptitle").vw.setTop((int) ((vw.get("pnlsplash").vw.getHeight()-vw.get("imapptitle").vw.getHeight())/2));
// icon height: 15% of the screen height, at most 120 scaled units
if ((0.15d*(Height)) > (120.0d*scale)) {
vw.get("imicon").vw.setHeight((int) ((120.0d*scale)));
} else {
vw.get("imicon").vw.setHeight((int) ((0.15d*(Height))));
};
vw.get("imicon").vw.setWidth((int) (vw.get("imicon").vw.getHeight()));
vw.get("imicon").vw.setTop((int) ((10.0d*(scale))));
vw.get("imicon").vw.setLeft((int) (vw.get("pnlsplash").vw.getWidth()-vw.get("imicon").vw.getWidth()-(10.0d*(scale))));
}
}
