/*
 * Robolectric tests of func's helpers. Each test runs on a freshly started main in a landscape
 * xxhdpi configuration (2673x1233 px, scale 3), with native graphics so that bitmaps can be read
 * pixel by pixel. Views are first put into the activity's root panel by place, and delayed work is
 * driven by advancing the main looper with idle. Results are checked on the Android objects
 * themselves: the intents started, pixel colours, bounds and view properties.
 */
package learn.numbers.letters;

import static learn.numbers.letters.MainTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FuncTest {
	private main m;
	private BA ba;

	@Before
	public void setUp() {
		// 891 x 411 dp at xxhdpi, which is 3 px per dp, gives the 2673 x 1233 px page that the
		// assertions below use.
		m = start("w891dp-h411dp-land-xxhdpi");
		ba = m.activityBA;
	}

	/** A view of the given size placed in the activity's root panel, wrapped as W. */
	private <W extends AbsObjectWrapper<?>> W place(W wrapper, View view, int width, int height) {
		// Each view is placed at left 100, top 50 in the root AbsoluteLayout, so it has a parent
		// and a real size before a helper reads it.
		m._activity.getObject().addView(view, new AbsoluteLayout.LayoutParams(width, height, 100, 50));
		wrapper.setObject(view);
		return wrapper;
	}

	private static void idle(long ms) {
		// Advances the main looper's clock and runs the tasks that fall due, which is how
		// Common.Sleep's postDelayed resumes fire in a test.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	@Test
	public void screenValues() throws Exception {
		LayoutValues lv = func.getLayoutValues(ba);
		assertEquals("2673x1233 3.0", lv.Width + "x" + lv.Height + " " + lv.Scale);
		lv = immersive._getlayoutvalues(ba);
		assertEquals("2673x1233 3.0", lv.Width + "x" + lv.Height + " " + lv.Scale);
		// the diagonal is 2944 px at 480 dpi, 6.13 inches, so 20 scales to 20 * 6.13 / 5
		assertEquals(24, func.scaleByDensity(ba, 20));
		// Font scale is changed through the configuration, so getFontScale is expected to read the
		// current configuration rather than a value cached at start.
		RuntimeEnvironment.setFontScale(1.3f);
		assertEquals(1.3f, func.getFontScale(ba), 0.001);
		assertFalse(func.isHighContrastText(ba));
		// Compared with what KeyCharacterMap itself reports, so the test holds whether or not the
		// emulated device has a back key.
		assertEquals(android.view.KeyCharacterMap.deviceHasKey(android.view.KeyEvent.KEYCODE_BACK), func.hasBackKey(ba));
	}

	@Test
	public void storeAndSharing() throws Exception {
		ShadowActivity activity = shadowOf(m);
		func.openAppPage(ba);
		// getNextStartedActivity pops the started intents in order, so each check below consumes
		// exactly one intent and the calls must stay in this order.
		Intent i = activity.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=learn.numbers.letters", i.getDataString());
		// openAppPage is also expected to request the fade_in and fade_out transition.
		assertEquals(R.anim.fade_in, activity.getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.fade_out, activity.getPendingTransitionExitAnimationResourceId());
		func.openDeveloperPage(ba);
		// The page address is built from whatever starter.developerId holds.
		assertEquals("https://play.google.com/store/apps/dev?id=" + starter.developerId, activity.getNextStartedActivity().getDataString());
		func.shareApp(ba);
		i = activity.getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, i.getAction());
		// The chooser carries the real send intent inside EXTRA_INTENT, so the type and text are
		// read from there.
		Intent send = i.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", send.getType());
		assertEquals("I suggest you download Learn Numbers and Letters app from Google Play Store\n" + starter.shareLink,
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void animationsEndOnTheirTargets() throws Exception {
		B4XViewWrapper v = place(new B4XViewWrapper(), new View(m), 10, 10);
		// The last four arguments are the end bounds; right after the call the width is still
		// below 300, so the change is animated rather than applied at once.
		func.animateView(ba, v, 200, 200, 100, 300, 150);
		assertTrue(v.getWidth() < 300);
		// Advances both the wall clock and the looper clock by 20 ms, 20 times, so the animation
		// ends whichever clock drives it.
		for (int i = 0; i < 20; i++) {
			Thread.sleep(20);
			idle(20);
		}
		assertEquals("200,100,300,150", v.getLeft() + "," + v.getTop() + "," + v.getWidth() + "," + v.getHeight());
		java.util.List<Integer> lefts = new java.util.ArrayList<Integer>();
		// Records the left edge on every layout, so the shake shows up as lefts on both sides of
		// 200 while it ends back at 200.
		v.getObject().addOnLayoutChangeListener((view, left, top, right, bottom, l, t, r, b) -> lefts.add(left));
		func.shakeView(ba, v, 500);
		idle(1000);
		assertTrue(java.util.Collections.max(lefts) > 200 && java.util.Collections.min(lefts) < 200);
		assertEquals(200, v.getLeft());
	}

	@Test
	public void bitmaps() throws Exception {
		PanelWrapper panel = place(new PanelWrapper(), new AbsoluteLayout(m), 200, 100);
		// A 200x100 panel with radius 40: pixel (1,1) lies outside the rounded corner and must be
		// transparent, while the centre (100,50) is solid red.
		Bitmap rounded = ((android.graphics.drawable.BitmapDrawable) func.createRoundedImage(ba, panel, 40, Color.RED).getObject().getDrawable()).getBitmap();
		assertEquals(0, Color.alpha(rounded.getPixel(1, 1)));
		assertEquals(Color.RED, rounded.getPixel(100, 50));
		CanvasWrapper.BitmapWrapper big = new CanvasWrapper.BitmapWrapper();
		big.InitializeMutable(400, 200);
		// A 400x200 bitmap with 80000 as the limit comes back as 200x100. The 200x100 result
		// passed through again returns the very same object, so a bitmap that is already small
		// enough is not copied.
		CanvasWrapper.BitmapWrapper limited = func.limitBitmapSize(ba, big, 400 * 200);
		assertEquals("200x100", limited.getWidth() + "x" + limited.getHeight());
		assertTrue(func.limitBitmapSize(ba, limited, 400 * 200) == limited);
		// The bitmap is filled blue only after limited was taken from it, so the colour checks
		// below read only the round versions.
		big.getObject().eraseColor(Color.BLUE);
		Bitmap round = func.makeRoundBitmap(ba, m._activity, big).getObject();
		// The 400x200 source comes out as a 1000x1000 round bitmap, transparent near the corner at
		// (10,10) and blue at the centre.
		assertEquals("1000x1000", round.getWidth() + "x" + round.getHeight());
		assertEquals(0, Color.alpha(round.getPixel(10, 10)));
		assertEquals(Color.BLUE, round.getPixel(500, 500));
		BitmapDrawable drawable = func.makeRoundDrawable(ba, m._activity, func.bitmapToDrawable(ba, big));
		assertEquals(0, Color.alpha(drawable.getObject().getBitmap().getPixel(990, 990)));
		B4XViewWrapper view = place(new B4XViewWrapper(), new View(m), 100, 100);
		B4XViewWrapper.B4XBitmapWrapper bmp = new B4XViewWrapper.B4XBitmapWrapper();
		bmp.setObject(big.getObject());
		// A 2:1 bitmap set on a 100x100 view becomes a 100x50 background, keeping the ratio within
		// the view's width.
		func.setResizedBitmap(ba, bmp, view);
		Bitmap shown = ((android.graphics.drawable.BitmapDrawable) view.getObject().getBackground()).getBitmap();
		assertEquals("100x50", shown.getWidth() + "x" + shown.getHeight());
	}

	@Test
	public void viewStyling() throws Exception {
		ScrollViewWrapper sv = place(new ScrollViewWrapper(), new ScrollView(m), 100, 100);
		func.hideScrollBars(ba, sv);
		assertFalse(sv.getObject().isVerticalScrollBarEnabled());
		assertEquals(View.OVER_SCROLL_NEVER, sv.getObject().getOverScrollMode());
		ConcreteViewWrapper v = place(new ConcreteViewWrapper(), new View(m), 100, 50);
		func.drawBorder(ba, v, Color.GREEN, 4, true);
		Bitmap b = ((android.graphics.drawable.BitmapDrawable) v.getBackground()).getBitmap();
		// With width 4 the left edge at (0,25) is green, while the middle (50,25) stays fully
		// transparent.
		assertEquals(Color.GREEN, b.getPixel(0, 25));
		assertEquals(0, b.getPixel(50, 25));
		func.drawStripes(ba, v, Color.BLUE, 4, 10, false);
		b = ((android.graphics.drawable.BitmapDrawable) v.getBackground()).getBitmap();
		assertEquals(Color.BLUE, b.getPixel(5, 0));
		assertEquals(0, b.getPixel(15, 0));
		// The stripes are drawn over the existing border, which is still green at (0,25).
		assertEquals(Color.GREEN, b.getPixel(0, 25));
		func.setCornerRadii(ba, v, 1, 2, 3, 4, 5, 6, 7, 8);
		// On a BitmapDrawable background setCornerRadii leaves the pixels as they were; on the
		// GradientDrawable below it sets all eight radii, the last being 8.
		assertEquals(Color.BLUE, ((android.graphics.drawable.BitmapDrawable) v.getBackground()).getBitmap().getPixel(5, 0));
		GradientDrawable bg = new GradientDrawable();
		v.getObject().setBackground(bg);
		func.setCornerRadii(ba, v, 1, 2, 3, 4, 5, 6, 7, 8);
		assertEquals(8f, bg.getCornerRadii()[7], 0);
		PanelWrapper panel = place(new PanelWrapper(), new AbsoluteLayout(m), 10, 10);
		func.enableClipToOutline(ba, panel);
		assertTrue(panel.getObject().getClipToOutline());
		func.setViewElevation(ba, v, 5);
		func.rotateViewY(ba, v, 30);
		B4XViewWrapper b4x = new B4XViewWrapper();
		b4x.setObject(v.getObject());
		func.setViewAlpha(ba, b4x, 0.5f);
		assertEquals("5.0 30.0 0.5", v.getObject().getElevation() + " " + v.getObject().getRotationY() + " " + v.getObject().getAlpha());
		LabelWrapper label = place(new LabelWrapper(), new TextView(m), 100, 50);
		func.setTextShadow(ba, label, Color.BLACK);
		assertEquals(6f, label.getObject().getShadowRadius(), 0);
		ProgressBarWrapper pb = place(new ProgressBarWrapper(), new ProgressBar(m, null, android.R.attr.progressBarStyleHorizontal), 100, 10);
		// The progress layer is expected to be wrapped in a ClipDrawable, while the background is
		// used as the same instance that was passed in.
		func.setProgressBarDrawable(ba, pb, new GradientDrawable(), bg);
		LayerDrawable layers = (LayerDrawable) pb.getObject().getProgressDrawable();
		assertTrue(layers.findDrawableByLayerId(android.R.id.progress) instanceof ClipDrawable);
		assertTrue(layers.findDrawableByLayerId(android.R.id.background) == bg);
	}

	@Test
	public void playServicesAndAds() throws Exception {
		// False until a package named com.google.android.gms is installed in Robolectric's package
		// manager.
		assertFalse(func.checkPlayServices(ba));
		PackageInfo gms = new PackageInfo();
		gms.packageName = "com.google.android.gms";
		shadowOf(m.getPackageManager()).installPackage(gms);
		assertTrue(func.checkPlayServices(ba));
		Map ad = func.getAdSize(ba);
		assertNotNull(ad.Get("native"));
		// Full page width and a height of 150 px, which is 50 dip at scale 3.
		assertEquals("2673x150", ad.Get("width") + "x" + ad.Get("height"));
	}

	@Test
	public void diagnostics() throws Exception {
		// 3725000 ms is 3725 s, so 1 h, 2 min and 5 s, printed as 1:02:05 with two-digit minutes
		// and seconds.
		assertEquals("1:02:05", func.formatDuration(ba, 3725000));
		assertTrue(func.getMemoryInfo(ba).startsWith("  Max Memory = "));
	}
}
