/*
 * Static helpers for screen work. One posts a notification whose large icon depends on a message
 * type. Two slide a panel into or out of view. Two render the activity's root view into a bitmap
 * that reaches the far corner of a given panel: one saves that bitmap as a JPEG and offers it
 * through a send intent, the other sets it as another panel's background. The module keeps no
 * state of its own, and every method returns an empty string.
 */
package raltemex.motoxj6;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class funcoes {
    /**
     * Single instance of the module. Its _starter field supplies the app name and the file
     * provider to _panelcapture, so it must be non-null before that method runs.
     */
    private static funcoes mostCurrent = new funcoes();
    public static Object getObject() {
        // A code module has no instance object, so any call to this method throws.
        throw new RuntimeException("Code module does not support this method.");
    }
    public Common __c = null;
    public main _main = null;
    public starter _starter = null;
    public firebasemessaging _firebasemessaging = null;
    public montar_moto _montar_moto = null;
    /**
     * Uses the builder path on API 21 and up, and NotificationWrapper on older devices. _sound and
     * _vibrate are read only on the old path; _tipo and _ticker only on the new one.
     */
    public static String  _createnotification(anywheresoftware.b4a.BA _ba,String _title,String _text,Object _intent,boolean _sound,String _ticker,boolean _vibrate,String _tipo) throws Exception{
anywheresoftware.b4a.objects.NotificationWrapper _wrapper = null;
nb6 _builder = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmplarge = null;
anywheresoftware.b4a.keywords.Common.LogImpl("511010050","CreateNotification...",anywheresoftware.b4a.keywords.Common.Colors.Blue);
if (anywheresoftware.b4a.phone.Phone.getSdkVersion()>=21) { 
_builder = new nb6();
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon64.png");
// _tipo is compared with equals on itself, so a null type throws NullPointerException before any
// notification is built.
_bmplarge = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// large icon depends on the message type
if ((_tipo).equals("sucesso")) { 
// Each icon is loaded at 256 dip per side with its aspect ratio kept. DipToCurrent scales by
// display density, so on a density of 2 the bound is 512 pixels.
_bmplarge = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"_mensagem_sucesso.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.True);
 }else if((_tipo).equals("erro")) { 
_bmplarge = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"_mensagem_erro.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.True);
 }else {
// Any type other than "sucesso" or "erro" gets the generic app icon.
_bmplarge = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon512.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.True);
 };
// Passes the process BA when there is one and the given BA otherwise, so the call works from both
// activity and service contexts. The title comes from the application label.
_builder._initialize(_ba.processBA!=null ? _ba.processBA : _ba,"default",anywheresoftware.b4a.keywords.B4AApplication.getLabelName(),_ticker)._autocancel(anywheresoftware.b4a.keywords.Common.True)._smallicon(_bmp);
_builder._color((int) (0xff2377df));
_builder._showwhen(anywheresoftware.b4a.keywords.DateTime.getNow());
_builder._largeicon(_bmplarge);
// The badge count is always 1, whatever the number of pending messages.
_builder._badgeicontype("SMALL")._number((int) (1));
// Posts with tag "tag_notificacao" and id 9, while the old path posts with id 2 and no tag.
_builder._build(_title,_text,"tag_notificacao",_intent).Notify((int) (9));
 }else {
_wrapper = new anywheresoftware.b4a.objects.NotificationWrapper();
_wrapper.Initialize();
_wrapper.setIcon("icon");
_wrapper.setVibrate(_vibrate);
_wrapper.setSound(_sound);
_wrapper.setLight(anywheresoftware.b4a.keywords.Common.True);
_wrapper.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
// SetInfoNew sets title, text and the intent to open, and it runs before Notify.
_wrapper.SetInfoNew(_ba.processBA!=null ? _ba.processBA : _ba,BA.ObjectToCharSequence(_title),BA.ObjectToCharSequence(_text),_intent);
_wrapper.Notify((int) (2));
 };
return "";
}
/**
 * Makes the panel visible and enabled, then parks its top at 100% of the screen height before
 * animating it to (0, 0) over 200 ms, so it slides up from below. On an 800 px tall screen, top
 * goes from 800 to 0.
 */
public static String  _exibir_painel(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _painel) throws Exception{
_painel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_painel.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_painel.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),_ba));
_painel.SetLayoutAnimated((int) (200),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),_ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),_ba),_painel.getWidth(),_painel.getHeight());
return "";
}
/**
 * Animates the panel back down to 100% of the screen height and disables it so it takes no
 * touches. _exibir_painel can then slide it up again from that spot.
 */
public static String  _ocultar_painel(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _painel) throws Exception{
_painel.SetLayoutAnimated((int) (200),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),_ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),_ba),_painel.getWidth(),_painel.getHeight());
_painel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_painel.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Shows a non-cancelable progress dialog while capturing. If capture or writing throws, the
 * exception leaves this method before ProgressDialogHide runs, and the dialog stays up.
 */
