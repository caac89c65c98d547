/*
 * Runs the main screen on Android through the B4A runtime. The lifecycle overrides build one
 * process-wide BA and one BA per activity, wait for the first layout pass, then raise the create,
 * resume, pause, key and permission events that the underscored static handlers below receive.
 * Those handlers share state through mostCurrent, so they reach views as mostCurrent._x, which
 * works only while an instance is current. A 4-second splash timer hands off to interstitial ads,
 * a side drawer swaps spec text or a photo list into a scroll view, and a rewarded video gates
 * setting the bundled engine sound as ringtone. Ads are skipped whenever the starter's no-ads file
 * exists in the internal folder.
 */
package raltemex.motoxj6;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import java.lang.ref.WeakReference;

public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. Every static
	 * handler reaches its views through it, so those handlers depend on it being non-null.
	 */
	public static main mostCurrent;
	/**
	 * Reset to false by each onCreate and set by WaitForLayout once the layout has a width. A poll
	 * that is still posted then returns without running afterFirstLayout a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised, and is passed to
	 * it as firstTime.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the five process-global initializers run once per
     * process, not once per activity instance.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built by the first onCreate of the process and reused by every later instance. Event
	 * dispatch, hooks and the paused flag all go through it.
	 */
	public static BA processBA;
	/**
	 * Built in afterFirstLayout, so it is null from onCreate until the first layout pass. onResume
	 * relies on that null to leave the first resume to afterFirstLayout.
	 */
	BA activityBA;
    anywheresoftware.b4a.objects.ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it,
     * so at most one stale instance lingers.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the instance current and does not
     * mark the process BA as paused.
     */
    public static boolean dontPause;
    /**
     * Cache of whether an activity_keyup handler exists. Null means it has not been looked up yet,
     * so the lookup happens once on the first key release.
     */
    private Boolean onKeyUpSubExist = null;
    private Boolean onKeySubExist = null;
    /**
     * Process-global and built in _process_globals, so the ringtone manager outlives activity
     * instances.
     */
    public static anywheresoftware.b4a.phone.RingtoneManagerWrapper _rm = null;
/**
 * Process-global splash timer, built in _process_globals and started by _activity_create.
 */
public static anywheresoftware.b4a.objects.Timer _timersplash = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _bannerad = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _iad = null;
public raltemex.motoxj6.rewardedvideoad _rad = null;
/**
 * True while a video has been asked for but is not loaded yet. _rad_receivead shows the video and
 * clears the flag; a failed load also clears it.
 */
