/*
 * Runs one Android screen of the app where the user builds a motorcycle from part images in the
 * assets, paints some parts from colour swatches, opens an accelerate view with layered engine
 * sounds, captures the bike for sharing, and sees banner, interstitial and rewarded-video ads. The
 * lifecycle methods create a process-wide BA in onCreate and poll through WaitForLayout until the
 * root layout has a size. afterFirstLayout then builds the activity BA and raises "globals",
 * activity_create and activity_resume in that order. Every static event handler reaches its views
 * through mostCurrent, so it only works while an instance is current. Two files in the internal
 * folder act as flags: the _noads file turns ads off, and the _viuvideo file unlocks the
 * accelerator. Sound progress lives in static fields shared by the touch handler and the player
 * completion events.
 */
package raltemex.motoxj6;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The activity keeps its Android lifecycle code and the screen's event handlers in one class.
 * Handlers are static and are raised by name through processBA, so an event name must match a
 * lowercase method name here.
 */
public class montar_moto extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set. All static
	 * handlers dereference it, so they assume an instance is current when they run.
	 */
	public static montar_moto mostCurrent;
	/**
	 * Reset to false in every onCreate and set once WaitForLayout sees a measured width. It stops
	 * further polling and keeps afterFirstLayout from running twice for one creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised. It is then
	 * cleared, so later creations pass false as the first-time argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and reused by every later instance. Events,
	 * hooks and the paused state all go through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance if it is still alive and is not the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        // Only the first creation in the process builds processBA, loads its sub table and records
        // the display density used to scale layouts. Later creations skip this and check for a
        // leftover instance instead.
        if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "raltemex.motoxj6", "raltemex.motoxj6.montar_moto");
		processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// The referent may already have been collected, and it may be this same object, so
			// both cases are skipped before finishing the older instance.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (montar_moto).");
				p.finish();
			}
		}
        // The activity stays marked as paused until afterFirstLayout raises activity_resume.
        // Events raised before then see a paused activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, which happens a few steps
		// below. Moving these calls after it makes Android throw.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // The shared activity BA is cleared until afterFirstLayout creates a new one. Until then
        // nothing can reach the views of the instance being replaced.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The same WaitForLayout object goes to the starter helper. This method posts it after 5
		// ms only when the helper returns true.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on the main handler every 5 ms until the root layout has a width. It then copies the
	 * measured height and width into the layout params and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// If the activity paused before layout finished, mostCurrent is null and polling stops
			// here without creating the activity BA.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Writing the measured size into the layout params fixes the root view at the size
			// first measured, before any views are added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout. In that case
        // this instance sets nothing up.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "raltemex.motoxj6", "raltemex.motoxj6.montar_moto");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at zero before the layout is loaded for this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode only: SHELL is raised on the first creation, CREATE on every creation, and
        // then the activity wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "raltemex.motoxj6.montar_moto", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals are initialized through main by reflection. "globals" then puts fresh
        // wrappers on mostCurrent, and this must happen before activity_create loads the layout
        // into those fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (montar_moto) Create, isFirst = " + isFirst + " **");
        // The handler may start other activities or finish this one. That is why the current
        // instance is checked again before resume is raised.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (montar_moto) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt here, so items added during
        // activity_create appear. The call uses reflection, and any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}
	/**
	 * Menu items are collected here, normally during activity_create. They turn into real entries
	 * only when Android calls onCreateOptionsMenu.
	 */
	@Override
	 public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				// On API 11 and later, an item marked addToBar is put in the action bar when there
				// is room (value 1 of setShowAsAction).
				MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Click events are lowercased with the library's culture, so a title event "Save"
			// raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}	@Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Only the home button is handled here. Every other item goes to its own click listener or
        // to the superclass.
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
    // The hook may change the menu, but its result is ignored and the menu is always shown.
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler exists, which avoids raising an event
       // nobody receives.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" from the UI thread, with the item title as the sender, and always
	 * reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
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
     * Returns this class so other modules can name it as an event target, as _preparar_video does
     * for the rewarded ad.
     */
    public static Class<?> getObject() {
		return montar_moto.class;
	}
    /**
     * Whether key handlers exist is looked up on the first key event and then cached. null means
     * not yet checked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectlyInSameThread(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress and reads its Boolean result. null or true consumes the key. false
	 * with Back finishes the activity, and false with any other key lets the caller pass it on.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectlyInSameThread(kc);
		}
        public boolean runDirectlyInSameThread(int kc) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, kc);
            if (res == null || res == true)
                return true;
            else if (kc == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
		
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (montar_moto) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (montar_moto) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the process stays marked as active and mostCurrent still points
        // here, so static handlers keep working.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // mostCurrent is set before the resume is posted. On the first resume activityBA is still
        // null, and afterFirstLayout raises activity_resume itself, so the resume event is not
        // doubled.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so a queued message does not keep it alive. The message does
     * nothing if another instance became current, or this one paused, before the handler ran it.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			montar_moto mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (montar_moto) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes to processBA first, then to hooks. Hooks receive only the request and
		// result codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises "globals", which runs _globals and puts new view and sound wrappers on mostCurrent.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * One activity_permissionresult event is raised per permission. A grant result of 0
 * (PERMISSION_GRANTED) gives true, anything else false. For example, two permissions with the
 * second denied raise (p1, true) and then (p2, false).
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o;
        if (grantResults[i] == 0)
            o = new Object[] {permissions[i], true};
        else
            o = new Object[] {permissions[i], false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
    
}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Banner, interstitial and rewarded-video ad objects. Each creation replaces them in _globals, and
 * _inicia_variaveis_propaganda and _preparar_video initialize them.
 */
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _bannerad2 = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _iad2 = null;
public raltemex.motoxj6.rewardedvideoad _rad2 = null;
/**
 * Set when the user asked for the video before it was loaded. _rad2_receivead then shows it as
 * soon as it arrives, and a failed load clears the flag.
 */
public static boolean _video_pedido = false;
/**
 * True from the moment the accelerator is pressed until it is released. Completion events check it
 * so they only play sounds while the finger is still down.
 */
public static boolean _segurando_acelerador = false;
/**
 * Cleared until the first press plays the start sound. Later presses go straight to _acelerar.
 * _soltar_acelerador clears it again only when closing.
 */
