/*
 * Holds the helpers that the other tests share, and tests of main itself. start sets the resource
 * qualifiers and takes the activity through Robolectric's setup, so onCreate has already loaded
 * the splash layout. find and view look up a view by its resource id name and wrap it, so its
 * bounds can be read. The tests check the splash geometry and the delay before immersive mode.
 */
package learn.numbers.letters;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	static main start(String qualifiers) {
		// Must come before the activity is built, because the qualifiers decide the display
		// metrics that onCreate's layout reads.
		RuntimeEnvironment.setQualifiers(qualifiers);
		return Robolectric.buildActivity(main.class).setup().get();
	}

	static View find(main m, String id) {
		// An id name that is unknown gives 0 from getIdentifier.
		return m.findViewById(m.getResources().getIdentifier(id, "id", m.getPackageName()));
	}

	static ViewWrapperAndAnchor view(main m, String id) {
		ViewWrapperAndAnchor v = new ViewWrapperAndAnchor();
		v.vw.setObject(find(m, id));
		return v;
	}

	@Test
	public void startShowsTheSplashAsLsMainLaysItOut() {
		main m = start("w891dp-h411dp-land-xxhdpi");
		int width = 2673, height = 1233;
		assertEquals("https://play.google.com/store/apps/details?id=learn.numbers.letters", starter.shareLink);
		assertEquals(width, view(m, "pnlsplash").vw.getWidth());
		ViewWrapperAndAnchor title = view(m, "imapptitle"), icon = view(m, "imicon");
		// The title is (int)(1233 * 0.4) = 493 px high and (int)(493 * 2.14) = 1055 px wide, so it
		// is centred at left 809 and top 370.
		assertEquals((int) (height * 0.4), title.vw.getHeight());
		assertEquals((int) (title.vw.getHeight() * 2.14), title.vw.getWidth());
		assertEquals((width - title.vw.getWidth()) / 2, title.vw.getLeft());
		assertEquals((height - title.vw.getHeight()) / 2, title.vw.getTop());
		// 15% of the height while that is under 120 * scale, right-aligned 10 * scale inside the splash
		assertEquals((int) (0.15 * height), icon.vw.getHeight());
		assertEquals(width - icon.vw.getWidth() - 30, icon.vw.getLeft());
		assertEquals(30, icon.vw.getTop());
		// capped at 120 * scale on a tall screen
		m = start("w411dp-h891dp-mdpi");
		assertEquals(120, view(m, "imicon").vw.getHeight());
		assertEquals(120, view(m, "imicon").vw.getWidth());
	}

	@Test
	public void focusTurnsOnImmersiveModeAfter300ms() {
		main m = start("w891dp-h411dp-land-xxhdpi");
		View root = m._activity.getObject();
		// Losing focus leaves the flags at 0 even after 400 ms. Gaining focus sets them only once
		// 300 ms of looper time have passed: 299 ms is not enough, and 1 ms more is.
		m.onWindowFocusChanged(false);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		assertEquals(0, root.getSystemUiVisibility());
		m.onWindowFocusChanged(true);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(299));
		assertEquals(0, root.getSystemUiVisibility());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertEquals(5894, root.getSystemUiVisibility());
	}
}