public static boolean _video_pedido = false;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mp = null;
public raltemex.motoxj6.b4xdrawer _drawer = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_splash = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_ouvir_som = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_ouvir_som = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_titulo = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_webview = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webview = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_titulo2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_remover_ads = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_remover_ads = null;
public anywheresoftware.b4a.objects.PanelWrapper _pn_avaliar_preto = null;
public anywheresoftware.b4a.objects.PanelWrapper _pn_permissoes_preto = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_texto = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv_texto = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_menu2 = null;
public raltemex.motoxj6.starter _starter = null;
public raltemex.motoxj6.firebasemessaging _firebasemessaging = null;
public raltemex.motoxj6.montar_moto _montar_moto = null;
public raltemex.motoxj6.funcoes _funcoes = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Only the first instance in a process builds processBA, loads its sub table and sets the
		// layout scale from the display density. A later instance instead finishes the previous
		// paused one if it is still alive and is not this instance.
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "raltemex.motoxj6", "raltemex.motoxj6.main");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Events count as paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires window features to be requested before setContentView, which is why
		// this comes before the layout is set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		
        // Drops the link to the last activity BA until afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout poll is posted here only when the starter helper's startFromActivity returns
        // true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width. It then pins the layout params
	 * to the measured size and calls afterFirstLayout on the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// mostCurrent is null when the activity paused before its first layout finished, and
			// then the poll stops.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the root to its measured size before any layout file is loaded into it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current during the wait; only that one goes on to
        // create.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "raltemex.motoxj6", "raltemex.motoxj6.main");
        
        // Weak reference, so the process BA does not keep this activity alive after it is
        // destroyed.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the shared view id counter before this instance makes its views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode gets an extra SHELL event on the first create and a CREATE event with the
        // module objects, after which the activity wrapper is rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "raltemex.motoxj6.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run only once. Activity globals are rebuilt for every instance, so fresh
        // view wrappers exist before activity_create loads layouts into them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // isFirst is true only for the first create in the process. That is what makes
        // _activity_create write the INICIOU_MANAGER setting only once.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create event may end with another instance current. In that case resume is left to
		// that instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Refreshes the options menu by reflection so that items added during create appear. A
        // failure only prints a stack trace and startup goes on.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Items are stored lazily and only become real menu entries in onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Turns on the action bar home button only when an activity_actionbarhomeclick handler
            // exists. Because the call goes through reflection inside a catch, a missing ActionBar
            // class only prints a trace.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
            // A hook that returns true takes over the whole menu, and the stored items are not
            // added.
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;
		// Returning false when no items were added means Android shows no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar are passed to setShowAsAction by reflection, so this
                    // compiles and runs on any API level.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Each item raises the lower-cased event name plus _click, with the item title as the
            // sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the home button is handled here, by raising activity_actionbarhomeclick. Other items
    // use their own click listeners set in onCreateOptionsMenu.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Lets a hook adjust the menu; the menu is always shown, whatever the hook returns.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * Focus changes are forwarded only when an activity_windowfocuschanged handler exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Listener created per menu item. It raises the stored event name on the UI thread and always
	 * reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Passed as the module reference when this activity starts or is the event target, as in the
     * drawer and rewarded-ad initialization.
     */
    public static Class<?> getObject() {
		return main.class;
	}
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key before any B4A handler sees it.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        // The existence check runs once, and the result is cached in the Boolean field.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and up, back is handled on a later message and reported as consumed at
            // once, so the handler's answer does not reach Android. Other keys are handled now and
            // fall through to the default when they are not consumed.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress either on a posted message, using kc, or directly through
	 * runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// Null or true means consumed. False on the back key finishes the activity here; false
			// on other keys returns false so onKeyDown uses the default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key release.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// As with key presses, null or true from activity_keyup consumes the release; false
			// falls through to the default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it instead of the launch intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when pause comes before the first layout finished, so there is no
        // created state to pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the instance stops being current, so static handlers can no
        // longer reach its views.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only a pause without finishing is recorded, so a later onCreate can finish this
        // instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance is no longer a candidate for being finished by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is raised on a later message, not from inside onResume itself.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly and raises activity_resume only if that instance is still current
     * when the message runs. A pause or a new instance in between makes it skip.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    if (mc != mostCurrent)
		        return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// processBA handles the result before the hook runs. The hook gets the two codes but not
		// the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals sub, _globals, which creates fresh view and ad wrappers for this
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String[] permissions, int[] grantResults) {
    // Raises one activity_permissionresult per permission. The boolean is true when that
    // permission's grant code is 0, and the events go through the cross-thread path.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}

/**
 * True when this activity or montar_moto has a current instance. For this activity that holds from
 * onCreate or onResume until onPause clears mostCurrent.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (montar_moto.mostCurrent != null);
return vis;}

	/**
	 * Runs the process-global initializers of this module and of four other modules once per
	 * process. Any checked exception is rethrown wrapped in a RuntimeException.
	 */
	public static void initializeProcessGlobals() {
		if (!processGlobalsRun) {
			processGlobalsRun = true;
			try {
				_process_globals();
				starter._process_globals();
				firebasemessaging._process_globals();
				montar_moto._process_globals();
				funcoes._process_globals();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}
/**
 * Opens the drawer's left panel only when it is closed.
 */
public static String  _abrir_menu_lateral() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._drawer._getleftopen())) { 
mostCurrent._drawer._setleftopen(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("5131073","========================================Activity_Create====================================================",0);
// The splash stays up for 4000 ms unless _iad_receivead calls the tick earlier.
_timersplash.Initialize(processBA,"timersplash",(long) (4000));
_timersplash.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The drawer is built on the activity root with a left panel 75% of the screen width; on a 1080 px
// wide screen that is 810 px.
mostCurrent._drawer._initialize(mostCurrent.activityBA,getObject(),"Drawer",(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(mostCurrent._activity.getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA));
// The layouts load before the ads start, because _inicia_variaveis_propaganda changes views from
// them, such as img_remover_ads.
mostCurrent._drawer._getcenterpanel().LoadLayout("tela_inicial",mostCurrent.activityBA);
mostCurrent._drawer._getleftpanel().LoadLayout("tela_menu_lateral",mostCurrent.activityBA);
_inicia_variaveis_propaganda();
// The INICIOU_MANAGER setting is written only on the first create of a process.
if (_firsttime) { 
starter._cfg.SetString("INICIOU_MANAGER",BA.ObjectToString("NÃO"));
 };
return "";
}
/**
 * Back press handler for the rating panel. A True result consumes the key.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _result = false;
_result = anywheresoftware.b4a.keywords.Common.False;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// The panel counts as shown when its top is above the bottom edge, that is, less than 100% of the
// screen height. When hidden it sits at 100%y.
if (mostCurrent._pn_avaliar_preto.getTop()<anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_bt_avaliar_fechar_click();
 }else if(starter._cfg.GetString("AVALIADO").equals(BA.ObjectToString("SIM"))==anywheresoftware.b4a.keywords.Common.False && mostCurrent._pn_avaliar_preto.getTop()>=anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
mostCurrent._pn_avaliar_preto.SetLayoutAnimated((int) (300),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),mostCurrent._pn_avaliar_preto.getWidth(),mostCurrent._pn_avaliar_preto.getHeight());
// Only the branch that slides the panel in returns True. Any False return lets
// HandleKeyDelayed.runDirectly finish the activity on back.
_result = anywheresoftware.b4a.keywords.Common.True;
 };
 };
return _result;
}
/**
 * Stops the engine sound when the activity pauses.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
try {
if (mostCurrent._mp.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._mp.IsPlaying()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._mp.Stop();
 };
// Resets the label so the next tap in _pnl_ouvir_som_click starts the sound again, since that
// method decides what to do from the label text.
mostCurrent._lbl_ouvir_som.setText(BA.ObjectToCharSequence("ACELERAR"));
 };
 } 
       catch (Exception e9) {
			// A failure is stored as the last exception and logged, and pause goes on.
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("5262151",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("54653057","Activity_PermissionResult...",0);
anywheresoftware.b4a.keywords.Common.LogImpl("54653058","Permission:"+_permission,0);
anywheresoftware.b4a.keywords.Common.LogImpl("54653059","Result:"+BA.ObjectToString(_result),0);
// Only the read-storage result moves the panel; results for other permissions are only logged.
if ((_permission).equals(starter._rp.PERMISSION_READ_EXTERNAL_STORAGE)) { 
if (_result==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.LogImpl("54653063","permitido",0);
// Granted: the permission panel slides down to 100% of screen height, off screen.
mostCurrent._pn_permissoes_preto.SetLayoutAnimated((int) (250),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._pn_permissoes_preto.getWidth(),mostCurrent._pn_permissoes_preto.getHeight());
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("54653066","sem permissão",0);
// Denied: the panel slides to the top and covers the screen again.
mostCurrent._pn_permissoes_preto.SetLayoutAnimated((int) (250),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),mostCurrent._pn_permissoes_preto.getWidth(),mostCurrent._pn_permissoes_preto.getHeight());
 };
 };
return "";
}
public static String  _activity_resume() throws Exception{
// The screen orientation is set again on every resume.
anywheresoftware.b4a.phone.Phone.SetScreenOrientation(processBA,(int) (1));
return "";
}
/**
 * Appends one asset image below whatever is already in the scroll panel. The height is scaled from
 * the given width and height, and the panel's height grows to match.
 */
public static String  _adicionar_imagem(String _nome_imagem,int _largura,int _altura) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
int _nova_altura = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("53604481","adicionar_imagem: "+_nome_imagem,0);
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
anywheresoftware.b4a.keywords.Common.LogImpl("53604483","0",0);
if (anywheresoftware.b4a.keywords.Common.Not(_img.IsInitialized())) { 
_img.Initialize(mostCurrent.activityBA,"im_moto");
 };
anywheresoftware.b4a.keywords.Common.LogImpl("53604485","1",0);
// FILL gravity stretches the bitmap to the view, whose height is computed below from the given
// size.
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
anywheresoftware.b4a.keywords.Common.LogImpl("53604487","2",0);
_img.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_nome_imagem).getObject()));
anywheresoftware.b4a.keywords.Common.LogImpl("53604489","3",0);
// The tag keeps the asset file name on the view.
_img.setTag((Object)(_nome_imagem));
anywheresoftware.b4a.keywords.Common.LogImpl("53604491","4",0);
// height that keeps the image's aspect ratio at full screen width
_nova_altura = (int) (((double)((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*_altura))/(double)_largura));
anywheresoftware.b4a.keywords.Common.LogImpl("53604496","largura: "+BA.NumberToString(_largura),0);
anywheresoftware.b4a.keywords.Common.LogImpl("53604497","altura: "+BA.NumberToString(_altura),0);
anywheresoftware.b4a.keywords.Common.LogImpl("53604498","nova_altura: "+BA.NumberToString(_nova_altura),0);
// Each image goes 10 dip below the panel's current height, across the full width. The panel then
// grows by the image height plus 10 dip, so the next call stacks below it. At 1080 px and density
// 3, a 1024 x 500 image gets a height of 1080*500/1024 = 527 and a top of 30 on an empty panel,
// leaving the panel at 557.
mostCurrent._sv_texto.getPanel().AddView((android.view.View)(_img.getObject()),(int) (0),mostCurrent._sv_texto.getPanel().getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_nova_altura);
mostCurrent._sv_texto.getPanel().setHeight(mostCurrent._sv_texto.getPanel().getHeight()+_nova_altura+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
return "";
}
public static String  _avaliar() throws Exception{
String _myurl = "";
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_myurl = "market://details?id="+starter._package;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,_myurl);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
public static String  _avaliar_email(String _avaliacao) throws Exception{
anywheresoftware.b4a.phone.Phone.Email _email = null;
// AVALIADO is set before the mail app opens, so the back key no longer brings up the rating panel.
starter._cfg.SetString("AVALIADO",BA.ObjectToString("SIM"));
_email = new anywheresoftware.b4a.phone.Phone.Email();
_email.To.Add("feedback@mail.example");
// The subject and body carry the app name, the rating word and the installed version name.
_email.Subject = starter._nome_app+" - Avaliação: "+_avaliacao;
_email.Body = "Olá, Minha avaliação sobre o aplicativo "+starter._nome_app+", versão: "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+".\n\nAVALIAÇÃO: "+_avaliacao+"!\n\nPelo(s) motivo(s): ";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_email.GetIntent()));
// Closes the rating panel after handing off to the mail app.
_bt_avaliar_fechar_click();
return "";
}
public static String  _avaliar_playstore() throws Exception{
// Marks the app as rated, opens the store page, then closes the panel.
starter._cfg.SetString("AVALIADO",BA.ObjectToString("SIM"));
_avaliar();
_bt_avaliar_fechar_click();
return "";
}
/**
 * The banner callbacks below only log, in blue.
 */