public static boolean _deu_partida = false;
/**
 * Part panels that the "montar_moto" layout binds by name when activity_create loads it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnl_moto_roda_traseira = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_moto_roda_dianteira = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_moto_escape = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_moto_carenagem = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_moto_rabeta = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_moto_banco = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_moto_tanque = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_moto_retrovesor = null;
/**
 * Buttons that cycle part styles. Each keeps its current style number in its Tag, and the click
 * handlers and _pintar read and write that number.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lbl_mudar_retrovisor = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_mudar_rodas = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_mudar_banco = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_mudar_setas = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_mudar_rabeta = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_mudar_carenagem = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_mudar_escape = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_moto_aro_traseiro = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_moto_aro_dianteiro = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_mudar_tanque = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_moto_setas = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_moto_setas2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_moto_quadro = null;
/**
 * Fifteen colour swatches. _mostrar_cores shows ten or all fifteen of them depending on the part
 * being painted.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnl_cor_01 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_cor_02 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_cor_03 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_cor_04 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_cor_05 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_cor_06 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_cor_07 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_cor_08 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_cor_09 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_cor_10 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_cor_11 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_cor_12 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_cor_13 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_cor_14 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_cor_15 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_pecas = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_selecionar_cores = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_pecas_fundo = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_fundo_acelerar = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_acelerar = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_acelerar2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_fundo_moto = null;
/**
 * The _load_* fields keep the sound ids returned by SoundPool Load. The _play_* fields keep the
 * stream ids returned by Play, which Stop needs to end a loop.
 */
public static int _play_motor = 0;
public static int _load_motor = 0;
/**
 * Set when the acceleration clip finishes while the accelerator is held, which means the high-rpm
 * loop is playing. _soltar_acelerador uses it to choose the deceleration sound and to stop that
 * loop.
 */
public static boolean _deu_highrpm = false;
public static int _play_highrpm = 0;
public static int _load_highrpm = 0;
public static int _play_desaceleracao = 0;
public static int _load_desaceleracao = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_acelerar = null;
/**
 * SoundPools for the looping idle, high-rpm and deceleration sounds. _inicializar_audios
 * initializes all three together.
 */
public anywheresoftware.b4a.audio.SoundPoolWrapper _som_motor = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _som_highrpm = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _som_desaceleracao = null;
/**
 * MediaPlayers for one-shot clips. Their completion events (mp_partida_complete and
 * mp_aceleracao_complete) drive the sound sequence.
 */
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mp_partida = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mp_motor = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mp_aceleracao = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mp_corte_giro = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mp_desaceleracao = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_fechar_acelerar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_compartilhar = null;
public anywheresoftware.b4a.objects.PanelWrapper _pn_compartilhar_preto = null;
/**
 * References to other modules. This class reads starter file names and ad unit values and calls
 * funcoes panel helpers, but never assigns these fields.
 */
public raltemex.motoxj6.main _main = null;
public raltemex.motoxj6.starter _starter = null;
public raltemex.motoxj6.firebasemessaging _firebasemessaging = null;
public raltemex.motoxj6.funcoes _funcoes = null;

/**
 * Calls main's initializeProcessGlobals by reflection through the package name. Any failure is
 * rethrown unchecked and stops the activity's setup.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
}
/**
 * Clears _deu_highrpm for this new acceleration and plays the acceleration clip only if the finger
 * is still down. This matters when the start clip finishes after the user has already let go.
 */
public static String  _acelerar() throws Exception{
_deu_highrpm = anywheresoftware.b4a.keywords.Common.False;
if (_segurando_acelerador==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._mp_aceleracao.Play();
 };
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
Phone.SetScreenOrientation(processBA,(int) (0));
// Loading the layout binds the fields created in _globals to real views. The ad setup that follows
// needs the activity in place to add the banner.
mostCurrent._activity.LoadLayout("montar_moto",mostCurrent.activityBA);
_inicia_variaveis_propaganda();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Pausing passes true, so every engine sound stops, including the idle loop, and the next press
// starts the engine again.
_soltar_acelerador(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * The four banner handlers only log. Nothing here retries a failed banner.
 */
public static String  _bannerad2_adscreendismissed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("56422529","BannerAd2_AdScreenDismissed",anywheresoftware.b4a.keywords.Common.Colors.Red);
return "";
}
public static String  _bannerad2_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("56356993","BannerAd2_FailedToReceiveAd"+":Error Code: "+_errorcode,anywheresoftware.b4a.keywords.Common.Colors.Red);
return "";
}
public static String  _bannerad2_presentscreen() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("56488065","BannerAd2_PresentScreen",anywheresoftware.b4a.keywords.Common.Colors.Red);
return "";
}
public static String  _bannerad2_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("56291457","BannerAd2_ReceiveAd",anywheresoftware.b4a.keywords.Common.Colors.Red);
return "";
}
/**
 * Hides the share panel through the funcoes helper.
 */
public static String  _bt_compartilhar_fechar_click() throws Exception{
mostCurrent._funcoes._ocultar_painel(mostCurrent.activityBA,mostCurrent._pn_compartilhar_preto);
return "";
}
/**
 * The interstitial is shown only when the _noads file is absent and an ad has finished loading. If
 * it is not ready, nothing is shown and nothing is queued.
 */
public static String  _carregar_propaganda() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("57208961","***Carregar_Propaganda MONTAR MOTO***",anywheresoftware.b4a.keywords.Common.Colors.Gray);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._starter._noads)==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._iad2.getReady()) { 
mostCurrent._iad2.Show(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.LogImpl("57208967","abrir propaganda",0);
 };
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("57208970","não abrir propaganda - APP PAGO",0);
 };
return "";
}
public static String  _clv_pecas_itemclick(int _index,Object _value) throws Exception{
return "";
}
/**
 * Swaps the two accelerator panels. The working pnl_acelerar becomes visible and enabled, and the
 * locked pnl_acelerar2 is hidden and disabled so it no longer gets clicks.
 */
