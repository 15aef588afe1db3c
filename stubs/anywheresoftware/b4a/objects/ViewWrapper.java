// Stand-in for the framework's runtime: a view placed absolutely in its panel, so Left, Top, Width and
// Height are its layout params.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	private AbsoluteLayout.LayoutParams lp() {
		return (AbsoluteLayout.LayoutParams) getObject().getLayoutParams();
	}

	/** Places the view at left, top with the given size. */
	public void setLayout(int left, int top, int width, int height) {
		AbsoluteLayout.LayoutParams lp = lp();
		lp.x = left;
		lp.y = top;
		lp.width = width;
		lp.height = height;
		getObject().setLayoutParams(lp);
	}

	public int getLeft() {
		return lp().x;
	}

	public int getTop() {
		return lp().y;
	}

	public int getWidth() {
		return lp().width >= 0 ? lp().width : getObject().getWidth();
	}

	public int getHeight() {
		return lp().height >= 0 ? lp().height : getObject().getHeight();
	}

	public void setLeft(int left) {
		setLayout(left, getTop(), getWidth(), getHeight());
	}

	public void setTop(int top) {
		setLayout(getLeft(), top, getWidth(), getHeight());
	}

	public void setWidth(int width) {
		setLayout(getLeft(), getTop(), width, getHeight());
	}

	public void setHeight(int height) {
		setLayout(getLeft(), getTop(), getWidth(), height);
	}

	public Drawable getBackground() {
		return getObject().getBackground();
	}

	public void Invalidate() {
		getObject().invalidate();
	}
}
