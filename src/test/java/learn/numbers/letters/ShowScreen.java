/*
 * Drives main through the full lifecycle including window focus, and optionally loads another
 * layout over the splash. It then runs a second of queued main-looper work, so delayed steps such
 * as the immersive flags take effect, before it prints the view tree and draws the root into a
 * PNG.
 */
package learn.numbers.letters;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app, prints each view on the screen and saves the screen to target/screen.png (not a test):
 * mvn -B test -Dtest=ShowScreen [-Dqualifiers=w411dp-h891dp-xxhdpi] [-Dlayout=home]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowScreen {
	@Test
	public void show() throws Exception {
		if (System.getProperty("qualifiers") != null) {
			// Set before the activity is built, since the qualifiers fix the screen size that the
			// layouts read.
			RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers"));
		}
		main m = Robolectric.buildActivity(main.class).create().start().resume().visible().windowFocusChanged(true).get();
		if (System.getProperty("layout") != null) {
			m._activity.LoadLayout(System.getProperty("layout"), m.activityBA);
		}
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		View root = m._activity.getObject();
		print(root, "");
		// createBitmap throws when the width or height is 0, so the root must already have been
		// laid out by the lifecycle above.
		Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(screen));
		// The path is relative to the working directory, and FileOutputStream fails if target does
		// not exist there.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	private static void print(View v, String indent) {
		// Views without an id are printed under their class name instead.
		String id = v.getId() == View.NO_ID ? v.getClass().getSimpleName() : v.getResources().getResourceEntryName(v.getId());
		System.out.println(indent + id + " left=" + v.getLeft() + " top=" + v.getTop() + " width=" + v.getWidth() + " height=" + v.getHeight());
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				print(((ViewGroup) v).getChildAt(i), indent + "  ");
			}
		}
	}
}