public static String  _desbloqueia_acelerador() throws Exception{
mostCurrent._pnl_acelerar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_acelerar.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_acelerar2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_acelerar2.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Runs on every creation before the layout is loaded. It replaces every wrapper on the new
 * instance and resets the static sound flags, so a recreated activity starts with the engine off
 * and nothing loaded.
 */
public static String  _globals() throws Exception{
mostCurrent._bannerad2 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._iad2 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._rad2 = new raltemex.motoxj6.rewardedvideoad();
_video_pedido = false;
mostCurrent._pnl_moto_roda_traseira = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_moto_roda_dianteira = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_moto_escape = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_moto_carenagem = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_moto_rabeta = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_moto_banco = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_moto_tanque = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_moto_retrovesor = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbl_mudar_retrovisor = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_mudar_rodas = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_mudar_banco = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_mudar_setas = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_mudar_rabeta = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_mudar_carenagem = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_mudar_escape = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnl_moto_aro_traseiro = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_moto_aro_dianteiro = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbl_mudar_tanque = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnl_moto_setas = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_moto_setas2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_moto_quadro = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_cor_01 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_cor_02 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_cor_03 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_cor_04 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_cor_05 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_cor_06 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_cor_07 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_cor_08 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_cor_09 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_cor_10 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_cor_11 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_cor_12 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_cor_13 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_cor_14 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_cor_15 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_pecas = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_selecionar_cores = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_pecas_fundo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_fundo_acelerar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_acelerar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_acelerar2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_fundo_moto = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbl_acelerar = new anywheresoftware.b4a.objects.LabelWrapper();
_segurando_acelerador = false;
_deu_partida = false;
_play_motor = 0;
_load_motor = 0;
mostCurrent._som_motor = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_deu_highrpm = false;
_play_highrpm = 0;
_load_highrpm = 0;
mostCurrent._som_highrpm = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_play_desaceleracao = 0;
_load_desaceleracao = 0;
mostCurrent._som_desaceleracao = new anywheresoftware.b4a.audio.SoundPoolWrapper();
mostCurrent._mp_partida = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._mp_motor = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._mp_aceleracao = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._mp_corte_giro = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._mp_desaceleracao = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._lbl_fechar_acelerar = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_compartilhar = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pn_compartilhar_preto = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Loading the next interstitial right after one closes lets a later _carregar_propaganda find it
 * ready.
 */
public static String  _iad2_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("56094849","IAd2_AdClosed",anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._iad2.LoadAd(mostCurrent.activityBA);
return "";
}
/**
 * The other interstitial handlers only log.
 */
public static String  _iad2_adleftapplication() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("56225921","IAd2_AdLeftApplication",anywheresoftware.b4a.keywords.Common.Colors.Red);
return "";
}
public static String  _iad2_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("56160385","IAd2_AdOpened",anywheresoftware.b4a.keywords.Common.Colors.Red);
return "";
}
public static String  _iad2_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("56029313","IAd2_FailedToReceiveAd"+":Error Code: "+_errorcode,anywheresoftware.b4a.keywords.Common.Colors.Red);
return "";
}
public static String  _iad2_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("55963777","IAd2_ReceiveAd",anywheresoftware.b4a.keywords.Common.Colors.Red);
return "";
}
/**
 * Starts the state machine with a null parent. parent.mostCurrent still works because mostCurrent
 * is static, and Java resolves a static field without dereferencing the reference.
 */
public static void  _inicia_variaveis_propaganda() throws Exception{
ResumableSub_Inicia_Variaveis_Propaganda rsub = new ResumableSub_Inicia_Variaveis_Propaganda(null);
rsub.resume(processBA, null);
}
/**
 * A resumable routine written as a state machine. Each case sets the next state and breaks back
 * into the loop. Sleep registers this object and returns, and the later resume enters at case 31.
 * State -1 ends it.
 */
public static class ResumableSub_Inicia_Variaveis_Propaganda extends BA.ResumableSub {
public ResumableSub_Inicia_Variaveis_Propaganda(raltemex.motoxj6.montar_moto parent) {
this.parent = parent;
}
raltemex.motoxj6.montar_moto parent;
int _height = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 30;
// With the _noads file present the routine only logs and ends. Otherwise it sets up the banner,
// the interstitial and, after a wait, the rewarded video.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),parent.mostCurrent._starter._noads))) { 
this.state = 3;
}else {
this.state = 29;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.LogImpl("57143427","inicializar propagandas - APP NÃO PAGO",0);
// The banner starts as a smart banner with a default height of 90 dip. Smaller screens lower it
// below.
parent.mostCurrent._bannerad2.Initialize2(mostCurrent.activityBA,"BannerAd2",parent.mostCurrent._starter._banner,parent.mostCurrent._bannerad2.SIZE_SMART_BANNER);
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
if (true) break;

case 4:
this.state = 15;
// Screens under about 6 inches use 32 dip in landscape (100%x greater than 100%y) and 50 dip in
// portrait. Larger screens keep 90 dip. For example, a phone held upright gets 50 dip.
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(parent.mostCurrent.activityBA).getApproximateScreenSize()<6) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 14;
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 14;
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
 if (true) break;

case 11:
this.state = 14;
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 if (true) break;

case 14:
this.state = 15;
;
 if (true) break;

case 15:
this.state = 16;
// The banner spans the full width along the bottom edge, with its top at 100%y minus its height.
// For example, a 1280 px tall screen at density 2 with 50 dip (100 px) puts the top at 1180.
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._bannerad2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_height),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_height);
if (true) break;

case 16:
this.state = 21;
// The _noads file is checked again before the banner loads an ad. A paid state only logs.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),parent.mostCurrent._starter._noads)==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 18;
}else {
this.state = 20;
}if (true) break;

case 18:
this.state = 21;
parent.mostCurrent._bannerad2.LoadAd();
 if (true) break;

case 20:
this.state = 21;
anywheresoftware.b4a.keywords.Common.LogImpl("57143441","não abrir banner - APP PAGO",0);
 if (true) break;

case 21:
this.state = 22;
;
// The interstitial is created and starts loading. The routine then yields for 5000 ms before
// handling the rewarded video.
parent.mostCurrent._iad2.Initialize(mostCurrent.activityBA,"iad2",parent.mostCurrent._starter._intersticial);
parent.mostCurrent._iad2.LoadAd(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (5000));
this.state = 31;
return;
case 31:
this.state = 22;
;
if (true) break;

case 22:
this.state = 27;
// After the wait, a rewarded video is preloaded only if the _viuvideo file does not exist yet,
// that is, only if the accelerator is still locked.
if (anywheresoftware.b4a.keywords.Common.Not(_verifica_visualizou_video())) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 27;
_preparar_video();
 if (true) break;

case 27:
this.state = 30;
;
 if (true) break;

case 29:
this.state = 30;
anywheresoftware.b4a.keywords.Common.LogImpl("57143452","não inicializar propagandas - APP PAGO",0);
 if (true) break;