public static String  _bannerad_adscreendismissed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("51376257","BannerAd_AdScreenDismissed",anywheresoftware.b4a.keywords.Common.Colors.Blue);
return "";
}
public static String  _bannerad_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("51310721","BannerAd_FailedToReceiveAd:"+"Error Code: "+_errorcode,anywheresoftware.b4a.keywords.Common.Colors.Blue);
return "";
}
public static String  _bannerad_presentscreen() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("51441793","BannerAd_PresentScreen",anywheresoftware.b4a.keywords.Common.Colors.Blue);
return "";
}
public static String  _bannerad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("51245185","BannerAd_ReceiveAd",anywheresoftware.b4a.keywords.Common.Colors.Blue);
return "";
}
/**
 * Slides the panel down to 100% of screen height, off screen, over 500 ms. _activity_keypress
 * treats that position as hidden.
 */
public static String  _bt_avaliar_fechar_click() throws Exception{
mostCurrent._pn_avaliar_preto.SetLayoutAnimated((int) (500),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._pn_avaliar_preto.getWidth(),mostCurrent._pn_avaliar_preto.getHeight());
return "";
}
public static String  _bt_permissoes_fechar_click() throws Exception{
// Finishes the activity and then exits the whole process.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
public static String  _btn_menu_01_click() throws Exception{
_fechar_menu_lateral();
// Entry 01 clears the page title and hides the content panel through funcoes.
mostCurrent._lbl_titulo2.setText(BA.ObjectToCharSequence(""));
funcoes._ocultar_painel(mostCurrent.activityBA,mostCurrent._pnl_webview);
return "";
}
public static String  _btn_menu_02_click() throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
_fechar_menu_lateral();
mostCurrent._lbl_titulo2.setText(BA.ObjectToCharSequence("MOTOR"));
mostCurrent._lbl_texto.setText(BA.ObjectToCharSequence("\n"+"Tipo: 4 tempos, DOHC, refrigeração líquida"+anywheresoftware.b4a.keywords.Common.CRLF+"\t"+anywheresoftware.b4a.keywords.Common.CRLF+"Quantidade de cilindros: 4 cilindros"+anywheresoftware.b4a.keywords.Common.CRLF+"\t"+anywheresoftware.b4a.keywords.Common.CRLF+"Cilindrada real: 600 cc"+anywheresoftware.b4a.keywords.Common.CRLF+"\t"+anywheresoftware.b4a.keywords.Common.CRLF+"Diâmetro x curso: 65,5 x 44,5 mm"+anywheresoftware.b4a.keywords.Common.CRLF+"\t"+anywheresoftware.b4a.keywords.Common.CRLF+"Taxa de compressão: 12,2 : 1"+anywheresoftware.b4a.keywords.Common.CRLF+"\t"+anywheresoftware.b4a.keywords.Common.CRLF+"Potência máxima:77,5cv a 10.000 rpm"+anywheresoftware.b4a.keywords.Common.CRLF+"\t"+anywheresoftware.b4a.keywords.Common.CRLF+"Torque máximo: 6,08 Kgf.m a 8.500 rpm"+anywheresoftware.b4a.keywords.Common.CRLF+"\t"+anywheresoftware.b4a.keywords.Common.CRLF+"Sistema de lubrificação: Cárter úmido"+anywheresoftware.b4a.keywords.Common.CRLF+"\t"+anywheresoftware.b4a.keywords.Common.CRLF+"Alimentação: Injeção Eletrônica"+anywheresoftware.b4a.keywords.Common.CRLF+"\t"+anywheresoftware.b4a.keywords.Common.CRLF+"Embreagem: Úmida, disco múltiplo com mola helicoidal"+anywheresoftware.b4a.keywords.Common.CRLF+"\t"+anywheresoftware.b4a.keywords.Common.CRLF+"Câmbio: 6 velocidades, engrenagem constante"+anywheresoftware.b4a.keywords.Common.CRLF+"\t"+anywheresoftware.b4a.keywords.Common.CRLF+"Sistema de ignição: TCI"+anywheresoftware.b4a.keywords.Common.CRLF+"\t"+anywheresoftware.b4a.keywords.Common.CRLF+"Sistema de partida: Elétrica"+anywheresoftware.b4a.keywords.Common.CRLF+"\t"+anywheresoftware.b4a.keywords.Common.CRLF+"Transmissão primária: Engrenagens"+anywheresoftware.b4a.keywords.Common.CRLF+"\t"+anywheresoftware.b4a.keywords.Common.CRLF+"Transmissão secundária: Corrente"+anywheresoftware.b4a.keywords.Common.CRLF+"\t"+anywheresoftware.b4a.keywords.Common.CRLF+"Bateria: 12V x 10Ah"+anywheresoftware.b4a.keywords.Common.CRLF+""+anywheresoftware.b4a.keywords.Common.CRLF+""));
_su = new anywheresoftware.b4a.objects.StringUtils();
// The label's height is measured from its text, so the scroll panel can be sized to fit the full
// spec list.
mostCurrent._lbl_texto.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lbl_texto.getObject()),BA.ObjectToCharSequence(mostCurrent._lbl_texto.getText())));
// A view that still has a parent cannot be added elsewhere, so the label is detached before the
// panel is cleared and the label is added back.
mostCurrent._lbl_texto.RemoveView();
mostCurrent._sv_texto.getPanel().RemoveAllViews();
// The label is placed 30 dip from the left with a width of 100%x minus 60 dip, leaving a 30 dip
// margin on each side. At 1080 px and density 3 that is x = 90 and width = 900.
mostCurrent._sv_texto.getPanel().AddView((android.view.View)(mostCurrent._lbl_texto.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),mostCurrent._lbl_texto.getHeight());
// The inner panel is exactly as tall as the text, so scrolling stops at its end.
mostCurrent._sv_texto.getPanel().setHeight(mostCurrent._lbl_texto.getHeight());
// The scroll view fills the space below the title and above the banner (none when paid), less 10
// dip. Example: a 1920 px screen, a 150 px banner, title top 100 and height 120, and 10 dip as 30
// px give 1920 - 400 = 1520.
mostCurrent._sv_texto.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-((mostCurrent._bannerad.IsInitialized() ? mostCurrent._bannerad.getHeight() : 0)+mostCurrent._lbl_titulo2.getTop()+mostCurrent._lbl_titulo2.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))));
// Shows the content panel through funcoes after it has been filled.
funcoes._exibir_painel(mostCurrent.activityBA,mostCurrent._pnl_webview);
return "";
}
public static String  _btn_menu_03_click() throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
_fechar_menu_lateral();
// Same steps as entry 02, with the chassis text.
mostCurrent._lbl_titulo2.setText(BA.ObjectToCharSequence("CHASSI"));
mostCurrent._lbl_texto.setText(BA.ObjectToCharSequence("\n"+"Tipo do Chassi: Tubular em aço – tipo “Diamond”"+anywheresoftware.b4a.keywords.Common.CRLF+""+anywheresoftware.b4a.keywords.Common.CRLF+"Suspensão dianteira / curso: Garfo telescópico / 130 mm"+anywheresoftware.b4a.keywords.Common.CRLF+""+anywheresoftware.b4a.keywords.Common.CRLF+"Suspensão traseira / curso: Braço oscilante – monocross / 42 mm"+anywheresoftware.b4a.keywords.Common.CRLF+""+anywheresoftware.b4a.keywords.Common.CRLF+"Trail: 103,5 mm"+anywheresoftware.b4a.keywords.Common.CRLF+""+anywheresoftware.b4a.keywords.Common.CRLF+"Freio dianteiro: Disco duplo hidráulico de 298 mm de diâmetro (Standard e ABS)"+anywheresoftware.b4a.keywords.Common.CRLF+""+anywheresoftware.b4a.keywords.Common.CRLF+"Freio traseiro: Disco hidráulico de 245 mm de diâmetro (Standard e ABS)"+anywheresoftware.b4a.keywords.Common.CRLF+""+anywheresoftware.b4a.keywords.Common.CRLF+"Pneu dianteiro: 120/70 – ZR17 M/C 58W"+anywheresoftware.b4a.keywords.Common.CRLF+""+anywheresoftware.b4a.keywords.Common.CRLF+"Pneu traseiro: 160/60 – ZR17M/C 69W"+anywheresoftware.b4a.keywords.Common.CRLF+""+anywheresoftware.b4a.keywords.Common.CRLF+""));
_su = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._lbl_texto.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lbl_texto.getObject()),BA.ObjectToCharSequence(mostCurrent._lbl_texto.getText())));
mostCurrent._lbl_texto.RemoveView();
mostCurrent._sv_texto.getPanel().RemoveAllViews();
mostCurrent._sv_texto.getPanel().AddView((android.view.View)(mostCurrent._lbl_texto.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),mostCurrent._lbl_texto.getHeight());
mostCurrent._sv_texto.getPanel().setHeight(mostCurrent._lbl_texto.getHeight());
// Same scroll view sizing as entry 02.
mostCurrent._sv_texto.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-((mostCurrent._bannerad.IsInitialized() ? mostCurrent._bannerad.getHeight() : 0)+mostCurrent._lbl_titulo2.getTop()+mostCurrent._lbl_titulo2.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))));
funcoes._exibir_painel(mostCurrent.activityBA,mostCurrent._pnl_webview);
return "";
}
public static String  _btn_menu_04_click() throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
_fechar_menu_lateral();
// Same steps as entry 02, with the dimensions text.
mostCurrent._lbl_titulo2.setText(BA.ObjectToCharSequence("DIMENSÕES"));
mostCurrent._lbl_texto.setText(BA.ObjectToCharSequence("\n"+"Comprimento x Largura x Altura: 2.120 X 770 X 1.085 mm"+anywheresoftware.b4a.keywords.Common.CRLF+""+anywheresoftware.b4a.keywords.Common.CRLF+"Distância entre eixos: 1.440 mm"+anywheresoftware.b4a.keywords.Common.CRLF+""+anywheresoftware.b4a.keywords.Common.CRLF+"Altura do Assento: 785 mm"+anywheresoftware.b4a.keywords.Common.CRLF+""+anywheresoftware.b4a.keywords.Common.CRLF+"Altura mínima do solo: 140 mm"+anywheresoftware.b4a.keywords.Common.CRLF+""+anywheresoftware.b4a.keywords.Common.CRLF+"Peso Líquido (ordem de marcha): 205 kg / 210 kg (ABS)"+anywheresoftware.b4a.keywords.Common.CRLF+""+anywheresoftware.b4a.keywords.Common.CRLF+"Capacidade do óleo do motor: 3,4 litros"+anywheresoftware.b4a.keywords.Common.CRLF+""+anywheresoftware.b4a.keywords.Common.CRLF+"Capacidade do tanque de combustível: 17,3 litros (3,2 litros – reserva)"+anywheresoftware.b4a.keywords.Common.CRLF+""+anywheresoftware.b4a.keywords.Common.CRLF+""));
_su = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._lbl_texto.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lbl_texto.getObject()),BA.ObjectToCharSequence(mostCurrent._lbl_texto.getText())));
mostCurrent._lbl_texto.RemoveView();
mostCurrent._sv_texto.getPanel().RemoveAllViews();
mostCurrent._sv_texto.getPanel().AddView((android.view.View)(mostCurrent._lbl_texto.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),mostCurrent._lbl_texto.getHeight());
mostCurrent._sv_texto.getPanel().setHeight(mostCurrent._lbl_texto.getHeight());
mostCurrent._sv_texto.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-((mostCurrent._bannerad.IsInitialized() ? mostCurrent._bannerad.getHeight() : 0)+mostCurrent._lbl_titulo2.getTop()+mostCurrent._lbl_titulo2.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))));
funcoes._exibir_painel(mostCurrent.activityBA,mostCurrent._pnl_webview);
return "";
}
public static String  _btn_menu_05_click() throws Exception{
int _larguramax = 0;
_fechar_menu_lateral();
mostCurrent._lbl_titulo2.setText(BA.ObjectToCharSequence("FOTOS"));
// The label goes back empty, and the panel's height is reset to 0 so the first picture starts 10
// dip from the top.
mostCurrent._lbl_texto.setText(BA.ObjectToCharSequence(""));
mostCurrent._lbl_texto.RemoveView();
mostCurrent._sv_texto.getPanel().RemoveAllViews();
mostCurrent._sv_texto.getPanel().AddView((android.view.View)(mostCurrent._lbl_texto.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),mostCurrent._lbl_texto.getHeight());
mostCurrent._sv_texto.getPanel().setHeight((int) (0));
// Most pictures pass 600 as their width. Only the height-to-width ratio matters in
// _adicionar_imagem, so a 600 x 412 picture on a 1080 px screen gets 1080*412/600 = 741.
_larguramax = (int) (600);
_adicionar_imagem("moto_00.png",(int) (1024),(int) (500));
_adicionar_imagem("moto_01.jpg",_larguramax,(int) (466));
_adicionar_imagem("moto_02.jpg",_larguramax,(int) (412));
_adicionar_imagem("moto_03.jpg",(int) (599),(int) (465));
_adicionar_imagem("moto_04.jpg",_larguramax,(int) (412));
_adicionar_imagem("moto_05.jpg",_larguramax,(int) (412));
_adicionar_imagem("moto_06.jpg",_larguramax,(int) (412));
_adicionar_imagem("moto_07.jpg",_larguramax,(int) (400));
_adicionar_imagem("moto_08.jpg",_larguramax,(int) (450));
_adicionar_imagem("moto_09.jpg",_larguramax,(int) (450));
_adicionar_imagem("moto_10.jpg",(int) (300),(int) (328));
_adicionar_imagem("moto_11.jpg",(int) (599),(int) (337));
_adicionar_imagem("moto_12.jpg",(int) (599),(int) (659));
_adicionar_imagem("moto_13.jpg",_larguramax,(int) (656));
_adicionar_imagem("moto_14.jpg",_larguramax,(int) (450));
_adicionar_imagem("moto_15.jpg",_larguramax,(int) (656));
_adicionar_imagem("moto_16.jpg",(int) (599),(int) (396));
_adicionar_imagem("moto_17.jpg",(int) (300),(int) (328));
_adicionar_imagem("moto_18.jpg",_larguramax,(int) (400));
_adicionar_imagem("moto_19.jpg",_larguramax,(int) (450));
_adicionar_imagem("moto_20.jpg",_larguramax,(int) (399));
// The scroll view is sized after all pictures are added, with the same formula as the text pages.
mostCurrent._sv_texto.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-((mostCurrent._bannerad.IsInitialized() ? mostCurrent._bannerad.getHeight() : 0)+mostCurrent._lbl_titulo2.getTop()+mostCurrent._lbl_titulo2.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))));
funcoes._exibir_painel(mostCurrent.activityBA,mostCurrent._pnl_webview);
return "";
}
/**
 * Entries 06 and 09 do nothing, not even close the drawer.
 */
