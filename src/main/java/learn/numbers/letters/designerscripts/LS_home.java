/*
 * Lays out the home screen after scaling every view at rate 0.3. Four panels fill the Width by
 * Height area, a square icon sits in the top-right corner, and four equal square buttons run in a
 * row from the top-left. The view vp takes the middle half of the height, and three menu panels
 * take its size. The square views btn1 to btn8 are centred in columns: three for btn1 to btn3 and
 * again for btn6 to btn8, and two for btn4 and btn5. Many statements read sizes set above them, so
 * their order matters.
 */
package learn.numbers.letters.designerscripts;

import java.util.Map;

public class LS_home {
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map vwMap, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vw, int Width, int Height, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vw);
vw.get("pnlmenu").vw.setWidth((int) ((1.0d*(Width))));
vw.get("pnlmenu").vw.setHeight((int) ((1.0d*(Height))));
vw.get("pnlmenu").vw.setLeft((int)(0));
vw.get("pnlmenu").vw.setTop((int)(0));
vw.get("pnlcontainer").vw.setWidth((int) ((1.0d*(Width))));
vw.get("pnlcontainer").vw.setHeight((int) ((1.0d*(Height))));
vw.get("pnlcontainer").vw.setLeft((int)(0));
vw.get("pnlcontainer").vw.setTop((int)(0));
vw.get("pnlsplash").vw.setWidth((int) ((1.0d*(Width))));
vw.get("pnlsplash").vw.setHeight((int) ((1.0d*(Height))));
vw.get("pnlsplash").vw.setLeft((int)(0));
vw.get("pnlsplash").vw.setTop((int)(0));
// Example: Height 1000 and scale 2 compare 150 with 240, so the icon is 150 tall; Height 2000 and
// scale 1 cap it at 120.
if ((0.15d*(Height)) > (120.0d*scale)) {
vw.get("imicon").vw.setHeight((int) ((120.0d*scale)));
} else {
vw.get("imicon").vw.setHeight((int) ((0.15d*(Height))));
};
vw.get("imicon").vw.setWidth((int) (vw.get("imicon").vw.getHeight()));
vw.get("imicon").vw.setTop((int) ((10.0d*(scale))));
vw.get("imicon").vw.setLeft((int) (vw.get("pnlmenu").vw.getWidth()-vw.get("imicon").vw.getWidth()-(10.0d*(scale))));
// The four top buttons share the icon's height and top, and each next one starts 5*scale past the
// previous one's right edge, so they must be placed in this order.
vw.get("btnexit").vw.setHeight((int) (vw.get("imicon").vw.getHeight()));
vw.get("btnexit").vw.setWidth((int) (vw.get("btnexit").vw.getHeight()));
vw.get("btnexit").vw.setLeft((int) ((10.0d*(scale))));
vw.get("btnexit").vw.setTop((int) (vw.get("imicon").vw.getTop()));
vw.get("btnrate").vw.setHeight((int) (vw.get("btnexit").vw.getHeight()));
vw.get("btnrate").vw.setWidth((int) (vw.get("btnexit").vw.getHeight()));
vw.get("btnrate").vw.setLeft((int) (vw.get("btnexit").vw.getLeft()+vw.get("btnexit").vw.getWidth()+(5.0d*(scale))));
vw.get("btnrate").vw.setTop((int) (vw.get("btnexit").vw.getTop()));
vw.get("btnshare").vw.setHeight((int) (vw.get("btnexit").vw.getHeight()));
vw.get("btnshare").vw.setWidth((int) (vw.get("btnexit").vw.getHeight()));
vw.get("btnshare").vw.setLeft((int) (vw.get("btnrate").vw.getLeft()+vw.get("btnrate").vw.getWidth()+(5.0d*(scale))));
vw.get("btnshare").vw.setTop((int) (vw.get("btnexit").vw.getTop()));
vw.get("btnmoreapps").vw.setHeight((int) (vw.get("btnexit").vw.getHeight()));
vw.get("btnmoreapps").vw.setWidth((int) (vw.get("btnexit").vw.getHeight()));
vw.get("btnmoreapps").vw.setLeft((int) (vw.get("btnshare").vw.getLeft()+vw.get("btnshare").vw.getWidth()+(5.0d*(scale))));
vw.get("btnmoreapps").vw.setTop((int) (vw.get("btnexit").vw.getTop()));
vw.get("menuplayercontainer").vw.setWidth((int) ((1.0d*(Width))));
vw.get("menuplayercontainer").vw.setHeight((int) ((1.0d*(Height))));
vw.get("menuplayercontainer").vw.setLeft((int)(0));
vw.get("menuplayercontainer").vw.setTop((int)(0));
// Half the height, starting a quarter of the way down, so vp is centred vertically: Height 1600
// gives a view 800 tall at top 400.
vw.get("vp").vw.setHeight((int) (0.5d*(Height)));
vw.get("vp").vw.setWidth((int) (Width));
vw.get("vp").vw.setTop((int) (0.25d*(Height)));
vw.get("vp").vw.setLeft((int) (0));
vw.get("pnlmenu1").vw.setWidth((int) (vw.get("vp").vw.getWidth()));
vw.get("pnlmenu1").vw.setHeight((int) (vw.get("vp").vw.getHeight()));
vw.get("pnlmenu2").vw.setWidth((int) (vw.get("pnlmenu1").vw.getWidth()));
vw.get("pnlmenu2").vw.setHeight((int) (vw.get("pnlmenu1").vw.getHeight()));
vw.get("pnlmenu3").vw.setWidth((int) (vw.get("pnlmenu1").vw.getWidth()));
vw.get("pnlmenu3").vw.setHeight((int) (vw.get("pnlmenu1").vw.getHeight()));
// Square at three quarters of vp's height, unless three would not fit across pnlmenu1; then the
// width drops to a third of the panel less 40*scale in all. Example: vp 800 gives 600, and 1800 ≥
// 1080, so with scale 3 it becomes (1080 - 120) / 3 = 320.
vw.get("btn1").vw.setHeight((int) (vw.get("vp").vw.getHeight()*3.0d/4.0d));
vw.get("btn1").vw.setWidth((int) (vw.get("btn1").vw.getHeight()));
if (vw.get("btn1").vw.getWidth()*3>=vw.get("pnlmenu1").vw.getWidth()) {
vw.get("btn1").vw.setWidth((int) ((vw.get("pnlmenu1").vw.getWidth()-40.0d*(scale))/3));
vw.get("btn1").vw.setHeight((int) (vw.get("btn1").vw.getWidth()));
};
// Centres btn1 in the left third: (360 - 320) / 2 = 20; btn2 and btn3 add one and two thirds of
// the width, giving 380 and 740.
vw.get("btn1").vw.setLeft((int) ((vw.get("pnlmenu1").vw.getWidth()/3.0d-vw.get("btn1").vw.getWidth())/2.0d));
// mark1's height is not set here, so it keeps what scaleAll gave it; the subtraction and halving
// are int arithmetic and truncate.
vw.get("btn1").vw.setTop((int) ((vw.get("vp").vw.getHeight()-vw.get("mark1").vw.getHeight()-vw.get("btn1").vw.getHeight())/2));
vw.get("btn2").vw.setWidth((int) (vw.get("btn1").vw.getWidth()));
vw.get("btn2").vw.setHeight((int) (vw.get("btn1").vw.getHeight()));
vw.get("btn2").vw.setLeft((int) (vw.get("pnlmenu1").vw.getWidth()/3.0d+(vw.get("pnlmenu1").vw.getWidth()/3.0d-vw.get("btn2").vw.getWidth())/2.0d));
vw.get("btn2").vw.setTop((int) (vw.get("btn1").vw.getTop()));
vw.get("btn3").vw.setWidth((int) (vw.get("btn1").vw.getWidth()));
vw.get("btn3").vw.setHeight((int) (vw.get("btn1").vw.getHeight()));
vw.get("btn3").vw.setLeft((int) (vw.get("pnlmenu1").vw.getWidth()/3.0d*2.0d+(vw.get("pnlmenu1").vw.getWidth()/3.0d-vw.get("btn3").vw.getWidth())/2.0d));
vw.get("btn3").vw.setTop((int) (vw.get("btn1").vw.getTop()));
vw.get("btn4").vw.setWidth((int) (vw.get("btn1").vw.getWidth()));
vw.get("btn4").vw.setHeight((int) (vw.get("btn1").vw.getHeight()));
// pnlmenu2 has two columns: btn4 is centred in the left half, (540 - 320) / 2 = 110, and btn5 at 3
// × 110 + 320 = 650 sits at the same offset into the right half.
vw.get("btn4").vw.setLeft((int) ((vw.get("pnlmenu2").vw.getWidth()/2.0d-vw.get("btn4").vw.getWidth())/2.0d));
vw.get("btn4").vw.setTop((int) (vw.get("btn1").vw.getTop()));
vw.get("btn5").vw.setWidth((int) (vw.get("btn4").vw.getWidth()));
vw.get("btn5").vw.setHeight((int) (vw.get("btn4").vw.getHeight()));
vw.get("btn5").vw.setLeft((int) (vw.get("btn4").vw.getLeft()*3+vw.get("btn4").vw.getWidth()));
vw.get("btn5").vw.setTop((int) (vw.get("btn1").vw.getTop()));
// btn6 to btn8 copy the bounds of btn1 to btn3; taking the height from the width keeps them
// square.
vw.get("btn6").vw.setWidth((int) (vw.get("btn1").vw.getWidth()));
vw.get("btn6").vw.setHeight((int) (vw.get("btn1").vw.getWidth()));
vw.get("btn6").vw.setLeft((int) (vw.get("btn1").vw.getLeft()));
vw.get("btn6").vw.setTop((int) (vw.get("btn1").vw.getTop()));
vw.get("btn7").vw.setWidth((int) (vw.get("btn2").vw.getWidth()));
vw.get("btn7").vw.setHeight((int) (vw.get("btn2").vw.getWidth()));
vw.get("btn7").vw.setLeft((int) (vw.get("btn2").vw.getLeft()));
vw.get("btn7").vw.setTop((int) (vw.get("btn2").vw.getTop()));
vw.get("btn8").vw.setWidth((int) (vw.get("btn3").vw.getWidth()));
vw.get("btn8").vw.setHeight((int) (vw.get("btn3").vw.getWidth()));
vw.get("btn8").vw.setLeft((int) (vw.get("btn3").vw.getLeft()));
vw.get("btn8").vw.setTop((int) (vw.get("btn3").vw.getTop()));
}
}