case 30:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * The three SoundPools are created with 4, 5 and 4 as their stream limits, and their load ids are
 * kept for Play. An exception in this block is logged and the method continues. The MediaPlayer
 * Load calls below are outside the try, so their exceptions reach the caller. The pools and players
 * are created on the first opening of the accelerate screen in this activity; each opening loads
 * the players again.
 */
public static String  _inicializar_audios() throws Exception{
try { 
// The motor pool's initialized state stands for all eight audio objects. Initializing only some of
// them elsewhere would leave the rest unset here.
if (mostCurrent._som_motor.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._som_motor.Initialize((int) (4));
_load_motor = mostCurrent._som_motor.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"som_motor.ogg");
mostCurrent._som_highrpm.Initialize((int) (5));
_load_highrpm = mostCurrent._som_highrpm.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"som_highrpm.ogg");
mostCurrent._som_desaceleracao.Initialize((int) (4));
_load_desaceleracao = mostCurrent._som_desaceleracao.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"som_desaceleracao.ogg");
mostCurrent._mp_partida.Initialize2(processBA,"mp_partida");
mostCurrent._mp_motor.Initialize2(processBA,"mp_motor");
mostCurrent._mp_aceleracao.Initialize2(processBA,"mp_aceleracao");
mostCurrent._mp_corte_giro.Initialize2(processBA,"mp_corte_giro");
mostCurrent._mp_desaceleracao.Initialize2(processBA,"mp_desaceleracao");
 };
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
anywheresoftware.b4a.keywords.Common.LogImpl("510551316",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
mostCurrent._mp_partida.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"som_partida.ogg");
mostCurrent._mp_motor.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"som_motor.ogg");
mostCurrent._mp_aceleracao.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"som_aceleracao.ogg");
mostCurrent._mp_corte_giro.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"som_corte-giro.ogg");
mostCurrent._mp_desaceleracao.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"som_desaceleracao.ogg");
return "";
}
/**
 * Hides the action labels and the colour picker, closes the parts drawer, then calls
 * _panelcapture2 on the bike panel and the accelerate panel. The labels are hidden only for that
 * call and shown again afterwards. Then audio is set up, the accelerator is unlocked if the video
 * was watched, and an interstitial may appear.
 */
public static String  _lbl_acelerar_click() throws Exception{
mostCurrent._lbl_acelerar.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbl_compartilhar.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_selecionar_cores.setVisible(anywheresoftware.b4a.keywords.Common.False);
// A drawer top at or above 1%y counts as open. It is moved to 101%y, just below the screen, in 1
// ms so it is gone before the capture.
if (mostCurrent._pnl_pecas_fundo.getTop()<=anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)) { 
mostCurrent._pnl_pecas_fundo.SetLayoutAnimated((int) (1),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (101),mostCurrent.activityBA),mostCurrent._pnl_pecas_fundo.getWidth(),mostCurrent._pnl_pecas_fundo.getHeight());
 };
mostCurrent._funcoes._panelcapture2(mostCurrent.activityBA,mostCurrent._pnl_fundo_moto,mostCurrent._pnl_fundo_acelerar);
mostCurrent._lbl_acelerar.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbl_compartilhar.setVisible(anywheresoftware.b4a.keywords.Common.True);
_inicializar_audios();
if (_verifica_visualizou_video()) { 
_desbloqueia_acelerador();
 };
_carregar_propaganda();
return "";
}
/**
 * Shows the dark share panel. The advance and close handlers below hide it again.
 */
public static String  _lbl_compartilhar_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("59568257","lbl_compartilhar_Click",0);
mostCurrent._funcoes._exibir_painel(mostCurrent.activityBA,mostCurrent._pn_compartilhar_preto);
return "";
}
/**
 * Closing stops every sound, including the idle loop, and slides the accelerate panel to 101%y
 * over 300 ms.
 */
public static String  _lbl_fechar_acelerar_click() throws Exception{
_soltar_acelerador(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_fundo_acelerar.SetLayoutAnimated((int) (300),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (101),mostCurrent.activityBA),mostCurrent._pnl_fundo_acelerar.getWidth(),mostCurrent._pnl_fundo_acelerar.getHeight());
return "";
}
/**
 * The Tag cycles through 1 to 8 and wraps from 8 back to 1. The number is padded to two digits for
 * the file name, so 8 leads to item_moto_banco_01.png. This part has no colours, so the colour
 * picker is closed.
 */
public static String  _lbl_mudar_banco_click() throws Exception{
int _index = 0;
_ocultar_cores();
_index = (int)(BA.ObjectToNumber(mostCurrent._lbl_mudar_banco.getTag()));
if (_index==8) { 
_index = (int) (1);
 }else {
_index = (int) (_index+1);
 };
mostCurrent._lbl_mudar_banco.setTag((Object)(_index));
mostCurrent._pnl_moto_banco.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"item_moto_banco_"+anywheresoftware.b4a.keywords.Common.NumberFormat(_index,(int) (2),(int) (0))+".png").getObject()));
return "";
}
/**
 * The Tag runs from 1 to 30 as three styles of ten colours. Adding 10 moves to the next style in
 * the same colour, and 21 to 30 go back by 20. For example, 7 becomes 17, then 27, then 7. A Tag
 * outside 1 to 30 is kept unchanged.
 */
public static String  _lbl_mudar_carenagem_click() throws Exception{
int _index = 0;
_mostrar_cores("carenagem");
_index = (int)(BA.ObjectToNumber(mostCurrent._lbl_mudar_carenagem.getTag()));
if (_index>=1 && _index<=10) { 
_index = (int) (_index+10);
 }else if(_index>=11 && _index<=20) { 
_index = (int) (_index+10);
 }else if(_index>=21 && _index<=30) { 
_index = (int) (_index-20);
 };
mostCurrent._lbl_mudar_carenagem.setTag((Object)(_index));
mostCurrent._pnl_moto_carenagem.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"item_moto_carenagem_"+anywheresoftware.b4a.keywords.Common.NumberFormat(_index,(int) (2),(int) (0))+".png").getObject()));
return "";
}
/**
 * Three exhaust styles, cycling 1, 2, 3, 1.
 */
public static String  _lbl_mudar_escape_click() throws Exception{
int _index = 0;
_ocultar_cores();
_index = (int)(BA.ObjectToNumber(mostCurrent._lbl_mudar_escape.getTag()));
if (_index==3) { 
_index = (int) (1);
 }else {
_index = (int) (_index+1);
 };
mostCurrent._lbl_mudar_escape.setTag((Object)(_index));
mostCurrent._pnl_moto_escape.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"item_moto_escape_"+anywheresoftware.b4a.keywords.Common.NumberFormat(_index,(int) (2),(int) (0))+".png").getObject()));
return "";
}
/**
 * Cycles 1 to 3. Style 3 hides the panel and loads no image. The rear signals are then moved to
 * suit the new style.
 */