public static String  _panelcapture(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.agraham.reflection.Reflection _cr = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cnv = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect = null;
String _imagename = "";
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.objects.IntentWrapper _i1 = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(_ba,BA.ObjectToCharSequence("Salvando receita para o envio, Aguarde por favor!"),anywheresoftware.b4a.keywords.Common.False);
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_cr = new anywheresoftware.b4a.agraham.reflection.Reflection();
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_cnv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// draw the activity's root view group onto the bitmap through its native canvas
_r.Target = (Object)(_r.GetActivityBA((_ba.processBA==null?_ba:_ba.processBA)));
// "vg" on the activity BA is the root view group; calling draw on it renders the whole view
// hierarchy onto the canvas.
_r.Target = _r.GetField("vg");
// The bitmap runs from the origin to the panel's right and bottom edges. For example, left 10,
// width 300, top 50 and height 400 give a 310 x 450 bitmap.
_bmp.InitializeMutable((int) (_panel.getLeft()+_panel.getWidth()),(int) (_panel.getTop()+_panel.getHeight()));
_cnv.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
_cr.Target = (Object)(_cnv);
_cr.Target = _cr.GetField("canvas");
_r.RunMethod4("draw",new Object[]{_cr.Target},new String[]{"android.graphics.Canvas"});
_cnv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cnv.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
_rect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_rect.Initialize((int) (_panel.getLeft()),(int) (_panel.getTop()),(int) (_panel.getLeft()+_panel.getWidth()),(int) (_panel.getTop()+_panel.getHeight()));
_cnv.DrawBitmap((android.graphics.Bitmap)(_bmp.getObject()),(android.graphics.Rect)(_rect.getObject()),(android.graphics.Rect)(_rect.getObject()));
// The file name is the app name from the starter module plus ".jpg".
_imagename = mostCurrent._starter._nome_app+".jpg";
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// The append flag is False, so each capture overwrites the previous file in the provider's shared
// folder.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent._starter._provider._sharedfolder,_imagename,anywheresoftware.b4a.keywords.Common.False);
// Compressed as JPEG at quality 100 straight into the open stream, which is closed right after.
_bmp.WriteToStream(_out.getObject(),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
_out.Close();
// Drops the local reference by wrapping a null bitmap.
_bmp = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("510747943","Compartilhar",0);
// Errors while building or starting the share intent are recorded as the last exception and shown
// as a toast, so the caller never sees them.
try {
_i1 = new anywheresoftware.b4a.objects.IntentWrapper();
_i1.Initialize(_i1.ACTION_SEND,"");
_i1.SetType("image/*");
// The URI comes from the same provider whose shared folder received the file, so the receiving app
// can resolve it.
_i1.PutExtra("android.intent.extra.STREAM",(Object)(mostCurrent._starter._provider._getfileuri(_imagename)));
// grant read permission on the shared file URI
_i1.setFlags((int) (1));
anywheresoftware.b4a.keywords.Common.StartActivity((_ba.processBA==null?_ba:_ba.processBA),(Object)(_i1.getObject()));
 } 
       catch (Exception e) {
			(_ba.processBA!=null ? _ba.processBA : _ba).setLastException(e);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Erro ao compartilhar aplicativo"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Same capture as _panelcapture, but nothing is written to disk. The bitmap becomes _panel2's
 * background, and _panel2 animates to (0, 0) over 300 ms.
 */
public static String  _panelcapture2(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panel,anywheresoftware.b4a.objects.PanelWrapper _panel2) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.agraham.reflection.Reflection _cr = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cnv = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(_ba,BA.ObjectToCharSequence("Carregando, Aguarde por favor!"),anywheresoftware.b4a.keywords.Common.False);
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_cr = new anywheresoftware.b4a.agraham.reflection.Reflection();
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_cnv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// draw the activity's root view group onto the bitmap through its native canvas
_r.Target = (Object)(_r.GetActivityBA((_ba.processBA==null?_ba:_ba.processBA)));
_r.Target = _r.GetField("vg");
_bmp.InitializeMutable((int) (_panel.getLeft()+_panel.getWidth()),(int) (_panel.getTop()+_panel.getHeight()));
_cnv.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
_cr.Target = (Object)(_cnv);
_cr.Target = _cr.GetField("canvas");
_r.RunMethod4("draw",new Object[]{_cr.Target},new String[]{"android.graphics.Canvas"});
_cnv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cnv.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
_rect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_rect.Initialize((int) (_panel.getLeft()),(int) (_panel.getTop()),(int) (_panel.getLeft()+_panel.getWidth()),(int) (_panel.getTop()+_panel.getHeight()));
_cnv.DrawBitmap((android.graphics.Bitmap)(_bmp.getObject()),(android.graphics.Rect)(_rect.getObject()),(android.graphics.Rect)(_rect.getObject()));
// The bitmap still holds everything from the origin to the panel's far corner, not only the
// panel's own area.
_panel2.SetBackgroundImageNew((android.graphics.Bitmap)(_bmp.getObject()));
_panel2.SetLayoutAnimated((int) (300),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),_ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),_ba),_panel2.getWidth(),_panel2.getHeight());
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * The module declares no process globals, so this initializer does nothing.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
