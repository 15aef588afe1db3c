// Stand-in for the framework's runtime: the cross-platform view and bitmap.
package anywheresoftware.b4a.objects;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;

public class B4XViewWrapper extends ViewWrapper<View> {
	/** Moves the view to the new bounds over duration milliseconds; at once where duration is 0. */
	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		if (duration <= 0) {
			setLayout(left, top, width, height);
			return;
		}
		final int l = getLeft(), t = getTop(), w = getWidth(), h = getHeight();
		ValueAnimator a = ValueAnimator.ofFloat(0, 1).setDuration(duration);
		a.addUpdateListener(an -> {
			float f = an.getAnimatedFraction();
			setLayout(Math.round(l + (left - l) * f), Math.round(t + (top - t) * f), Math.round(w + (width - w) * f), Math.round(h + (height - h) * f));
		});
		a.start();
	}

	public void SetBitmap(Bitmap bitmap) {
		if (getObject() instanceof ImageView) {
			((ImageView) getObject()).setImageBitmap(bitmap);
		} else {
			getObject().setBackground(new android.graphics.drawable.BitmapDrawable(getObject().getResources(), bitmap));
		}
	}

	public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
		/** Scales the bitmap to width by height, or within them where keepAspectRatio is true. */
		public B4XBitmapWrapper Resize(int width, int height, boolean keepAspectRatio) {
			Bitmap b = getObject();
			if (keepAspectRatio) {
				float f = Math.min((float) width / b.getWidth(), (float) height / b.getHeight());
				width = Math.round(b.getWidth() * f);
				height = Math.round(b.getHeight() * f);
			}
			B4XBitmapWrapper r = new B4XBitmapWrapper();
			r.setObject(Bitmap.createScaledBitmap(b, width, height, true));
			return r;
		}
	}
}