public static String  _lbl_mudar_rabeta_click() throws Exception{
int _index = 0;
_ocultar_cores();
_index = (int)(BA.ObjectToNumber(mostCurrent._lbl_mudar_rabeta.getTag()));
if (_index==3) { 
_index = (int) (1);
 }else {
_index = (int) (_index+1);
 };
mostCurrent._lbl_mudar_rabeta.setTag((Object)(_index));
if (_index==3) { 
mostCurrent._pnl_moto_rabeta.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._pnl_moto_rabeta.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_moto_rabeta.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"item_moto_rabeta_"+anywheresoftware.b4a.keywords.Common.NumberFormat(_index,(int) (2),(int) (0))+".png").getObject()));
 };
_verificar_setas_traseiras();
return "";
}
/**
 * Cycles 1 to 4. Style 4 hides the mirror panel, and styles 1 to 3 show the matching image.
 */
public static String  _lbl_mudar_retrovisor_click() throws Exception{
int _index = 0;
_ocultar_cores();
_index = (int)(BA.ObjectToNumber(mostCurrent._lbl_mudar_retrovisor.getTag()));
if (_index==4) { 
_index = (int) (1);
 }else {
_index = (int) (_index+1);
 };
mostCurrent._lbl_mudar_retrovisor.setTag((Object)(_index));
if (_index==4) { 
mostCurrent._pnl_moto_retrovesor.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._pnl_moto_retrovesor.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_moto_retrovesor.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"item_moto_retrovisor_"+anywheresoftware.b4a.keywords.Common.NumberFormat(_index,(int) (2),(int) (0))+".png").getObject()));
 };
return "";
}
/**
 * Cycles 1 to 15 and opens the colour picker for wheels. Both rims always load the same number, so
 * front and rear stay matched.
 */
public static String  _lbl_mudar_rodas_click() throws Exception{
int _index = 0;
_mostrar_cores("rodas");
_index = (int)(BA.ObjectToNumber(mostCurrent._lbl_mudar_rodas.getTag()));
if (_index==15) { 
_index = (int) (1);
 }else {
_index = (int) (_index+1);
 };
mostCurrent._lbl_mudar_rodas.setTag((Object)(_index));
mostCurrent._pnl_moto_aro_traseiro.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"item_moto_aro_traseiro_"+anywheresoftware.b4a.keywords.Common.NumberFormat(_index,(int) (2),(int) (0))+".png").getObject()));
mostCurrent._pnl_moto_aro_dianteiro.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"item_moto_aro_dianteiro_"+anywheresoftware.b4a.keywords.Common.NumberFormat(_index,(int) (2),(int) (0))+".png").getObject()));
return "";
}
/**
 * Cycles 1 to 3 and loads matching front and rear signal images, then places the rear signals for
 * the current tail style.
 */
public static String  _lbl_mudar_setas_click() throws Exception{
int _index = 0;
_ocultar_cores();
_index = (int)(BA.ObjectToNumber(mostCurrent._lbl_mudar_setas.getTag()));
if (_index==3) { 
_index = (int) (1);
 }else {
_index = (int) (_index+1);
 };
mostCurrent._lbl_mudar_setas.setTag((Object)(_index));
mostCurrent._pnl_moto_setas.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"item_moto_setas_"+anywheresoftware.b4a.keywords.Common.NumberFormat(_index,(int) (2),(int) (0))+".png").getObject()));
mostCurrent._pnl_moto_setas2.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"item_moto_setas2_"+anywheresoftware.b4a.keywords.Common.NumberFormat(_index,(int) (2),(int) (0))+".png").getObject()));
_verificar_setas_traseiras();
return "";
}
/**
 * Cycles 1 to 10 and opens the colour picker for the tank, where each number is also one of the
 * ten visible swatches.
 */
public static String  _lbl_mudar_tanque_click() throws Exception{
int _index = 0;
_mostrar_cores("tanque");
_index = (int)(BA.ObjectToNumber(mostCurrent._lbl_mudar_tanque.getTag()));
if (_index==10) { 
_index = (int) (1);
 }else {
_index = (int) (_index+1);
 };
mostCurrent._lbl_mudar_tanque.setTag((Object)(_index));
mostCurrent._pnl_moto_tanque.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"item_moto_tanque_"+anywheresoftware.b4a.keywords.Common.NumberFormat(_index,(int) (2),(int) (0))+".png").getObject()));
return "";
}
public static String  _lbl_pecas_cancelar_click() throws Exception{
return "";
}
public static String  _lbl_pecas_usar_click() throws Exception{
return "";
}
/**
 * Runs on touch-down. The first press plays the start clip, and its completion starts the idle
 * loop and the acceleration. Later presses accelerate at once. Errors are logged and swallowed so
 * a sound failure does not end the touch handling.
 */
public static String  _ligar_motor() throws Exception{
try { 
_segurando_acelerador = anywheresoftware.b4a.keywords.Common.True;
if (anywheresoftware.b4a.keywords.Common.Not(_deu_partida)) { 
_deu_partida = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._mp_partida.Play();
 }else {
_acelerar();
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("510223627",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * The file is created with one line only if it is absent. The shown code checks only whether the
 * file exists, never its contents.
 */
public static String  _marcar_visualizou_video() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _tw = null;
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._starter._viuvideo))) { 
anywheresoftware.b4a.keywords.Common.LogImpl("57012354","------------_ViuVideo.txt----------",0);
_tw = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_tw.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._starter._viuvideo,anywheresoftware.b4a.keywords.Common.False).getObject()));
_tw.WriteLine("1");
_tw.Close();
 };
return "";
}
/**
 * The part name goes into the picker's Tag so _pintar knows what to paint. All fifteen swatches
 * are hidden, then ten are shown for tanque and carenagem and fifteen for rodas. Any other name
 * shows the picker with no swatches.
 */