public static String  _btn_menu_06_click() throws Exception{
return "";
}
public static String  _btn_menu_07_click() throws Exception{
_fechar_menu_lateral();
funcoes._ocultar_painel(mostCurrent.activityBA,mostCurrent._pnl_webview);
// Closes the drawer and content panel, then opens the developer's store search.
_mais_app();
return "";
}
public static String  _btn_menu_08_click() throws Exception{
_fechar_menu_lateral();
funcoes._ocultar_painel(mostCurrent.activityBA,mostCurrent._pnl_webview);
// Closes the drawer and content panel, then runs the share flow.
_compartilhar_app();
return "";
}
public static String  _btn_menu_09_click() throws Exception{
return "";
}
public static String  _btn_menu_10_click() throws Exception{
_fechar_menu_lateral();
funcoes._ocultar_painel(mostCurrent.activityBA,mostCurrent._pnl_webview);
// Slides the rating panel to the top over 300 ms, so it shows from the menu even after the app has
// been rated.
mostCurrent._pn_avaliar_preto.SetLayoutAnimated((int) (300),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),mostCurrent._pn_avaliar_preto.getWidth(),mostCurrent._pn_avaliar_preto.getHeight());
return "";
}
public static String  _carregar_propaganda() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("52162689","***Carregar_Propaganda MAIN***",anywheresoftware.b4a.keywords.Common.Colors.Gray);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),starter._noads)==anywheresoftware.b4a.keywords.Common.False) { 
// Shows an interstitial only if one has finished loading. Nothing is loaded here; loading happens
// at startup and again in _iad_adclosed.
if (mostCurrent._iad.getReady()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._iad.Show(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.LogImpl("52162695","abrir propaganda",0);
 };
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("52162699","não abrir propaganda - APP PAGO",0);
 };
return "";
}
public static String  _compartilhar_app() throws Exception{
b4a.example.intentid _in = null;
anywheresoftware.b4a.keywords.Common.LogImpl("53014657","Compartilhar",0);
try {
_in = new b4a.example.intentid();
_in._initialize(processBA);
// Passes starter._compartilhar and False to intentid's _v6.
_in._v6(starter._compartilhar,anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Erro ao compartilhar aplicativo"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _cv_texto_itemclick(int _index,Object _value) throws Exception{
return "";
}
/**
 * Starts the resumable sub. This method returns when the sub reaches its first wait, or when it
 * ends.
 */
public static void  _definir_toque_celular() throws Exception{
ResumableSub_definir_toque_celular rsub = new ResumableSub_definir_toque_celular(null);
rsub.resume(processBA, null);
}
/**
 * State machine that checks the grant to write system settings. If the grant is missing, it opens
 * the grant screen and waits for activity_resume. It then copies ronco.mp3 from assets to the
 * internal folder, waits for the copy, and sets the copy as the default ringtone.
 */
public static class ResumableSub_definir_toque_celular extends BA.ResumableSub {
public ResumableSub_definir_toque_celular(raltemex.motoxj6.main parent) {
this.parent = parent;
}
raltemex.motoxj6.main parent;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
boolean _success = false;
String _strpath = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case runs one step and sets the next state. A return after WaitFor suspends the sub,
    // and the framework calls resume again, with the event values in result.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
;
if (true) break;

case 1:
this.state = 8;
// If the grant is already there, the sub goes straight to the copy in state 8.
if (_podegravaremconfiguracoesdosistema()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
// Opens the system screen where this package can be given write access to settings.
_in.Initialize("android.settings.action.MANAGE_WRITE_SETTINGS","package:"+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
// Resumes at state 9 when the user comes back from the settings screen.
anywheresoftware.b4a.keywords.Common.WaitFor("activity_resume", processBA, this, null);
this.state = 9;
return;
case 9:
this.state = 4;
anywheresoftware.b4a.keywords.Common.LogImpl("54063242","Activity_Resume...",0);
if (true) break;

case 4:
this.state = 7;
// Checked again, since the user may have left the grant off.
if (_podegravaremconfiguracoesdosistema()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.LogImpl("54063244","Sem Permissão Para Definir o Ronco Como Toque...",0);
// Still not granted: the sub ends here with only a log line, and no ringtone is set.
return;

case 7:
this.state = 8;
;
 if (true) break;

case 8:
this.state = -1;
;
anywheresoftware.b4a.keywords.Common.LogImpl("54063249","Definir Toque Padrão...",0);
// CopyAsync raises complete with its success flag, and the sub resumes at state 10.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, anywheresoftware.b4a.keywords.Common.File.CopyAsync(processBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ronco.mp3",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),starter._nome_mp3));
this.state = 10;
return;
case 10:
this.state = -1;
// result[0] is the flag passed with the complete event.
_success = (Boolean) result[0];
;
anywheresoftware.b4a.keywords.Common.LogImpl("54063253","Success: "+BA.ObjectToString(_success),0);
_strpath = "file://"+_getpathfromcontentresult(anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),starter._nome_mp3));
anywheresoftware.b4a.keywords.Common.LogImpl("54063258",_strpath,anywheresoftware.b4a.keywords.Common.Colors.Red);
// Sets that file URI as the default ringtone through _rm, then shows an async confirmation.
_rm.SetDefault(_rm.TYPE_RINGTONE,_strpath);
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Toque definido com sucesso"),BA.ObjectToCharSequence(starter._nome_app),processBA);
if (true) break;

            }
        }
    }
}
/**
 * Has no body. The resumable sub receives the complete event's value through its result array.
 */
