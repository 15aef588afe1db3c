/*
 * Provides two helpers for a full-screen activity: one reads the display's real pixel size and
 * density scale, and the other reapplies system UI visibility flags when the window regains focus.
 * The focus handler runs as a resumable state machine, so it can pause 300 ms through Common.Sleep
 * and then continue through the same resume method.
 */
package learn.numbers.letters;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

public class immersive {
	private static immersive mostCurrent = new immersive();
	public Common __c = null;
public main _main = null;
public starter _starter = null;
public func _func = null;
public httputils2service _httputils2service = null;
public global _global = null;

public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}

public static String _process_globals() throws Exception{
return "";
}

/**
 * On SDK versions below 17 no field is set, so callers get a LayoutValues in its default state.
 */
public static LayoutValues _getlayoutvalues(BA ba) throws Exception{
LayoutValues _lv = new LayoutValues();
Phone _phone = new Phone();
if (_phone.getSdkVersion()>=17) { 
JavaObject _jo = new JavaObject();
_jo.InitializeContext(ba.processBA != null ? ba.processBA : ba);
// the default display of the window service, queried for its real size
JavaObject _no = new JavaObject();
_no = (JavaObject)(AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (_jo.RunMethodJO("getSystemService",new Object[]{((Object)("window"))}).RunMethod("getDefaultDisplay",(Object[]) Common.Null))));
JavaObject _po = new JavaObject();
_po.InitializeNewInstance("android.graphics.Point",(Object[]) Common.Null);
// getRealSize fills the Point in place, so x and y are read from it afterwards.
_no.RunMethod("getRealSize",new Object[]{(_po.getObject())});
_lv.Width = (int) (BA.ObjectToNumber(_po.GetField("x")));
_lv.Height = (int) (BA.ObjectToNumber(_po.GetField("y")));
// Scale is the pixel count for 100 dip divided by 100; for example, 200 pixels gives a scale of
// 2.0.
_lv.Scale = (float) ((Common.DipToCurrent((int) (100)))/(double)100);
 };
return _lv;
}

public static void  _activity_windowfocuschanged(BA ba, boolean _hasfocus, anywheresoftware.b4a.objects.ActivityWrapper _act,int _mode) throws Exception{
ResumableSub_Activity_WindowFocusChanged rsub = new ResumableSub_Activity_WindowFocusChanged(null,ba,_hasfocus,_act,_mode);
// The first resume runs until the sleep and returns; the rest finishes later.
rsub.resume(ba.processBA != null ? ba.processBA : ba, null);
}
public static class ResumableSub_Activity_WindowFocusChanged extends BA.ResumableSub {
public ResumableSub_Activity_WindowFocusChanged(learn.numbers.letters.immersive parent,BA ba, boolean _hasfocus, anywheresoftware.b4a.objects.ActivityWrapper _act,int _mode) {
this.parent = parent;
this._ba = ba;
this._hasfocus = _hasfocus;
this._act = _act;
this._mode = _mode;
}
learn.numbers.letters.immersive parent;
BA _ba;
boolean _hasfocus;
anywheresoftware.b4a.objects.ActivityWrapper _act;
int _mode;
JavaObject _jo = null;

@Override
public void resume(final BA ba, Object[] result) throws Exception {

    while (true) {
        try {
        switch (state) {
            case -1:
{
return;
}

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
// Without focus, the state jumps to 10 and the sub ends without touching any flags.
if (_hasfocus) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
// With catchState 8, an exception in the guarded steps moves to state 8 and is recorded rather
// than rethrown.
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _act.getObject());
// wait before applying the UI visibility flags
Common.Sleep(_ba,this,300);
this.state = 11;
// Sleep later calls resume again, which continues at state 11.
return;
case 11:
this.state = 9;
_jo.RunMethod("setSystemUiVisibility",new Object[]{(Object)(_mode)});
 if (true) break;

case 8:
this.state = 9;
this.catchState = 0;
 if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
if (true) break;

case 10:
this.state = -1;
;
if (true) break;

            }
        } catch (Exception e) {
            // Outside the guarded steps catchState is 0, so exceptions reach the caller.
            if (catchState == 0) {
                throw e;
            }
            state = catchState;
            (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
        }
        }
    }
}
}