public static String  _mostrar_cores(String _parte) throws Exception{
mostCurrent._pnl_selecionar_cores.setTag((Object)(_parte));
mostCurrent._pnl_selecionar_cores.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_selecionar_cores.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_cor_01.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_cor_02.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_cor_03.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_cor_04.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_cor_05.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_cor_06.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_cor_07.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_cor_08.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_cor_09.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_cor_10.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_cor_11.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_cor_12.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_cor_13.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_cor_14.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_cor_15.setVisible(anywheresoftware.b4a.keywords.Common.False);
if ((_parte).equals("tanque")) { 
mostCurrent._pnl_cor_01.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_cor_02.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_cor_03.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_cor_04.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_cor_05.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_cor_06.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_cor_07.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_cor_08.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_cor_09.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_cor_10.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
if ((_parte).equals("carenagem")) { 
mostCurrent._pnl_cor_01.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_cor_02.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_cor_03.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_cor_04.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_cor_05.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_cor_06.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_cor_07.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_cor_08.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_cor_09.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_cor_10.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
if ((_parte).equals("rodas")) { 
mostCurrent._pnl_cor_01.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_cor_02.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_cor_03.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_cor_04.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_cor_05.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_cor_06.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_cor_07.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_cor_08.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_cor_09.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_cor_10.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_cor_11.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_cor_12.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_cor_13.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_cor_14.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_cor_15.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * If no video is loaded yet, a non-cancelable progress dialog is shown while loading. When it
 * arrives, _rad2_receivead hides the dialog and shows it; a failed load hides it in
 * _rad2_failedtoreceivead.
 */
public static String  _mostrar_video() throws Exception{
if (mostCurrent._rad2._isinitialized() && mostCurrent._rad2._ready()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("56881282","o video esta pronto",0);
mostCurrent._rad2._show();
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("56881285","o video nao esta pronto",0);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Carregando video..."),anywheresoftware.b4a.keywords.Common.False);
_video_pedido = anywheresoftware.b4a.keywords.Common.True;
_preparar_video();
 };
return "";
}
/**
 * If the finger is still down when the acceleration clip ends, the high-rpm sound loops at full
 * volume on both channels (loop -1 repeats until stopped), and _deu_highrpm records that the loop
 * is running.
 */
public static String  _mp_aceleracao_complete() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("510485761","mp_aceleracao_Complete",0);
anywheresoftware.b4a.keywords.Common.LogImpl("510485763","segurando_acelerador:"+BA.ObjectToString(_segurando_acelerador),0);
anywheresoftware.b4a.keywords.Common.LogImpl("510485764","deu_highrpm:"+BA.ObjectToString(_deu_highrpm),0);
try { 
if (_segurando_acelerador==anywheresoftware.b4a.keywords.Common.True) { 
_deu_highrpm = anywheresoftware.b4a.keywords.Common.True;
_play_highrpm = mostCurrent._som_highrpm.Play(_load_highrpm,(float) (1),(float) (1),(int) (1),(int) (-1),(float) (1));
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("510485773",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * When the start clip ends, the idle loop begins with left volume 1 and right volume 0, and its
 * stream id is kept for Stop. _acelerar then plays the acceleration only if the accelerator is
 * still held.
 */
public static String  _mp_partida_complete() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("510289153","mp_partida_Complete",0);
try { 
_play_motor = mostCurrent._som_motor.Play(_load_motor,(float) (1),(float) (0),(int) (1),(int) (-1),(float) (1));
_acelerar();
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("510289161",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Clearing the Tag makes _pintar match no part until a picker is opened again. The parts drawer
 * also slides below the screen over 300 ms.
 */
public static String  _ocultar_cores() throws Exception{
mostCurrent._pnl_selecionar_cores.setTag((Object)(""));
mostCurrent._pnl_selecionar_cores.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_selecionar_cores.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_pecas_fundo.SetLayoutAnimated((int) (300),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (101),mostCurrent.activityBA),mostCurrent._pnl_pecas_fundo.getWidth(),mostCurrent._pnl_pecas_fundo.getHeight());
return "";
}
/**
 * The picker's Tag chooses the part. Wheels and tank use the swatch number directly as their
 * style.
 */
public static String  _pintar(int _index) throws Exception{
int _index_anterior = 0;
if ((mostCurrent._pnl_selecionar_cores.getTag()).equals((Object)("rodas"))) { 
mostCurrent._lbl_mudar_rodas.setTag((Object)(_index));
mostCurrent._pnl_moto_aro_traseiro.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"item_moto_aro_traseiro_"+anywheresoftware.b4a.keywords.Common.NumberFormat(_index,(int) (2),(int) (0))+".png").getObject()));
mostCurrent._pnl_moto_aro_dianteiro.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"item_moto_aro_dianteiro_"+anywheresoftware.b4a.keywords.Common.NumberFormat(_index,(int) (2),(int) (0))+".png").getObject()));
 } 
if ((mostCurrent._pnl_selecionar_cores.getTag()).equals((Object)("tanque"))) { 
mostCurrent._lbl_mudar_tanque.setTag((Object)(_index));
mostCurrent._pnl_moto_tanque.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"item_moto_tanque_"+anywheresoftware.b4a.keywords.Common.NumberFormat(_index,(int) (2),(int) (0))+".png").getObject()));
 } 
// For example, with the fairing at 14 (second style) and swatch 3 tapped, the index becomes 13.
// With 25 and swatch 3 it becomes 23.
if ((mostCurrent._pnl_selecionar_cores.getTag()).equals((Object)("carenagem"))) { 
_index_anterior = (int)(BA.ObjectToNumber(mostCurrent._lbl_mudar_carenagem.getTag()));
// keep the current fairing style (1-10, 11-20 or 21-30) and only change the colour
if (_index_anterior>=11 && _index_anterior<=20) { 
_index = (int) (_index+10);
 }else if(_index_anterior>=21 && _index_anterior<=30) { 
_index = (int) (_index+20);
 };
mostCurrent._lbl_mudar_carenagem.setTag((Object)(_index));
mostCurrent._pnl_moto_carenagem.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"item_moto_carenagem_"+anywheresoftware.b4a.keywords.Common.NumberFormat(_index,(int) (2),(int) (0))+".png").getObject()));
 }
return "";
}
/**
 * Starts the share routine with a null parent, which works as in _inicia_variaveis_propaganda.
 */
public static void  _pn_compartilhar_avancar_click() throws Exception{
ResumableSub_pn_compartilhar_avancar_Click rsub = new ResumableSub_pn_compartilhar_avancar_Click(null);
rsub.resume(processBA, null);
}
/**
 * Hides the share panel, the labels and the picker, and closes the drawer. After 500 ms it
 * captures the bike panel, and after another 500 ms it shows the labels again and offers an
 * interstitial.
 */
