// Stand-in for the framework's runtime: the Colors keyword.
package anywheresoftware.b4a.keywords.constants;

public class Colors {
	public static final int Transparent = android.graphics.Color.TRANSPARENT;
}