public static void  _complete(boolean _success) throws Exception{
}
/**
 * Closes the left panel only when it is open.
 */
public static String  _fechar_menu_lateral() throws Exception{
if ((mostCurrent._drawer._getleftopen())) { 
mostCurrent._drawer._setleftopen(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Builds an anchored adaptive banner size for the current orientation at the full screen width. It
 * returns the native size object together with its pixel width and height.
 */
public static main._adsize  _getadaptiveadsize() throws Exception{
anywheresoftware.b4j.object.JavaObject _ctx = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
int _adwidth = 0;
main._adsize _size = null;
anywheresoftware.b4j.object.JavaObject _j = null;
_ctx = new anywheresoftware.b4j.object.JavaObject();
_ctx.InitializeContext(processBA);
_jo = new anywheresoftware.b4j.object.JavaObject();
// screen width in dip
_adwidth = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale);
_size = new main._adsize();
// Calls AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize by reflection with the width in
// dip; a 1080 px screen at scale 3 gives 360.
_size.Native = _jo.InitializeStatic("com.google.android.gms.ads.AdSize").RunMethod("getCurrentOrientationAnchoredAdaptiveBannerAdSize",new Object[]{_ctx.getObject(),(Object)(_adwidth)});
_j = new anywheresoftware.b4j.object.JavaObject();
_j = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_j, _size.Native));
// The pixel width and height are what _inicia_variaveis_propaganda uses to place the banner view.
_size.Width = (int) (BA.ObjectToNumber(_j.RunMethod("getWidthInPixels",new Object[]{_ctx.getObject()})));
_size.Height = (int) (BA.ObjectToNumber(_j.RunMethod("getHeightInPixels",new Object[]{_ctx.getObject()})));
return _size;
}
/**
 * Turns a content URI into a file path by reading its _data column. A path that starts with a
 * slash is returned unchanged.
 */