public static class ResumableSub_pn_compartilhar_avancar_Click extends BA.ResumableSub {
public ResumableSub_pn_compartilhar_avancar_Click(raltemex.motoxj6.montar_moto parent) {
this.parent = parent;
}
raltemex.motoxj6.montar_moto parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.mostCurrent._funcoes._ocultar_painel(mostCurrent.activityBA,parent.mostCurrent._pn_compartilhar_preto);
parent.mostCurrent._lbl_acelerar.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._lbl_compartilhar.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._pnl_selecionar_cores.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 1:
this.state = 4;
if (parent.mostCurrent._pnl_pecas_fundo.getTop()<=anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._pnl_pecas_fundo.SetLayoutAnimated((int) (1),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (101),mostCurrent.activityBA),parent.mostCurrent._pnl_pecas_fundo.getWidth(),parent.mostCurrent._pnl_pecas_fundo.getHeight());
 if (true) break;

case 4:
this.state = -1;
;
// The pause lets the hidden views and the moved drawer be drawn before the capture, so they are
// left out of the image.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 5;
return;
case 5:
this.state = -1;
;
parent.mostCurrent._funcoes._panelcapture(mostCurrent.activityBA,parent.mostCurrent._pnl_fundo_moto);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 6;
return;
case 6:
this.state = -1;
;
parent.mostCurrent._lbl_compartilhar.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._lbl_acelerar.setVisible(anywheresoftware.b4a.keywords.Common.True);
_carregar_propaganda();
if (true) break;

            }
        }
    }
}
public static String  _pn_compartilhar_fechar_click() throws Exception{
_bt_compartilhar_fechar_click();
return "";
}
public static String  _pn_compartilhar_preto_click() throws Exception{
return "";
}
/**
 * Other touch actions, such as moves, fall through with no effect. Release passes false, so the
 * idle loop keeps running between presses.
 */
public static String  _pnl_acelerar_touch(int _action,float _x,float _y) throws Exception{
// 0 = ACTION_DOWN, 1 = ACTION_UP
switch (BA.switchObjectToInt(_action,0,1)) {
case 0:
_ligar_motor();
 break;
case 1:
_soltar_acelerador(anywheresoftware.b4a.keywords.Common.False);
 break;
}
;
return "";
}
/**
 * Runs the locked accelerator's routine. If the video was already watched it unlocks at once.
 * Otherwise it asks in a dialog and plays the video only on the positive button.
 */
public static void  _pnl_acelerar2_click() throws Exception{
ResumableSub_pnl_acelerar2_Click rsub = new ResumableSub_pnl_acelerar2_Click(null);
rsub.resume(processBA, null);
}
/**
 * Has no body. It exists as the event that WaitFor waits on for the dialog result.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
public static class ResumableSub_pnl_acelerar2_Click extends BA.ResumableSub {
public ResumableSub_pnl_acelerar2_Click(raltemex.motoxj6.montar_moto parent) {
this.parent = parent;
}
raltemex.motoxj6.montar_moto parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 12;
if (_verifica_visualizou_video()) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 12;
_desbloqueia_acelerador();
 if (true) break;

case 5:
this.state = 6;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("É necessário que veja o vídeo até o final"),BA.ObjectToCharSequence("Acelerar"),"Ver o Vídeo","Fechar","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) anywheresoftware.b4a.keywords.Common.Null),processBA,false);
// The routine yields here. The chosen button comes back in result[0] when the msgbox_result event
// fires, and the routine resumes at case 13.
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
 * Each swatch passes its own number, 1 to 15, to _pintar.
 */
public static String  _pnl_cor_01_click() throws Exception{
_pintar((int) (1));
return "";
}
public static String  _pnl_cor_02_click() throws Exception{
_pintar((int) (2));
return "";
}
public static String  _pnl_cor_03_click() throws Exception{
_pintar((int) (3));
return "";
}
public static String  _pnl_cor_04_click() throws Exception{
_pintar((int) (4));
return "";
}
public static String  _pnl_cor_05_click() throws Exception{
_pintar((int) (5));
return "";
}
public static String  _pnl_cor_06_click() throws Exception{
_pintar((int) (6));
return "";
}
public static String  _pnl_cor_07_click() throws Exception{
_pintar((int) (7));
return "";
}
public static String  _pnl_cor_08_click() throws Exception{
_pintar((int) (8));
return "";
}
public static String  _pnl_cor_09_click() throws Exception{
_pintar((int) (9));
return "";
}
public static String  _pnl_cor_10_click() throws Exception{
_pintar((int) (10));
return "";
}
public static String  _pnl_cor_11_click() throws Exception{
_pintar((int) (11));
return "";
}
public static String  _pnl_cor_12_click() throws Exception{
_pintar((int) (12));
return "";
}
public static String  _pnl_cor_13_click() throws Exception{
_pintar((int) (13));
return "";
}
public static String  _pnl_cor_14_click() throws Exception{
_pintar((int) (14));
return "";
}
public static String  _pnl_cor_15_click() throws Exception{
_pintar((int) (15));
return "";
}
public static String  _pnl_fundo_acelerar_click() throws Exception{
return "";
}
public static String  _pnl_pecas_click() throws Exception{
return "";
}
/**
 * Tapping the drawer's background slides it below the screen over 300 ms.
 */
public static String  _pnl_pecas_fundo_click() throws Exception{
mostCurrent._pnl_pecas_fundo.SetLayoutAnimated((int) (300),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (101),mostCurrent.activityBA),mostCurrent._pnl_pecas_fundo.getWidth(),mostCurrent._pnl_pecas_fundo.getHeight());
return "";
}
/**
 * Toggles the parts drawer. If its top is at or above 1%y it slides to 101%y, otherwise it slides
 * up to 0, both over 300 ms.
 */
public static String  _pnl_selecionar_cores_click() throws Exception{
if (mostCurrent._pnl_pecas_fundo.getTop()<=anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)) { 
mostCurrent._pnl_pecas_fundo.SetLayoutAnimated((int) (300),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (101),mostCurrent.activityBA),mostCurrent._pnl_pecas_fundo.getWidth(),mostCurrent._pnl_pecas_fundo.getHeight());
 }else {
mostCurrent._pnl_pecas_fundo.SetLayoutAnimated((int) (300),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),mostCurrent._pnl_pecas_fundo.getWidth(),mostCurrent._pnl_pecas_fundo.getHeight());
 };
