/*
 * An Android service whose onCreate sets up process-wide state exactly once. In order, it creates
 * a BA bound to the service, fills the static globals through main, then raises service_create,
 * which initializes the shared file provider. Other modules read the static fields here;
 * _process_globals is the only code that assigns them, and _service_create depends on _provider
 * having been created there first.
 */
package raltemex.motoxj6;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;

/**
 * The Starter service. It is created before the first activity lays out; its process globals hold what every module
 * shares, and Service_Create prepares the file provider.
 */
public class starter extends Service {
	/**
	 * The most recently created service instance; it is updated even when the early return below
	 * skips the setup.
	 */
	public static starter mostCurrent;
	public static BA processBA;

	@Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
		// Created once per process; a second start keeps the globals as they are.
		if (processBA != null)
			return;
		// The order matters: the subs are loaded before service_create is raised so it can be
		// found, and the process globals run before it so _provider is not null.
		processBA = new BA(this, null, null, "raltemex.motoxj6", "raltemex.motoxj6.starter");
		processBA.loadHtSubs(this.getClass());
		initializeProcessGlobals();
		BA.LogInfo("** Service (starter) Create **");
		processBA.raiseEvent(null, "service_create");
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	/**
	 * Runs main.initializeProcessGlobals through reflection. Any failure is rethrown unchecked.
	 */
	public static void initializeProcessGlobals() {
		try {
			// The class is looked up by the app's package name, so main must sit directly in that
			// package. The static method is invoked with no arguments.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			// A failure inside the invoked method arrives wrapped in InvocationTargetException, so
			// the real error is the cause of the cause.
			throw new RuntimeException(e);
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.objects.preferences.PreferenceManager _cfg = null;
public static anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
public static raltemex.motoxj6.fileprovider _provider = null;
public static String _package = "";
public static String _nome_app = "";
public static String _desenvolvedor = "";
public static String _compartilhar = "";
public static String _noads = "";
public static String _viuvideo = "";
public static String _nome_mp3 = "";
public static String _banner = "";
public static String _intersticial = "";
public static String _premiado = "";
/**
 * Instance fields that nothing here assigns; they stay null.
 */
public raltemex.motoxj6.main _main = null;
public raltemex.motoxj6.montar_moto _montar_moto = null;
public raltemex.motoxj6.funcoes _funcoes = null;

/**
 * Runs once per process through main.initializeProcessGlobals. The ad unit ids are the test codes that adshelperbr
 * returns. The presence of the _noads file in the internal dir marks a paid app; nothing in the app writes it.
 */
public static String  _process_globals() throws Exception{
// Used only to read the three ad unit ids below; it is not kept.
raltemex.motoxj6.adshelperbr _ads = null;
_cfg = new anywheresoftware.b4a.objects.preferences.PreferenceManager();
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_provider = new raltemex.motoxj6.fileprovider();
_package = anywheresoftware.b4a.keywords.Common.Application.getPackageName();
_nome_app = anywheresoftware.b4a.keywords.B4AApplication.getLabelName();
_desenvolvedor = "Moto Ronco Apps";
// Depends on _nome_app and _package being assigned on the lines above.
_compartilhar = "Ouça o ronco e monte a sua moto com o app "+_nome_app+": https://play.google.com/store/apps/details?id="+_package;
// These are file names, not contents: each file is looked for in the internal dir, and only its
// presence counts.
_noads = "_NoAds.txt";
_viuvideo = "_ViuVideo.txt";
_nome_mp3 = "ronco_toque.mp3";
_ads = new raltemex.motoxj6.adshelperbr();
_banner = _ads._codigo_anuncio_teste_banner();
_intersticial = _ads._codigo_anuncio_teste_intersticial();
_premiado = _ads._codigo_anuncio_teste_video_premiado();
return "";
}
public static String  _service_create() throws Exception{
// The provider gets the service's BA, so its context is the service's for as long as the process
// lives.
_provider._initialize(processBA);
return "";
}
}
