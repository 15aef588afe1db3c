/*
 * Static helper routines for an Android app built on the B4A runtime: view geometry and
 * decoration, bitmap shaping and downsizing, device and display queries, store and share intents,
 * and two frame-driven animations. Most helpers reach Android APIs indirectly through JavaObject
 * or Reflection wrappers, calling methods by name on the wrapped native objects. The two
 * animations are resumable state machines: a public entry method builds one and calls resume, and
 * each Sleep hands control back to the message loop until the runtime resumes the machine. Several
 * helpers pass the caller's BA, falling back to ba itself when processBA is null, to obtain a
 * context or the current activity.
 */
package learn.numbers.letters;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.Accessibility;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

public class func {
    private static func mostCurrent = new func();
    public Common __c = null;
    public main mainModule = null;
    public starter starterModule = null;
    public immersive immersiveModule = null;
    public httputils2service httpUtils2Service = null;
    public global globalModule = null;

    /**
     * Grows a view from a point at the centre of its target bounds to full size, wobbling around
     * the target before settling. Each field is kept on the object so that values such as the
     * start time and centre survive between resumes. States: 0 sets up, 1 tests the clock, 3 draws
     * one frame and sleeps, 5 loops back to 1 after waking, 4 applies the exact final bounds, and
     * -1 ends.
     */
    public static class ResumableSub_AnimateView extends BA.ResumableSub {
        int _cx = 0;
        int _cy = 0;
        long _start = 0;
        float _f = 0.0f;
        float _p = 0.0f;
        int _duration;
        int _height;
        int _w = 0;
        int _h = 0;
        int _left;
        BA _ba;
        int _top;
        B4XViewWrapper _view;
        int _width;
        func parent;

        public ResumableSub_AnimateView(func parent, BA ba, B4XViewWrapper view, int duration, int left, int top, int width, int height) {
            this.parent = parent;
            this._ba = ba;
            this._view = view;
            this._duration = duration;
            this._left = left;
            this._top = top;
            this._width = width;
            this._height = height;
        }

        @Override
        public void resume(BA ba, Object[] objArr) throws Exception {
            // The loop runs state transitions until a branch returns, either to wait on Sleep or
            // because the machine has finished.
            while (true) {
                switch (this.state) {
                    case -1:
                        return;
                    case 0:
                        // start as a point in the centre of the target bounds
                        this.state = 1;
                        // The centre is fixed once from the target bounds, so every frame scales
                        // around the same point; for left 100, width 200 it is 200.
                        this._cx = (int) (((double) this._left) + ((double) this._width) / 2.0d);
                        this._cy = (int) (((double) this._top) + ((double) this._height) / 2.0d);
                        this._view.SetLayoutAnimated(0, this._cx, this._cy, 0, 0);
                        this._start = DateTime.getNow();
                        break;
                    case 1:
                        this.state = 4;
                        // Starting at 4 and switching to 3 only while time remains means the first
                        // test after the duration ends goes to the final layout step.
                        if (DateTime.getNow() < this._start + this._duration) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        // damped oscillation of the size around the target size
                        this.state = 1;
                        // p is the elapsed fraction of the duration; it can slightly exceed 1 on
                        // the last frame, since the clock is only tested before a frame is drawn.
                        this._p = (float) (((double) (DateTime.getNow() - this._start)) / ((double) this._duration));
                        double angle = (double) (this._p * 3.0f);
                        // f = 1 - cos(3πp)·(1 - p). At p = 0, f = 0 (a point); at p = 1/3, cos(π)
                        // = -1, so f = 1 + 2/3 ≈ 1.67 (overshoot); at p = 0.5, f = 1; at p = 1,
                        // the damping term is zero, so f = 1.
                        this._f = (float) (1.0d - Common.Cos(angle * Math.PI) * ((double) (1.0f - this._p)));
                        this._w = (int) (this._width * this._f);
                        this._h = (int) (this._height * this._f);
                        this._view.SetLayoutAnimated(0, (int) (((double) this._cx) - ((double) this._w) / 2.0d), (int) (((double) this._cy) - ((double) this._h) / 2.0d), this._w, this._h);
                        // A 16 ms sleep gives about one frame per display refresh at 60 Hz; state
                        // 5 is what the runtime resumes into.
                        Common.Sleep(this._ba, this, 16);
                        this.state = 5;
                        return;
                    case 4:
                        this.state = -1;
                        // Snaps to the exact requested bounds, because integer rounding of the
                        // last frame can leave the size one or two pixels off.
                        this._view.SetLayoutAnimated(0, this._left, this._top, this._width, this._height);
                        break;
                    case 5:
                        this.state = 1;
                        break;
                }
            }
        }
    }