return "";
}
/**
 * Initializes the rewarded ad again on every call, with RAd2 events going to this class and the ad
 * unit from starter, and starts loading. The results come back through the _rad2_* handlers.
 */
public static String  _preparar_video() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("56946817","preparar_video",anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._rad2._initialize(processBA,getObject(),"RAd2",anywheresoftware.b4a.keywords.Common.False,mostCurrent._starter._premiado,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._rad2._loadad();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Closing the video hides any progress dialog. If no reward was recorded, another video is
 * preloaded so the next request can show at once.
 */
public static String  _rad2_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("56750210","RAd_AdClosed",anywheresoftware.b4a.keywords.Common.Colors.Red);
if (anywheresoftware.b4a.keywords.Common.Not(_verifica_visualizou_video())) { 
_preparar_video();
 };
return "";
}
public static String  _rad2_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("56815745","RAd2_AdOpened",anywheresoftware.b4a.keywords.Common.Colors.Red);
return "";
}
/**
 * Clears the pending request so that a later successful load does not open the video unasked, and
 * removes the loading dialog.
 */
public static String  _rad2_failedtoreceivead(String _errorcode) throws Exception{
_video_pedido = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("56684674","RAd2_FailedToReceiveAd"+":Error Code: "+_errorcode,anywheresoftware.b4a.keywords.Common.Colors.Red);
return "";
}
/**
 * A loaded video is shown only if the user already asked for it. Preloads just wait for
 * _mostrar_video.
 */
public static String  _rad2_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("56553601","RAd2_ReceiveAd: Anúncio recebido Agora aguarde o momento certo para mostrar o anúncio.",anywheresoftware.b4a.keywords.Common.Colors.Red);
if (_video_pedido) { 
_video_pedido = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._rad2._show();
 };
return "";
}
/**
 * The reward writes the _viuvideo file and unlocks the accelerator, so this and later sessions
 * skip the dialog.
 */
public static String  _rad2_rewarded(Object _reward) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("56619138","RAd2_Rewarded: "+BA.ObjectToString(_reward),anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Você é recompensado!!!"),anywheresoftware.b4a.keywords.Common.True);
_marcar_visualizou_video();
_desbloqueia_acelerador();
return "";
}
/**
 * Handles both releasing the throttle and stopping the engine. With _fechar false (finger lifted)
 * the idle loop keeps playing. With _fechar true (closing the panel or pausing) the idle loop also
 * stops, and _deu_partida is cleared so the next press plays the start-up sound again. Errors are
 * logged and swallowed.
 */
public static String  _soltar_acelerador(boolean _fechar) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("510354689","soltar_acelerador",0);
anywheresoftware.b4a.keywords.Common.LogImpl("510354690","deu_highrpm:"+BA.ObjectToString(_deu_highrpm),0);
try { 
// If the acceleration clip is still playing, it is stopped. When the high-rpm loop was not
// reached, a quiet one-shot deceleration plays at 0.3 volume on both channels.
if (mostCurrent._mp_aceleracao.IsPlaying()) { 
mostCurrent._mp_aceleracao.Stop();
if (anywheresoftware.b4a.keywords.Common.Not(_deu_highrpm)) { 
_play_desaceleracao = mostCurrent._som_desaceleracao.Play(_load_desaceleracao,(float) (0.3),(float) (0.3),(int) (0),(int) (0),(float) (1));
 };
// The stopped MediaPlayer is released, then initialized and loaded again so that the next _acelerar
// can play it from the start.
mostCurrent._mp_aceleracao.Release();
mostCurrent._mp_aceleracao.Initialize2(processBA,"mp_aceleracao");
mostCurrent._mp_aceleracao.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"som_aceleracao.ogg");
 };
_segurando_acelerador = anywheresoftware.b4a.keywords.Common.False;
// If high rpm was reached, lifting the finger plays a full-volume deceleration, but closing plays
// none. In both cases the high-rpm loop stops by its stream id.
if (_deu_highrpm==anywheresoftware.b4a.keywords.Common.True) { 
if (anywheresoftware.b4a.keywords.Common.Not(_fechar)) { 
_play_desaceleracao = mostCurrent._som_desaceleracao.Play(_load_desaceleracao,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
mostCurrent._som_highrpm.Stop(_play_highrpm);
 };
if (_fechar==anywheresoftware.b4a.keywords.Common.True && _deu_partida==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._som_motor.Stop(_play_motor);
_deu_partida = anywheresoftware.b4a.keywords.Common.False;
 };
 } 
       catch (Exception e30) {
			processBA.setLastException(e30);
anywheresoftware.b4a.keywords.Common.LogImpl("510354726",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * The accelerator counts as unlocked whenever the _viuvideo file exists in the internal folder.
 */
public static boolean  _verifica_visualizou_video() throws Exception{
return anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._starter._viuvideo);
}
/**
 * Closes the colour picker, then places the rear signals against the frame panel according to the
 * tail's Tag. For a frame at top 200, left 100, width 500, height 400: style 1 gives top 340 and
 * left 65, style 2 gives top 320 and left 110, and style 3 hides the signals.
 */
public static String  _verificar_setas_traseiras() throws Exception{
_ocultar_cores();
// equals against a boxed Integer matches only when the Tag was stored as an int, as
// _lbl_mudar_rabeta_click stores it. A Tag of any other type matches no branch and leaves the
// signals as they are.
if (mostCurrent._lbl_mudar_rabeta.getTag().equals((Object)(1))) { 
mostCurrent._pnl_moto_setas2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_moto_setas2.setTop((int) ((mostCurrent._pnl_moto_quadro.getTop()+mostCurrent._pnl_moto_quadro.getHeight()*0.35)));
mostCurrent._pnl_moto_setas2.setLeft((int) ((mostCurrent._pnl_moto_quadro.getLeft()-mostCurrent._pnl_moto_quadro.getWidth()*0.07)));
 }else if(mostCurrent._lbl_mudar_rabeta.getTag().equals((Object)(2))) { 
mostCurrent._pnl_moto_setas2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_moto_setas2.setTop((int) ((mostCurrent._pnl_moto_quadro.getTop()+mostCurrent._pnl_moto_quadro.getHeight()*0.3)));
mostCurrent._pnl_moto_setas2.setLeft((int) ((mostCurrent._pnl_moto_quadro.getLeft()+mostCurrent._pnl_moto_quadro.getWidth()*0.02)));
 }else if(mostCurrent._lbl_mudar_rabeta.getTag().equals((Object)(3))) { 
mostCurrent._pnl_moto_setas2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
}