public static String  _getpathfromcontentresult(String _urlid) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper _uri = null;
String[] _filecol = null;
anywheresoftware.b4a.objects.ContentResolverWrapper _cr = null;
String _id = "";
// content URIs are resolved to a file path through the media store
if (_urlid.startsWith("/")==anywheresoftware.b4a.keywords.Common.False) { 
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_uri = new anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper();
_filecol = new String[]{"_data"};
_cr = new anywheresoftware.b4a.objects.ContentResolverWrapper();
_cr.Initialize("");
// For a media documents URI, the row id follows the encoded colon %3A. For a URI ending in
// image%3A42 the id is 42, looked up in the external images table.
if (_urlid.startsWith("content://com.android.providers.media.documents")) { 
_id = _urlid.substring(_urlid.indexOf("%3A")+3);
_uri.Parse("content://media/external/images/media");
_c = _cr.Query(_uri,_filecol,"_id = ?",new String[]{_id},"");
 }else {
// Any other content URI is queried directly for its _data column.
_uri.Parse(_urlid);
_c = _cr.Query(_uri,_filecol,"",(String[])(anywheresoftware.b4a.keywords.Common.Null),"");
 };
// Reads _data from the first row as the path, then closes the cursor before returning.
_c.setPosition((int) (0));
_urlid = _c.GetString("_data");
_c.Close();
 };
return _urlid;
}
/**
 * Run through the globals event for each new instance. It replaces every view and ad wrapper, so
 * nothing from a previous instance is reused.
 */
public static String  _globals() throws Exception{
mostCurrent._bannerad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._iad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._rad = new raltemex.motoxj6.rewardedvideoad();
_video_pedido = false;
mostCurrent._mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._drawer = new raltemex.motoxj6.b4xdrawer();
mostCurrent._pnl_splash = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbl_ouvir_som = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnl_ouvir_som = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbl_titulo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnl_webview = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._webview = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._lbl_titulo2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._img_remover_ads = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbl_remover_ads = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pn_avaliar_preto = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pn_permissoes_preto = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbl_texto = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sv_texto = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._img_menu2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
/**
 * Starts loading the next interstitial as soon as one closes, so _carregar_propaganda can find one
 * ready.
 */
public static String  _iad_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("51048577","IAd_AdClosed",anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._iad.LoadAd(mostCurrent.activityBA);
return "";
}
public static String  _iad_adleftapplication() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("51179649","IAd_AdLeftApplication",anywheresoftware.b4a.keywords.Common.Colors.Blue);
return "";
}
public static String  _iad_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("51114113","IAd_AdOpened",anywheresoftware.b4a.keywords.Common.Colors.Blue);
return "";
}
public static String  _iad_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("5983041","IAd_FailedToReceiveAd:"+"Error Code: "+_errorcode,anywheresoftware.b4a.keywords.Common.Colors.Blue);
return "";
}
public static String  _iad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("5917505","IAd_ReceiveAd",anywheresoftware.b4a.keywords.Common.Colors.Blue);
// When an interstitial arrives while the splash timer is still running, the splash ends early and
// _carregar_propaganda shows the ad at once. Once the tick has run, an arrival only logs.
if (_timersplash.getEnabled()) { 
_timersplash_tick();
 };
