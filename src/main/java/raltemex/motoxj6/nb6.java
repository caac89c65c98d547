/*
 * Wraps a platform Notification.Builder tied to one channel. _initialize must come first: it
 * registers the channel with the notification manager and creates the builder on that channel id.
 * Every other method writes into that same builder and returns this, which allows chaining. _build
 * adds the title, the text and a tap intent, then turns the current settings into a notification.
 * Because the builder is kept, a later _build reuses every setting made before it.
 */
package raltemex.motoxj6;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Notification builder. Each setter returns the builder, so calls can be chained; _build gives the notification that
 * Notify posts.
 */
public class nb6 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "raltemex.motoxj6.nb6");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Null until _initialize runs, so every setter requires _initialize to have been called first.
 */
public Notification.Builder _nbuilder = null;
public String  _class_globals() throws Exception{
_nbuilder = null;
return "";
}
/**
 * Creates the channel (id, name, importance "MIN", "LOW", "DEFAULT" or "HIGH"; any other text gives the default) and
 * the builder on it.
 */
public nb6  _initialize(BA _ba,String _channelid,String _channelname,String _importance) throws Exception{
innerInitialize(_ba);
// Stays at the default importance when the text matches none of the cases below.
int _level = NotificationManager.IMPORTANCE_DEFAULT;
// switchObjectToInt gives the index of the matching string. For example, "LOW" gives 1, which
// selects IMPORTANCE_LOW; "DEFAULT" matches nothing, so the default level from above is kept.
switch (BA.switchObjectToInt(_importance,"MIN","LOW","HIGH")) {
case 0:
_level = NotificationManager.IMPORTANCE_MIN;
 break;
case 1:
_level = NotificationManager.IMPORTANCE_LOW;
 break;
case 2:
_level = NotificationManager.IMPORTANCE_HIGH;
 break;
}
((NotificationManager) ba.context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(new NotificationChannel(_channelid,_channelname,_level));
_nbuilder = new Notification.Builder(ba.context,_channelid);
return this;
}
public nb6  _autocancel(boolean _value) throws Exception{
_nbuilder.setAutoCancel(_value);
return this;
}
public nb6  _smallicon(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon) throws Exception{
// The bitmap is wrapped in an Icon because this builder call takes an Icon and not a Bitmap.
_nbuilder.setSmallIcon(Icon.createWithBitmap(_icon.getObject()));
return this;
}
public nb6  _largeicon(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon) throws Exception{
_nbuilder.setLargeIcon(_icon.getObject());
return this;
}
public nb6  _color(int _clr) throws Exception{
_nbuilder.setColor(_clr);
return this;
}
public nb6  _showwhen(long _time) throws Exception{
// The timestamp is shown, and its value is milliseconds since the epoch.
_nbuilder.setShowWhen(anywheresoftware.b4a.keywords.Common.True).setWhen(_time);
return this;
}
/**
 * "SMALL" or "LARGE"; any other text shows no badge icon.
 */
public nb6  _badgeicontype(String _badgetype) throws Exception{
// The comparisons are case-sensitive, so for example "small" gives BADGE_ICON_NONE.
_nbuilder.setBadgeIconType(_badgetype.equals("SMALL") ? Notification.BADGE_ICON_SMALL : _badgetype.equals("LARGE") ? Notification.BADGE_ICON_LARGE : Notification.BADGE_ICON_NONE);
return this;
}
public nb6  _number(int _n) throws Exception{
_nbuilder.setNumber(_n);
return this;
}
/**
 * A tap on the notification opens the given activity module, with the tag in the intent's extra "Notification_Tag".
 */
public anywheresoftware.b4a.objects.NotificationWrapper  _build(String _title,String _text,String _tag,Object _activity) throws Exception{
// _activity must be a Class object for an activity; the cast fails on anything else.
Intent _in = new Intent(ba.context,(Class<?>) _activity);
_in.putExtra("Notification_Tag",_tag);
_nbuilder.setContentTitle(_title).setContentText(_text);
// Request code 0 with FLAG_UPDATE_CURRENT means every notification built for the same activity
// shares one PendingIntent. The newest tag therefore replaces the extras seen by notifications
// already posted. FLAG_IMMUTABLE stops the receiving side from changing the intent.
_nbuilder.setContentIntent(PendingIntent.getActivity(ba.context,0,_in,PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
anywheresoftware.b4a.objects.NotificationWrapper _nw = new anywheresoftware.b4a.objects.NotificationWrapper();
// build() copies the current settings; later setter calls don't change this notification.
_nw.setObject(_nbuilder.build());
return _nw;
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