    /**
     * Static code modules have no wrapped object, so this always throws.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Returns as soon as the first Sleep is reached; the rest of the animation runs later on the
     * message loop, so the caller does not wait for it to finish.
     */
    public static void animateView(BA ba, B4XViewWrapper _view, int _duration, int _left, int _top, int _width, int _height) throws Exception {
        new ResumableSub_AnimateView(null, ba, _view, _duration, _left, _top, _width, _height)
                .resume(ba.processBA != null ? ba.processBA : ba, null);
    }

    /**
     * Wraps the bitmap's native object in a new drawable; the bitmap itself is not copied.
     */
    public static BitmapDrawable bitmapToDrawable(BA ba, CanvasWrapper.BitmapWrapper _bmp) throws Exception {
        BitmapDrawable b = new BitmapDrawable();
        b.Initialize(_bmp.getObject());
        return b;
    }

    /**
     * Returns true only when the availability check reports 0, the library's success code.
     */
    public static boolean checkPlayServices(BA ba) throws Exception {
        JavaObject jo = new JavaObject();
        JavaObject gfm = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), jo.InitializeStatic("com.google.android.gms.common.GoogleApiAvailability").RunMethod("getInstance", (Object[]) Common.Null));
        JavaObject act = new JavaObject();
        act.InitializeContext(ba.processBA != null ? ba.processBA : ba);
        // equals(0) compares against a boxed Integer, matching the boxed result the method
        // returns.
        if (gfm.RunMethod("isGooglePlayServicesAvailable", new Object[]{act.getObject()}).equals(0)) {
            return true;
        }
        // Asks the library to offer the user a way to install or update the services, then returns
        // false without waiting for the result.
        gfm.RunMethod("makeGooglePlayServicesAvailable", new Object[]{act.getObject()});
        return false;
    }

    /**
     * Formats milliseconds as H:MM:SS; for example 3,723,000 ms gives 1 hour, 2 minutes, 3
     * seconds, so "1:02:03".
     */
    public static String formatDuration(BA ba, long _duration) throws Exception {
        double d = (double) _duration;
        double d2 = (double) (_duration % 3600000);
        double d3 = (double) (_duration % 60000);
        // Hours are not reduced modulo 24, so 90,000,000 ms gives "25:00:00"; fractions are
        // dropped by the int casts rather than rounded.
        return Common.SmartStringFormatter("1.0", Integer.valueOf((int) (d / 3600000.0d))) + ":" + Common.SmartStringFormatter("2.0", Integer.valueOf((int) (d2 / 60000.0d))) + ":" + Common.SmartStringFormatter("2.0", Integer.valueOf((int) (d3 / 1000.0d)));
    }

    /**
     * Produces an image view whose bitmap matches the panel's current size: transparent outside a
     * rounded rectangle and filled with the colour inside it.
     */
    public static ImageViewWrapper createRoundedImage(BA ba, PanelWrapper _pnl, float _radii, int _color) throws Exception {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        // Uses the panel's width and height at call time, so the panel must already be laid out
        // with a non-zero size.
        b.InitializeMutable(_pnl.getWidth(), _pnl.getHeight());
        CanvasWrapper c = new CanvasWrapper();
        c.Initialize2((Bitmap) b.getObject());
        c.DrawColor(Colors.Transparent);
        CanvasWrapper.PathWrapper p = new CanvasWrapper.PathWrapper();
        p.Initialize(0.0f, 0.0f);
        JavaObject jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), p.getObject());
        // addRoundRect is called by name because the path wrapper does not expose it; the same
        // radius is used on both axes of every corner.
        jo.RunMethod("addRoundRect", new Object[]{Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf((float) _pnl.getWidth()), Float.valueOf((float) _pnl.getHeight()), Float.valueOf(_radii), Float.valueOf(_radii), "CW"});
        // Clipping before the second DrawColor limits the fill to the rounded shape, leaving the
        // corners transparent from the first fill.
        c.ClipPath((Path) p.getObject());
        c.DrawColor(_color);
        ImageViewWrapper img = new ImageViewWrapper();
        img.Initialize(ba, "");
        img.setBitmap((Bitmap) b.getObject());
        return img;
    }

    /**
     * Turns off both scroll bar directions on a vertical scroll view through reflection; the empty
     * string return carries no information.
     */
    public static String hideScrollBars(BA ba, ScrollViewWrapper svw) throws Exception {
        Reflection r = new Reflection();
        r.Target = svw.getObject();
        r.RunMethod2("setVerticalScrollBarEnabled", BA.ObjectToString(false), "java.lang.boolean");
        r.RunMethod2("setHorizontalScrollBarEnabled", BA.ObjectToString(false), "java.lang.boolean");
        // OVER_SCROLL_NEVER removes the edge glow as well as the bars.
        r.RunMethod2("setOverScrollMode", BA.NumberToString(View.OVER_SCROLL_NEVER), "java.lang.int");
        return "";
    }

    /**
     * Same reflection calls as the vertical version, applied to a horizontal scroll view.
     */
    public static String hideHorizontalScrollBars(BA ba, HorizontalScrollViewWrapper hsv) throws Exception {
        Reflection r = new Reflection();
        r.Target = hsv.getObject();
        r.RunMethod2("setVerticalScrollBarEnabled", BA.ObjectToString(false), "java.lang.boolean");
        r.RunMethod2("setHorizontalScrollBarEnabled", BA.ObjectToString(false), "java.lang.boolean");
        r.RunMethod2("setOverScrollMode", BA.NumberToString(View.OVER_SCROLL_NEVER), "java.lang.int");
        return "";
    }

    /**
     * Draws onto the view's own canvas: a single line down the left edge when vertical, otherwise
     * lines along the top and bottom edges.
     */
    public static String drawBorder(BA ba, ConcreteViewWrapper _view, int _color, int _stroke, boolean _vertical) throws Exception {
        CanvasWrapper cvs = new CanvasWrapper();
        cvs.Initialize(_view.getObject());
        if (_vertical) {
            // x = 0 puts the line on the left edge, so a thick stroke is half clipped outside the
            // view.
            cvs.DrawLine(0.0f, 0.0f, 0.0f, (float) _view.getHeight(), _color, (float) _stroke);
        } else {
            // DipToCurrent(0) is always 0, so this is the top edge; the next line draws the bottom
            // edge at y = height.
            cvs.DrawLine(0.0f, (float) Common.DipToCurrent(0), (float) _view.getWidth(), (float) Common.DipToCurrent(0), _color, (float) _stroke);
            cvs.DrawLine(0.0f, (float) _view.getHeight(), (float) _view.getWidth(), (float) _view.getHeight(), _color, (float) _stroke);
        }
        // Invalidate forces a redraw so the lines drawn on the canvas become visible.
        _view.Invalidate();
        return "";
    }

    /**
     * Draws a dashed line of dashes delta long separated by gaps delta long, down the left edge
     * when vertical or along the top edge otherwise.
     */
    public static String drawStripes(BA ba, ConcreteViewWrapper _view, int _color, int _stroke, int _delta, boolean _vertical) throws Exception {
        CanvasWrapper cvs = new CanvasWrapper();
        cvs.Initialize(_view.getObject());
        if (_vertical) {
            // With delta 10 the step is 20, giving dashes from 0 to 10, 20 to 30 and so on while
            // the start stays within the height; the last dash can run past the edge.
            int step = _delta * 2;
            int height = _view.getHeight();
            // A zero delta gives step 0, so neither condition holds and nothing is drawn; a
            // negative delta only draws when the size is zero or less.
            for (int i = 0; (step > 0 && i <= height) || (step < 0 && i >= height); i += step) {
                cvs.DrawLine(0.0f, (float) i, 0.0f, (float) (_delta + i), _color, (float) _stroke);
            }
        } else {
            int step = _delta * 2;
            int width = _view.getWidth();
            for (int i2 = 0; (step > 0 && i2 <= width) || (step < 0 && i2 >= width); i2 += step) {
                cvs.DrawLine((float) i2, (float) Common.DipToCurrent(0), (float) (_delta + i2), (float) Common.DipToCurrent(0), _color, (float) _stroke);
            }
        }
        _view.Invalidate();
        return "";
    }

    /**
     * Resizes to the view's current size with the aspect ratio kept, then sets the result as the
     * view's bitmap.
     */
    public static String setResizedBitmap(BA ba, B4XViewWrapper.B4XBitmapWrapper bmp, B4XViewWrapper _view) throws Exception {
        _view.SetBitmap(bmp.Resize(_view.getWidth(), _view.getHeight(), true).getObject());
        return "";
    }

    /**
     * Asks the ads library for an adaptive banner size that spans the full activity width and
     * returns it as a map with the native size object plus its width and height in pixels.
     */
    public static Map getAdSize(BA ba) throws Exception {
        JavaObject jo = new JavaObject();
        jo.InitializeContext(ba.processBA != null ? ba.processBA : ba);
        JavaObject adSizeJO = new JavaObject();
        // PerXToCurrent(100) is the full activity width in pixels.
        double widthPx = Common.PerXToCurrent(100.0f, ba);
        double scale = Common.GetDeviceLayoutValues(ba).Scale;
        // The library expects the width in dp, so pixels are divided by the scale; for 1080 px at
        // scale 2.625 the width passed is 411.
        adSizeJO = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), adSizeJO.InitializeStatic("com.google.android.gms.ads.AdSize").RunMethod("getCurrentOrientationAnchoredAdaptiveBannerAdSize", new Object[]{jo.getObject(), Integer.valueOf((int) (widthPx / scale))}));
        // Keys are "native", "width" and "height"; the pixel sizes come from the size object
        // itself, not from the width computed above.
        return Common.createMap(new Object[]{"native", adSizeJO.getObject(), "width", adSizeJO.RunMethod("getWidthInPixels", new Object[]{jo.getObject()}), "height", adSizeJO.RunMethod("getHeightInPixels", new Object[]{jo.getObject()})});
    }

    /**
     * Returns the physical display size in pixels together with a density scale.
     */
    public static LayoutValues getLayoutValues(BA ba) throws Exception {
        LayoutValues r = new LayoutValues();
        // From API 17 the real display size is read, which includes areas taken by system bars; on
        // older versions only the activity's area is used.
        if (Phone.getSdkVersion() >= 17) {
            JavaObject w = (JavaObject) ((JavaObject) new JavaObject().InitializeContext(ba.processBA != null ? ba.processBA : ba)).RunMethodJO("getSystemService", new Object[]{"window"});
            JavaObject d = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), w.RunMethod("getDefaultDisplay", (Object[]) Common.Null));
            JavaObject point = new JavaObject();
            point.InitializeNewInstance("android.graphics.Point", (Object[]) Common.Null);
            // getRealSize fills the Point passed to it, which is then read back by field name.
            d.RunMethod("getRealSize", new Object[]{point.getObject()});
            r.Width = (int) BA.ObjectToNumber(point.GetField("x"));
            r.Height = (int) BA.ObjectToNumber(point.GetField("y"));
        } else {
            // Fallback uses 100 percent of the activity's width and height.
            r.Width = Common.PerXToCurrent(100.0f, ba);
            r.Height = Common.PerYToCurrent(100.0f, ba);
        }
        // Scale comes from the integer pixel size of 100 dip, so it has two decimal places at
        // most; 263 px gives 2.63.
        r.Scale = (float) (Common.DipToCurrent(100) / 100.0d);
        return r;
    }

    /**
     * Calls the static getRoundBitmap below by class name through JavaObject, then wraps the
     * returned native bitmap; the activity argument is not read.
     */
    public static CanvasWrapper.BitmapWrapper makeRoundBitmap(BA ba, ActivityWrapper activity, CanvasWrapper.BitmapWrapper bitmap) throws Exception {
        JavaObject jo = new JavaObject();
        // The class name string must match this class's package and name for the static lookup to
        // succeed.
        jo.InitializeStatic("learn.numbers.letters.func");
        return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) jo.RunMethod("getRoundBitmap", new Object[]{bitmap.getObject()}));
    }

    /**
     * Same route as makeRoundBitmap, calling getRoundDrawable and wrapping the native drawable it
     * returns.
     */
    public static BitmapDrawable makeRoundDrawable(BA ba, ActivityWrapper activity, BitmapDrawable drawable) throws Exception {
        JavaObject jo = new JavaObject();
        jo.InitializeStatic("learn.numbers.letters.func");
        return (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable) jo.RunMethod("getRoundDrawable", new Object[]{drawable.getObject()}));
    }

    /**
     * Reads fontScale from the current resource configuration by walking context, resources, then
     * configuration; 1.0 is the default text size.
     */
    public static float getFontScale(BA ba) throws Exception {
        Reflection r = new Reflection();
        r.Target = r.GetContext(ba.processBA != null ? ba.processBA : ba);
        r.Target = r.RunMethod("getResources");
        r.Target = r.RunMethod("getConfiguration");
        return (float) BA.ObjectToNumber(r.GetField("fontScale"));
    }

    /**
     * Queries the accessibility service by method name; any failure in the lookup or call is
     * recorded, logged and reported as false.
     */
    public static boolean isHighContrastText(BA ba) throws Exception {
        try {
            JavaObject jo = new JavaObject();
            Reflection r = new Reflection();
            r.Target = jo.InitializeContext(ba.processBA != null ? ba.processBA : ba).RunMethod("getSystemService", new Object[]{"accessibility"});
            return BA.ObjectToBoolean(r.RunMethod("isHighTextContrastEnabled"));
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);
            // The exception is stored on the BA first so that LastException can read it back for
            // the log message.
            Common.LogImpl("57995399", BA.ObjectToString(Common.LastException(ba)), 0);
            return false;
        }
    }

    /**
     * Reads heap figures from the Java Runtime, logs each one and returns them as a multi-line
     * text report in megabytes.
     */
    public static String getMemoryInfo(BA ba) throws Exception {
        Reflection r = new Reflection();
        r.Target = r.RunStaticMethod("java.lang.Runtime", "getRuntime", (Object[]) Common.Null, (String[]) Common.Null);
        long maxMemory = BA.ObjectToLongNumber(r.RunMethod("maxMemory"));
        long freeMemory = BA.ObjectToLongNumber(r.RunMethod("freeMemory"));
        long totalMemory = BA.ObjectToLongNumber(r.RunMethod("totalMemory"));
        long usedMemory = totalMemory - freeMemory;
        double maxMB = maxMemory / 1048576.0d;
        String maxText = Common.NumberFormat2(maxMB, 1, 2, 2, true);
        // Total free is the headroom before the heap limit: with max 256 MB, total 64 MB and free
        // 16 MB, used is 48 MB, so total free is 208 MB.
        double totalFreeMB = (maxMemory - usedMemory) / 1048576.0d;
        String totalFreeText = Common.NumberFormat2(totalFreeMB, 1, 2, 2, true);
        double totalMB = totalMemory / 1048576.0d;
        String totalText = Common.NumberFormat2(totalMB, 1, 2, 2, true);
        double usedMB = usedMemory / 1048576.0d;
        String usedText = Common.NumberFormat2(usedMB, 1, 2, 2, true);
        double freeMB = freeMemory / 1048576.0d;
        String freeText = Common.NumberFormat2(freeMB, 1, 2, 2, true);
        // The report text uses its own spacing and labels, which differ from the logged lines
        // below.
        String report = "  Max Memory = " + maxText + " MB\n" + " Total Free        = " + totalFreeText + " MB\n" + " Total Memory = " + totalText + " MB\n" + " Used Memory = " + usedText + " MB\n  Free Memory = " + freeText + " MB";
        Common.LogImpl("58847385", "Max Memory = " + Common.NumberFormat2(maxMB, 1, 2, 2, true) + " MB", 0);
        Common.LogImpl("58847386", "Total Free   = " + Common.NumberFormat2(totalFreeMB, 1, 2, 2, true) + " MB", 0);
        Common.LogImpl("58847387", "Total Memory = " + Common.NumberFormat2(totalMB, 1, 2, 2, true) + " MB", 0);
        Common.LogImpl("58847388", "Used Memory = " + Common.NumberFormat2(usedMB, 1, 2, 2, true) + " MB", 0);
        Common.LogImpl("58847389", "Free Memory = " + Common.NumberFormat2(freeMB, 1, 2, 2, true) + " MB", 0);
        return report;
    }

    /**
     * True when the device's key character map reports a back key.
     */
    public static boolean hasBackKey(BA ba) throws Exception {
        JavaObject cm = new JavaObject();
        cm.InitializeStatic("android.view.KeyCharacterMap");
        return BA.ObjectToBoolean(cm.RunMethod("deviceHasKey", new Object[]{Integer.valueOf(Common.KeyCodes.KEYCODE_BACK)}));
    }

    /**
     * Opens the store's developer page using the developer id held in starter, then applies a fade
     * transition.
     */
    public static String openDeveloperPage(BA ba) throws Exception {
        String str = "https://play.google.com/store/apps/dev?id=" + starter.developerId;
        IntentWrapper i = new IntentWrapper();
        i.Initialize("android.intent.action.VIEW", str);
        Common.StartActivity(ba.processBA != null ? ba.processBA : ba, i.getObject());
        // The transition is applied after StartActivity because it overrides the pending
        // transition of the activity just started.
        setActivityTransition(ba, "fade_in", "fade_out");
        return "";
    }

    /**
     * Opens the store listing for this app's package name, then applies a fade transition.
     */
    public static String openAppPage(BA ba) throws Exception {
        String str = "https://play.google.com/store/apps/details?id=" + B4AApplication.getPackageName();
        IntentWrapper i = new IntentWrapper();
        i.Initialize("android.intent.action.VIEW", str);
        Common.StartActivity(ba.processBA != null ? ba.processBA : ba, i.getObject());
        setActivityTransition(ba, "fade_in", "fade_out");
        return "";
    }

    /**
     * Scales a bitmap down so its byte size fits the limit, keeping the aspect ratio; a bitmap
     * already within the limit is returned unchanged.
     */
    public static CanvasWrapper.BitmapWrapper limitBitmapSize(BA ba, CanvasWrapper.BitmapWrapper source, long _maxbytes) throws Exception {
        JavaObject bitmap = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), source.getObject());
        Reflection r = new Reflection();
        JavaObject sdk = new JavaObject();
        sdk.InitializeStatic("android.os.Build.VERSION");
        long numBytes = 0;
        // API 19 and later report the full allocation, API 12 to 18 the byte count, and older
        // versions are computed from row bytes times height.
        if (BA.ObjectToNumber(sdk.GetField("SDK_INT")) >= 19.0d) {
            numBytes = BA.ObjectToLongNumber(bitmap.RunMethod("getAllocationByteCount", (Object[]) Common.Null));
        } else if (BA.ObjectToNumber(sdk.GetField("SDK_INT")) >= 12.0d) {
            numBytes = BA.ObjectToLongNumber(bitmap.RunMethod("getByteCount", (Object[]) Common.Null));
        } else {
            double rowBytes = BA.ObjectToNumber(bitmap.RunMethod("getRowBytes", (Object[]) Common.Null));
            numBytes = (long) (rowBytes * source.getHeight());
        }
        // Byte size grows with area, so each side is scaled by the square root: 8,000,000 bytes
        // against a 2,000,000 limit gives factor 0.5, halving width and height and quartering the
        // bytes.
        float factor = (float) Common.Sqrt(((double) _maxbytes) / numBytes);
        // A factor of 1 or more means the bitmap fits, so no copy is made.
        if (factor < 1.0f) {
            return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) r.RunStaticMethod("android.graphics.Bitmap", "createScaledBitmap", new Object[]{source.getObject(), Integer.valueOf((int) (source.getWidth() * factor)), Integer.valueOf((int) (source.getHeight() * factor)), false}, new String[]{"android.graphics.Bitmap", "java.lang.int", "java.lang.int", "java.lang.boolean"}));
        }
        // Callers get back the same object they passed in when no scaling was needed.
        return source;
    }

    /**
     * Scales a baseline size by the screen's approximate diagonal in inches relative to 5.
     */
    public static int scaleByDensity(BA ba, int _baseline) throws Exception {
        // A 10-inch screen gives factor 2, so a baseline of 16 becomes 32; a 5-inch screen leaves
        // it unchanged.
        float factor = (float) (Common.GetDeviceLayoutValues(ba).getApproximateScreenSize() / 5.0d);
        Common.Max(Accessibility.GetUserFontScale(), 1.0d);
        return (int) (_baseline * factor);
    }

    /**
     * Sets the native view's alpha directly: 0 is fully transparent and 1 fully opaque.
     */
    public static String setViewAlpha(BA ba, B4XViewWrapper _view, float _alpha) throws Exception {
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _view.getObject())).RunMethod("setAlpha", new Object[]{Float.valueOf(_alpha)});
        return "";
    }

    /**
     * Looks up two animation resources by name in the app's R.anim class and applies them as the
     * current activity's pending transition.
     */
    public static String setActivityTransition(BA ba, String _anim1, String _anim2) throws Exception {
        Reflection r = new Reflection();
        // The package name stored on BA locates the app's generated R class, so the same code
        // resolves resources in whichever app it is built into.
        String s = BA.ObjectToString(r.GetStaticField("anywheresoftware.b4a.BA", "packageName"));
        int anim1 = (int) BA.ObjectToNumber(r.GetStaticField(s + ".R$anim", _anim1));
        int anim2 = (int) BA.ObjectToNumber(r.GetStaticField(s + ".R$anim", _anim2));
        r.Target = r.GetActivity(ba.processBA != null ? ba.processBA : ba);
        // The names passed must exist as anim resources, or the field lookups above fail before
        // this call.
        r.RunMethod4("overridePendingTransition", new Object[]{Integer.valueOf(anim1), Integer.valueOf(anim2)}, new String[]{"java.lang.int", "java.lang.int"});
        return "";
    }

    /**
     * Makes a panel clip its children to its outline, such as a rounded background; below API 21
     * nothing happens.
     */
    public static String enableClipToOutline(BA ba, PanelWrapper pnl) throws Exception {
        if (Phone.getSdkVersion() >= 21) {
            ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), pnl.getObject())).RunMethod("setClipToOutline", new Object[]{true});
        }
        return "";
    }

    public static String setCornerRadii(BA ba, ConcreteViewWrapper cvw, float radii0, float radii1, float radii2, float radii3, float radii4, float radii5, float radii6, float radii7) throws Exception {
        JavaObject db = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), cvw.getBackground());
        if (cvw.getBackground() instanceof GradientDrawable) {
            // Eight values form x/y radius pairs for each corner, clockwise from top-left. Only a
            // GradientDrawable background has a setCornerRadii method; others are left as they are.
            db.RunMethod("setCornerRadii", new Object[]{new float[]{radii0, radii1, radii2, radii3, radii4, radii5, radii6, radii7}});
        }
        return "";
    }

    /**
     * Sets the view's elevation shadow depth in pixels; below API 21 nothing happens.
     */
    public static String setViewElevation(BA ba, ConcreteViewWrapper _view, float _elevation) throws Exception {
        if (Phone.getSdkVersion() >= 21) {
            ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _view.getObject())).RunMethod("setElevation", new Object[]{Float.valueOf(_elevation)});
        }
        return "";
    }

    /**
     * Replaces the background and progress layers of a progress bar's progress drawable with the
     * given drawables.
     */
    public static String setProgressBarDrawable(BA ba, ProgressBarWrapper pgb, Object progressDrawable, Object backgroundDrawable) throws Exception {
        Reflection r = new Reflection();
        // With LEFT gravity and HORIZONTAL orientation the drawable is revealed from the left in
        // proportion to the progress level.
        Object clipDrawable = r.CreateObject2("android.graphics.drawable.ClipDrawable", new Object[]{progressDrawable, Integer.valueOf(Common.Gravity.LEFT), ClipDrawable.HORIZONTAL}, new String[]{"android.graphics.drawable.Drawable", "java.lang.int", "java.lang.int"});
        r.Target = pgb.getObject();
        // The progress drawable must be a layer drawable carrying the standard background and
        // progress ids for the replacements to apply.
        r.Target = r.RunMethod("getProgressDrawable");
        // The background layer gets the given drawable unchanged, while the progress layer gets
        // the clip wrapper built above.
        r.RunMethod4("setDrawableByLayerId", new Object[]{Integer.valueOf(android.R.id.background), backgroundDrawable}, new String[]{"java.lang.int", "android.graphics.drawable.Drawable"});
        r.RunMethod4("setDrawableByLayerId", new Object[]{r.GetStaticField("android.R$id", "progress"), clipDrawable}, new String[]{"java.lang.int", "android.graphics.drawable.Drawable"});
        return "";
    }

    public static String rotateViewY(BA ba, ConcreteViewWrapper _view, float _angle) throws Exception {
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _view.getObject())).RunMethod("setRotationY", new Object[]{Float.valueOf(_angle)});
        return "";
    }

    /**
     * Adds a text shadow with a 2 dip blur radius and zero offset, so it shows as a halo around
     * the text in the given colour.
     */
    public static String setTextShadow(BA ba, LabelWrapper label, int _color) throws Exception {
        JavaObject jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), label.getObject());
        jo.RunMethod("setShadowLayer", new Object[]{Float.valueOf((float) Common.DipToCurrent(2)), Float.valueOf((float) Common.DipToCurrent(0)), Float.valueOf((float) Common.DipToCurrent(0)), Integer.valueOf(_color)});
        return "";
    }

    /**
     * Starts the shake and returns at the first Sleep; the movement continues later on the message
     * loop.
     */
    public static void shakeView(BA ba, B4XViewWrapper _view, int _duration) throws Exception {
        new ResumableSub_ShakeView(null, ba, _view, _duration).resume(ba.processBA != null ? ba.processBA : ba, null);
    }

    /**
     * Shakes a view sideways: four moves alternate between 20 dip right and 20 dip left of its
     * starting left edge, and a fifth returns it, each taking a fifth of the duration. States: 1
     * sets up the loop over i = 1 to 4, 5 tests the bound, 3 moves and sleeps, 7 and 6 advance i
     * after waking, 4 does the final move back.
     */
    public static class ResumableSub_ShakeView extends BA.ResumableSub {
        int _delta = 0;
        int _i = 0;
        int _duration;
        int _left = 0;
        BA _ba;
        B4XViewWrapper _view;
        int limit3;
        func parent;
        int step3;

        public ResumableSub_ShakeView(func parent, BA ba, B4XViewWrapper view, int duration) {
            this.parent = parent;
            this._ba = ba;
            this._view = view;
            this._duration = duration;
        }

        @Override
        public void resume(BA ba, Object[] objArr) throws Exception {
            while (true) {
                switch (this.state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        // The original left edge is captured once so that every move is measured
                        // from it, not from the current position.
                        this._left = this._view.getLeft();
                        this._delta = Common.DipToCurrent(20);
                        break;
                    case 1:
                        // State 4 is immediately replaced by 5; the loop bound test in state 5
                        // decides between another move and the final one.
                        this.state = 4;
                        this.step3 = 1;
                        this.limit3 = 4;
                        this._i = 1;
                        this.state = 5;
                        break;
                    case 3:
                        // move to the other side and wait for the animation step
                        this.state = 6;
                        // With a 500 ms duration each move lasts 100 ms; the top, width and height
                        // are read fresh each time.
                        this._view.SetLayoutAnimated((int) (((double) this._duration) / 5.0d), this._left + this._delta, this._view.getTop(), this._view.getWidth(), this._view.getHeight());
                        // Flipping the sign makes the moves go +20, -20, +20, -20 dip about the
                        // original left edge.
                        this._delta = -this._delta;
                        Common.Sleep(this._ba, this, (int) (((double) this._duration) / 5.0d));
                        // Overwrites the 6 set above; on resume, 7 leads to 6, which advances i.
                        this.state = 7;
                        return;
                    case 4:
                        this.state = -1;
                        // Returns the view to its original left edge, making five moves of
                        // duration/5 in total, so the shake lasts about the given duration.
                        this._view.SetLayoutAnimated((int) (((double) this._duration) / 5.0d), this._left, this._view.getTop(), this._view.getWidth(), this._view.getHeight());
                        break;
                    case 5:
                        this.state = 4;
                        // The step is always 1 here, so the loop runs while i is at most 4.
                        if (this.step3 > 0 && this._i <= this.limit3) {
                            this.state = 3;
                        } else if (this.step3 < 0 && this._i >= this.limit3) {
                            this.state = 3;
                        }
                        break;
                    case 6:
                        this.state = 5;
                        this._i = this._i + this.step3;
                        break;
                    case 7:
                        this.state = 6;
                        break;
                }
            }
        }
    }

    /**
     * Opens a chooser to share a plain-text message naming the app, followed by the share link
     * held in starter.
     */
    public static String shareApp(BA ba) throws Exception {
        IntentWrapper i = new IntentWrapper();
        String str = "I suggest you download " + B4AApplication.getLabelName() + " app from Google Play Store";
        i.Initialize("android.intent.action.SEND", "");
        i.SetType("text/plain");
        i.PutExtra("android.intent.extra.TEXT", str + "\n" + starter.shareLink);
        // Wrapping in a chooser shows the app picker each time instead of allowing a default
        // target.
        i.WrapAsIntentChooser("Share with");
        Common.StartActivity(ba.processBA != null ? ba.processBA : ba, i.getObject());
        setActivityTransition(ba, "fade_in", "fade_out");
        return "";
    }

    /**
     * Instance method returning a small video thumbnail for the given file path; the platform
     * returns null when it cannot create one.
     */
    public Bitmap getThumbnail(String videoFile) {
        return ThumbnailUtils.createVideoThumbnail(videoFile, MediaStore.Images.Thumbnails.MINI_KIND);
    }

    /**
     * Has no process-level variables to initialise, so it only returns an empty string.
     */
    public static String _process_globals() throws Exception {
        return "";
    }

    /**
     * Draws the source bitmap into a 1000 by 1000 square clipped to a circle, so the output size
     * is fixed whatever the input size.
     */
    public static Bitmap getRoundBitmap(Bitmap bmp) {
        // ARGB_8888 keeps an alpha channel, so the area outside the circle stays transparent.
        Bitmap output = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Path path = new Path();
        // The centre is 499.5, the midpoint of pixels 0 to 999, and the radius 500 reaches every
        // edge of the square.
        path.addCircle((1000 - 1) / 2.0f, (1000 - 1) / 2.0f, 1000 / 2.0f, Path.Direction.CCW);
        canvas.clipPath(path);
        // The whole source is stretched to fill the square, so a non-square source is distorted
        // before the clip.
        canvas.drawBitmap(bmp, new Rect(0, 0, bmp.getWidth(), bmp.getHeight()), new Rect(0, 0, 1000, 1000), null);
        return output;
    }

    /**
     * Casts to the platform BitmapDrawable, so any other drawable type throws ClassCastException;
     * the result is a new drawable holding the round bitmap.
     */
    public static Drawable getRoundDrawable(Drawable drawable) {
        Bitmap bitmap = getRoundBitmap(((android.graphics.drawable.BitmapDrawable) drawable).getBitmap());
        return new android.graphics.drawable.BitmapDrawable(bitmap);
    }
}
