/*
 * Builds a slide-in side drawer inside a parent view and tracks whether it is open. _initialize
 * must run first: it creates the three panels and adds them in a fixed order (centre, cover,
 * left), so the left panel draws above the cover and the cover above the centre content.
 * _setleftopen is the one place that changes the open state; it moves the left panel by animation
 * and shows or hides the cover. A click on the cover reaches _dark_click through the "dark" event
 * prefix and closes the drawer, and callers fill the panels that the getters hand out.
 */
package raltemex.motoxj6;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * A side drawer: the centre panel fills the parent; the left panel, as tall as the parent, waits off screen to the left
 * and slides in over a darkening cover, which closes the drawer when touched.
 */
public class b4xdrawer extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance; the first instance loads it by reflection and
     * later ones reuse it.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is made once per instance, but class_globals is raised on every call, so each
        // _initialize begins from newly created panel wrappers.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "raltemex.motoxj6.b4xdrawer");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public Object _mcallback = null;
public String _meventname = "";
public anywheresoftware.b4a.objects.B4XViewWrapper _mbase = null;
public anywheresoftware.b4a.objects.PanelWrapper _mcenterpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _mdarkpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _mleftpanel = null;
public int _mleftwidth = 0;
public boolean _mleftopen = false;
public String  _class_globals() throws Exception{
_mcallback = new Object();
_meventname = "";
_mbase = new anywheresoftware.b4a.objects.B4XViewWrapper();
_mcenterpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_mdarkpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_mleftpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_mleftwidth = 0;
_mleftopen = false;
return "";
}
/**
 * Adds the three panels to the parent: the centre panel over all of it, the cover (hidden) and the left panel at
 * -leftWidth.
 */
public String  _initialize(BA _ba,Object _callback,String _eventname,anywheresoftware.b4a.objects.B4XViewWrapper _parent,int _leftwidth) throws Exception{
innerInitialize(_ba);
_mcallback = _callback;
_meventname = _eventname;
_mbase = _parent;
_mleftwidth = _leftwidth;
_mcenterpanel.Initialize(ba,"");
// Sizes are read from the parent at this moment and passed as fixed numbers, so the panels keep
// these bounds if the parent is resized later.
_mbase.AddView((android.view.View)(_mcenterpanel.getObject()),(int) (0),(int) (0),_mbase.getWidth(),_mbase.getHeight());
// The "dark" prefix links this panel's click event to _dark_click.
_mdarkpanel.Initialize(ba,"dark");
_mdarkpanel.setColor((int) (0x99000000));
// Hidden until the drawer opens, so while the drawer is closed touches reach the centre panel and
// not the cover.
_mdarkpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_mbase.AddView((android.view.View)(_mdarkpanel.getObject()),(int) (0),(int) (0),_mbase.getWidth(),_mbase.getHeight());
_mleftpanel.Initialize(ba,"");
_mleftpanel.setColor((int) (0xff263238));
// Touches on the open drawer stay in it and do not reach the cover below.
_mleftpanel.getObject().setClickable(anywheresoftware.b4a.keywords.Common.True);
// The panel's right edge sits at x = 0. For example, with leftWidth 540 it spans -540..0 and stays
// fully off screen until it is opened.
_mbase.AddView((android.view.View)(_mleftpanel.getObject()),(int) (-_mleftwidth),(int) (0),_mleftwidth,_mbase.getHeight());
return "";
}
/**
 * Handler for a click on the cover; closing goes through _setleftopen so the state flag and the
 * cover stay in step.
 */
public String  _dark_click() throws Exception{
_setleftopen(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Each call wraps the same underlying view in a new wrapper, so anything added through the result
 * lands on the drawer's own panel.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper  _getcenterpanel() throws Exception{
return (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_mcenterpanel.getObject()));
}
public anywheresoftware.b4a.objects.B4XViewWrapper  _getleftpanel() throws Exception{
return (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_mleftpanel.getObject()));
}
public boolean  _getleftopen() throws Exception{
return _mleftopen;
}
/**
 * Opening shows the cover and slides the left panel to 0; closing slides it back to -leftWidth and hides the cover.
 */
public String  _setleftopen(boolean _b) throws Exception{
// Asking for the current state changes nothing; this avoids restarting the slide or toggling the
// cover a second time.
if (_b==_mleftopen) { 
return "";};
_mleftopen = _b;
// The cover changes at once while the slide takes 200 ms, so on closing the cover is gone before
// the panel has left the screen.
_mdarkpanel.setVisible(_b);
if (_b) { 
// Width and current height stay the same; only x moves, from -leftWidth to 0.
_mleftpanel.SetLayoutAnimated((int) (200),(int) (0),(int) (0),_mleftwidth,_mleftpanel.getHeight());
 }else {
_mleftpanel.SetLayoutAnimated((int) (200),(int) (-_mleftwidth),(int) (0),_mleftwidth,_mleftpanel.getHeight());
 };
return "";
}
/**
 * Records the sender for the current thread and always answers SubNotFound; no sub is served
 * through this path.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
