/*
 * Loads each designer layout into a fresh main under a wide (2673x1233 px) or narrow (1233x2673
 * px) xxhdpi configuration, and checks the bounds that the layout's script gives to views found by
 * their resource id name. load replaces m, so every lookup after a load reads the newest activity.
 */
package learn.numbers.letters;

import static learn.numbers.letters.MainTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.objects.ViewWrapper;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
	/**
	 * Both use scale 3: WIDE is 891x411 dp landscape, and NARROW is 411x891 dp.
	 */
	private static final String WIDE = "w891dp-h411dp-land-xxhdpi", NARROW = "w411dp-h891dp-xxhdpi";
	private main m;

	private main load(String qualifiers, String layout) throws Exception {
		m = start(qualifiers);
		m._activity.LoadLayout(layout, m.activityBA);
		return m;
	}

	private ViewWrapper<?> v(String id) {
		return MainTest.view(m, id).vw;
	}

	private void assertBounds(String id, int left, int top, int width, int height) {
		assertEquals(id, left + "," + top + "," + width + "," + height, v(id).getLeft() + "," + v(id).getTop() + "," + v(id).getWidth() + "," + v(id).getHeight());
	}

	@Test
	public void homeKeepsItsMenuRules() throws Exception {
		load(WIDE, "home");
		int w = 2673, h = 1233;
		// three buttons of three quarters of vp's height fit across the page
		assertEquals((int) (h * 0.5 * 3 / 4), v("btn1").getWidth());
		// btn1 is 462 px, (int)(1233 * 0.5 * 3 / 4), and is centred in the first third: (891 -
		// 462) / 2 = 214.
		assertEquals((int) ((w / 3.0 - v("btn1").getWidth()) / 2), v("btn1").getLeft());
		assertBounds("btn2", (int) (w / 3.0 + (w / 3.0 - v("btn1").getWidth()) / 2), v("btn1").getTop(), v("btn1").getWidth(), v("btn1").getWidth());
		// mark1 keeps its designer height of 20 dip, scaled by 1 + 0.3 * ((page in dip) / 800 - 1)
		double f = 1 + 0.3 * ((w + h) / 3.0 / 800 - 1);
		// The page is 3906 px, or 1302 dip, so f = 1 + 0.3 * (1302 / 800 - 1) is about 1.188, and
		// mark1 is (int)(60 * 1.188) = 71 px.
		assertEquals((int) (60 * f), v("mark1").getHeight());
		assertEquals((int) ((h * 0.5 - v("mark1").getHeight() - v("btn1").getHeight()) / 2), v("btn1").getTop());
		// The gap from btn4 to btn5 is twice btn4's left margin: btn5 starts at L + W + 2L.
		assertEquals(v("btn4").getLeft() * 3 + v("btn4").getWidth(), v("btn5").getLeft());
		for (int i = 1; i <= 3; i++) {
			// btn6 to btn8 take exactly the squares of btn1 to btn3.
			assertBounds("btn" + (i + 5), v("btn" + i).getLeft(), v("btn" + i).getTop(), v("btn" + i).getWidth(), v("btn" + i).getWidth());
		}
		int icon = (int) (0.15 * h);
		// The icon is (int)(0.15 * 1233) = 184 px, which puts it at left 2673 - 184 - 30 = 2459.
		assertBounds("imicon", w - icon - 30, 30, icon, icon);
		assertBounds("btnshare", 30 + 2 * (icon + 15), 30, icon, icon);
		// on a narrow page they shrink to a third of the width less 40 * scale
		load(NARROW, "home");
		// 120 is 40 * scale 3, so each button is (1233 - 120) / 3 = 371 px.
		assertEquals((1233 - 120) / 3, v("btn1").getWidth());
		assertEquals(v("btn1").getWidth(), v("btn1").getHeight());
		// 0.15 * 2673 is about 401, so the icon is held to the cap of 120 * scale 3 = 360.
		assertEquals(360, v("imicon").getHeight());
	}

	@Test
	public void moreappsBannerKeepsItsRatio() throws Exception {
		load(WIDE, "moreapps");
		// The banner keeps its ratio: 2673 / 16.842 is about 158.7, truncated to 158.
		assertBounds("immoreapps", 0, 0, 2673, (int) (2673 / 16.84210526315789));
		assertBounds("rvmoreapps", 0, 0, 2673, 1233);
	}

	@Test
	public void drawerTakesPnldrawingsSizeAtZero() throws Exception {
		load(NARROW, "drawing");
		assertBounds("pnldrawing", 0, 0, 1233, 2673);
		assertBounds("drawer", 0, 0, 1233, 2673);
	}

	@Test
	public void learnAndTestFillTheScreen() throws Exception {
		load(WIDE, "learn");
		assertBounds("pnllearn", 0, 0, 2673, 1233);
		load(NARROW, "test");
		assertBounds("pnltest", 0, 0, 1233, 2673);
	}

	@Test
	public void exitAndRateLayoutsLoad() throws Exception {
		// The root's child count is taken after exitlayout and must be unchanged once ratelayout
		// is loaded on top of it.
		int views = load(WIDE, "exitlayout")._activity.getObject().getChildCount();
		m._activity.LoadLayout("ratelayout", m.activityBA);
		assertEquals(views, m._activity.getObject().getChildCount());
		assertTrue(views > 0);
	}
}