return "";
}
public static String  _img_menu_click() throws Exception{
_abrir_menu_lateral();
return "";
}
/**
 * Starts the resumable sub behind the ringtone button.
 */
public static void  _img_toque_click() throws Exception{
ResumableSub_img_toque_Click rsub = new ResumableSub_img_toque_Click(null);
rsub.resume(processBA, null);
}
/**
 * Sets the ringtone at once if the rewarded video was watched before. Otherwise it asks whether to
 * watch the video and shows it on a positive answer.
 */
public static class ResumableSub_img_toque_Click extends BA.ResumableSub {
public ResumableSub_img_toque_Click(raltemex.motoxj6.main parent) {
this.parent = parent;
}
raltemex.motoxj6.main parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
;
if (true) break;

case 1:
this.state = 12;
// The marker file exists, so the ringtone is set without another video.
if (_verifica_visualizou_video()==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 12;
_definir_toque_celular();
 if (true) break;

case 5:
this.state = 6;
// A dialog with buttons to watch the video or close; the sub waits for msgbox_result.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("É necessário que veja o vídeo até o final"),BA.ObjectToCharSequence("Definir Toque"),"Ver o Vídeo","Fechar","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 13;
return;
case 13:
this.state = 6;
_result = (Integer) result[0];
;
if (true) break;

case 6:
this.state = 11;
// Only the positive answer shows the video; Fechar ends the sub.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 11;
_mostrar_video();
 if (true) break;

case 11:
this.state = 12;
;
 if (true) break;

case 12:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Has no body. The value reaches the sub through its result array.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Started by _activity_create after the layouts are loaded.
 */
public static void  _inicia_variaveis_propaganda() throws Exception{
ResumableSub_Inicia_Variaveis_Propaganda rsub = new ResumableSub_Inicia_Variaveis_Propaganda(null);
rsub.resume(processBA, null);
}
/**
 * Without the no-ads file, places an adaptive banner at the bottom and loads the banner and an
 * interstitial. It then waits 5 s and preloads the rewarded video if it has not been watched. With
 * the file, it swaps the remove-ads image for btn_pro.png and hides the label.
 */
public static class ResumableSub_Inicia_Variaveis_Propaganda extends BA.ResumableSub {
public ResumableSub_Inicia_Variaveis_Propaganda(raltemex.motoxj6.main parent) {
this.parent = parent;
}
raltemex.motoxj6.main parent;
main._adsize _size = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
;
if (true) break;

case 1:
this.state = 18;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),starter._noads)==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}else {
this.state = 17;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.LogImpl("52097155","inicializar propagandas - APP NÃO PAGO",0);
_size = _getadaptiveadsize();
mostCurrent._bannerad.Initialize2(mostCurrent.activityBA,"BannerAd",starter._banner,_size.Native);
// The banner sits flush with the bottom edge: its top is the screen height minus the banner
// height, for example 1920 - 150 = 1770.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bannerad.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_size.Height),_size.Width,_size.Height);
 if (true) break;

case 4:
this.state = 9;
// The same no-ads check again; here it chooses between loading the ads and logging.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),starter._noads)==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
mostCurrent._bannerad.LoadAd();
mostCurrent._iad.Initialize(mostCurrent.activityBA,"iad",starter._intersticial);
mostCurrent._iad.LoadAd(mostCurrent.activityBA);
 if (true) break;

case 8:
this.state = 9;
anywheresoftware.b4a.keywords.Common.LogImpl("52097167","não abrir banner - APP PAGO",0);
 if (true) break;

case 9:
this.state = 10;
;
// The 5 s sleep separates starting the ads from requesting the rewarded video.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (5000));
this.state = 19;
return;
case 19:
this.state = 10;
;
if (true) break;

case 10:
this.state = 15;
// The video is preloaded only while the watched marker file is missing.
if (anywheresoftware.b4a.keywords.Common.Not(_verifica_visualizou_video())) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 15;
_preparar_video();
 if (true) break;

case 15:
this.state = 18;
;
 if (true) break;

case 17:
this.state = 18;
anywheresoftware.b4a.keywords.Common.LogImpl("52097175","não inicializar propagandas - APP PAGO",0);
mostCurrent._img_remover_ads.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_pro.png").getObject()));
mostCurrent._lbl_remover_ads.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 18:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * The two positive rating buttons go to the store page; the two negative ones open a mail with
 * that rating word.
 */
public static String  _lb_avaliar_adorei_click() throws Exception{
_avaliar_playstore();
return "";
}
public static String  _lb_avaliar_bom_click() throws Exception{
_avaliar_playstore();
return "";
}
public static String  _lb_avaliar_odiei_click() throws Exception{
_avaliar_email("ODIEI");
return "";
}
public static String  _lb_avaliar_ruim_click() throws Exception{
_avaliar_email("RUIM");
return "";
}
/**
 * Shows a ready interstitial, then opens montar_moto.
 */
public static String  _lbl_montar_moto_click() throws Exception{
_carregar_propaganda();
_pnl_montar_moto_click();
return "";
}
public static String  _lbl_toque_click() throws Exception{
_img_toque_click();
return "";
}
public static String  _mais_app() throws Exception{
String _myurl = "";
anywheresoftware.b4a.objects.IntentWrapper _i = null;
// Opens the store search for all apps of starter._desenvolvedor.
_myurl = "market://search?q=pub:"+starter._desenvolvedor;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,_myurl);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
/**
 * Only the file's existence matters, since _verifica_visualizou_video checks nothing else. The
 * written 1 is just content, and an existing file is left as it is.
 */
public static String  _marcar_visualizou_video() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _textwriter = null;
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),starter._viuvideo))) { 
anywheresoftware.b4a.keywords.Common.LogImpl("51966082","------------_ViuVideo.txt----------",0);
_textwriter = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_textwriter.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),starter._viuvideo,anywheresoftware.b4a.keywords.Common.False).getObject()));
_textwriter.WriteLine("1");
_textwriter.Close();
 };
return "";
}
/**
 * When the video is not ready, a non-cancellable progress dialog stays up while it loads. Its
 * arrival hides the dialog and shows the video; a failed load hides it too.
 */
public static String  _mostrar_video() throws Exception{
// _isinitialized is checked first, so _ready is read only after the rewarded ad has been set up.
if (mostCurrent._rad._isinitialized() && mostCurrent._rad._ready()==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.LogImpl("51835010","o video esta pronto",0);
mostCurrent._rad._show();
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("51835013","o video nao esta pronto",0);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Carregando video..."),anywheresoftware.b4a.keywords.Common.False);
// Set before loading, so the ReceiveAd event that follows knows it must show the video.
_video_pedido = anywheresoftware.b4a.keywords.Common.True;
_preparar_video();
 };
return "";
}
public static String  _pn_avaliar_preto_click() throws Exception{
return "";
}
public static String  _pn_permissoes_avancar_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("54587521","pn_permissoes_avancar_Click...",0);
// Requests both storage permissions. Only the read result moves the permission panel in
// _activity_permissionresult.
starter._rp.CheckAndRequest(processBA,starter._rp.PERMISSION_READ_EXTERNAL_STORAGE);
starter._rp.CheckAndRequest(processBA,starter._rp.PERMISSION_WRITE_EXTERNAL_STORAGE);
return "";
}
public static String  _pn_permissoes_preto_click() throws Exception{
return "";
}
public static String  _pnl_montar_moto_click() throws Exception{
// Starts the montar_moto activity through its module class.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(montar_moto.getObject()));
return "";
}
/**
 * The label text decides whether the sound starts or stops. Each start releases the earlier player,
 * initializes and loads it again, and plays it looping at maximum music volume.
 */
public static String  _pnl_ouvir_som_click() throws Exception{
if (mostCurrent._lbl_ouvir_som.getText().equals("ACELERAR")) { 
// stream 3 is the music stream
anywheresoftware.b4a.phone.Phone.SetVolume(3,anywheresoftware.b4a.phone.Phone.GetMaxVolume(3),anywheresoftware.b4a.keywords.Common.False);
// A player left from an earlier play is released before it is initialized again.
if (mostCurrent._mp.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._mp.Release();
 };
mostCurrent._mp.Initialize();
mostCurrent._mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ronco.mp3");
mostCurrent._mp.setLooping(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mp.Play();
mostCurrent._lbl_ouvir_som.setText(BA.ObjectToCharSequence("DESACELERAR"));
 }else {
if (mostCurrent._mp.IsPlaying()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._mp.Stop();
 };
mostCurrent._lbl_ouvir_som.setText(BA.ObjectToCharSequence("ACELERAR"));
 };
return "";
}
public static String  _pnl_splash_click() throws Exception{
return "";
}
public static String  _pnl_splash_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Returns whether this app may write system settings, which the ringtone step needs.
 */
public static boolean  _podegravaremconfiguracoesdosistema() throws Exception{
anywheresoftware.b4j.object.JavaObject _ctx = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
boolean _modifysettingspermissiongranted = false;
_modifysettingspermissiongranted = anywheresoftware.b4a.keywords.Common.True;
// from API 23 writing system settings needs an explicit grant
if (anywheresoftware.b4a.phone.Phone.getSdkVersion()>=23) { 
_ctx = new anywheresoftware.b4j.object.JavaObject();
_ctx.InitializeContext(processBA);
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeStatic("android.provider.Settings.System");
// Calls Settings.System.canWrite by reflection with the app context.
_modifysettingspermissiongranted = BA.ObjectToBoolean(_jo.RunMethod("canWrite",new Object[]{_ctx.getObject()}));
 };
return _modifysettingspermissiongranted;
}
/**
 * Every call initializes the rewarded ad again, with the RAd event prefix and starter._premiado,
 * and starts a new load.
 */
public static String  _preparar_video() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("51900545","preparar_video",anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._rad._initialize(processBA,getObject(),"RAd",anywheresoftware.b4a.keywords.Common.False,starter._premiado,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._rad._loadad();
return "";
}
/**
 * Runs once per process through initializeProcessGlobals, so the timer and ringtone manager are
 * shared by every instance.
 */
public static String  _process_globals() throws Exception{
_rm = new anywheresoftware.b4a.phone.RingtoneManagerWrapper();
_timersplash = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Hides the loading dialog. If the marker file is still missing, it prepares a new video so the
 * next request can show it at once.
 */
public static String  _rad_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("51703938","RAd_AdClosed",anywheresoftware.b4a.keywords.Common.Colors.Blue);
if (anywheresoftware.b4a.keywords.Common.Not(_verifica_visualizou_video())) { 
_preparar_video();
 };
return "";
}
public static String  _rad_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("51769473","RAd_AdOpened",anywheresoftware.b4a.keywords.Common.Colors.Blue);
return "";
}
public static String  _rad_failedtoreceivead(String _errorcode) throws Exception{
// A failed load clears the pending request and hides the dialog, so the user is not left waiting.
_video_pedido = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("51638402","RAd_FailedToReceiveAd:"+"Error Code: "+_errorcode,anywheresoftware.b4a.keywords.Common.Colors.Blue);
return "";
}
public static String  _rad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("51507329","RAd_ReceiveAd: Anúncio recebido Agora aguarde o momento certo para mostrar o anúncio.",anywheresoftware.b4a.keywords.Common.Colors.Blue);
// The video is shown only when it was requested through _mostrar_video. A preload only logs and
// stays ready.
if (_video_pedido) { 
_video_pedido = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._rad._show();
 };
return "";
}
/**
 * Earning the reward records it in the marker file and goes straight on to set the ringtone.
 */
public static String  _rad_rewarded(Object _reward) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("51572866","RAd_Rewarded: "+BA.ObjectToString(_reward),anywheresoftware.b4a.keywords.Common.Colors.Blue);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Você é recompensado!!!"),anywheresoftware.b4a.keywords.Common.True);
_marcar_visualizou_video();
_definir_toque_celular();
return "";
}
public static String  _timersplash_tick() throws Exception{
// Stops the timer first, so a later interstitial arrival does not run the tick again.
_timersplash.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Moves the splash to -101% of screen height, fully above the top edge, over 400 ms; on a 1920 px
// screen that is y = -1939.
mostCurrent._pnl_splash.SetLayoutAnimated((int) (400),(int) (0),(int) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (101),mostCurrent.activityBA)),mostCurrent._pnl_splash.getWidth(),mostCurrent._pnl_splash.getHeight());
_carregar_propaganda();
return "";
}
public static String  _verifica_permissao_armazenamento() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("54521985","@@verifica_permissao_armazenamento...",0);
// Either storage permission missing is enough to bring up the permission panel.
if (starter._rp.Check(starter._rp.PERMISSION_READ_EXTERNAL_STORAGE)==anywheresoftware.b4a.keywords.Common.False || starter._rp.Check(starter._rp.PERMISSION_WRITE_EXTERNAL_STORAGE)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("54521991","sem permissão",0);
mostCurrent._pn_permissoes_preto.SetLayoutAnimated((int) (250),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),mostCurrent._pn_permissoes_preto.getWidth(),mostCurrent._pn_permissoes_preto.getHeight());
 };
return "";
}
public static boolean  _verifica_visualizou_video() throws Exception{
// The watched marker is only the presence of starter._viuvideo in the internal folder.
return anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),starter._viuvideo);
}

/**
 * Holder for an adaptive banner size. Native is the SDK size object, and Width and Height are in
 * pixels.
 */
public static class _adsize{
public boolean IsInitialized;
public Object Native;
public int Width;
public int Height;
public void Initialize() {
IsInitialized = true;
// Initialize puts an empty Object in Native; _getadaptiveadsize does not call it and sets the
// fields directly.
Native = new Object();
Width = 0;
Height = 0;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}
}

}
