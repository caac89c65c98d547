/*
 * Wraps Google Mobile Ads and the User Messaging Platform consent SDK for a B4A app. It loads
 * app-open, rewarded-video and rewarded-interstitial ads, and shows each one once it has arrived.
 * Each `_buscar_*` method records the page and event name to notify. It then points the matching
 * static load-callback target at them and starts an SDK load. The static callback classes report
 * arrival or failure back to that page from the SDK thread. Each `_exibir_*` method attaches a
 * `MyFullScreenContentCallback`, shows the cached ad and clears it. The two resumable subs drive
 * the asynchronous consent-info update and the consent form through `Wait For` on
 * `callback_event`.
 */
package raltemex.motoxj6;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

/**
 * Every instance shares the static `htSubs` sub table and the static callback targets below. A
 * second instance therefore redirects load events that the first one requested.
 */
public class adshelperbr extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Filled on the first `innerInitialize` and reused by later instances, so reflection over this
     * class runs only once per process.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Builds the `BA` only on the first call, so calling `_initialize` again on the same
        // object keeps its existing event context.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "raltemex.motoxj6.adshelperbr");
    if (htSubs == null) {
			ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
    }
    
        }
        // Either branch runs `_class_globals`, which must come before any other method because it
        // creates the `JavaObject` fields that the rest of the class dereferences.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", raltemex.motoxj6.adshelperbr.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The load callback that the SDK invokes for app-open ads. The last loaded ad stays in `ad` until
 * `_exibir_abertura_app` shows it and sets the field back to null through reflection.
 */
public static class  MyAppOpenAdCallback extends com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback{
    public AppOpenAd ad;
    @Override
    public void onAdLoaded(AppOpenAd ad) {
        BA.Log("OpenAd received");
        // The ad is stored before the event is raised, so an event handler that calls
        // `_existe_abertura_app_disponivel` already sees it as available.
        this.ad = ad;
        // Posts to the target's own thread. If `setCallbackAbertura` was given "Abertura", the
        // handler called is `abertura_anuncio_recebido`, with no arguments.
        targetAbertura.getBA().raiseEventFromDifferentThread(targetAbertura, null, 0, eventNameAbertura + "_anuncio_recebido", false, null);
    }
    @Override

    public void onAdFailedToLoad(LoadAdError adError) {
        // Handle the error.
        BA.Log("Failed to load OpenAd: " + adError);
        // On failure, the `LoadAdError` is passed as the only argument of the
        // `<event>_falha_ao_receber_anuncio` handler.
        targetAbertura.getBA().raiseEventFromDifferentThread(targetAbertura, null, 0, eventNameAbertura + "_falha_ao_receber_anuncio", false,
            new Object[] {adError});
    }
}

/**
 * Same pattern as the app-open callback, but it reports through `targetIntersticial` and
 * `eventNameIntersticial`.
 */
public static class MyRewardedInterstitialAdCallback extends RewardedInterstitialAdLoadCallback{
    public RewardedInterstitialAd ad;
    @Override
    public void onAdLoaded(RewardedInterstitialAd ad) {
        BA.Log("RewardedInterstitialAd received");
        this.ad = ad;
        targetIntersticial.getBA().raiseEventFromDifferentThread(targetIntersticial, null, 0, eventNameIntersticial + "_anuncio_recebido", false, null);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        BA.Log("Failed to load RewardedInterstitialAd: " + adError);
        targetIntersticial.getBA().raiseEventFromDifferentThread(targetIntersticial, null, 0, eventNameIntersticial + "_falha_ao_receber_anuncio", false,
            new Object[] {adError});
    }
}

/**
 * Same pattern again, reporting rewarded-video loads through `targetVideo` and `eventNameVideo`.
 */
public static class MyRewardedAdCallback extends RewardedAdLoadCallback{
    public RewardedAd ad;
    @Override
    public void onAdLoaded(RewardedAd ad) {
        BA.Log("RewardedVideoAd received");
        this.ad = ad;
        targetVideo.getBA().raiseEventFromDifferentThread(targetVideo, null, 0, eventNameVideo + "_anuncio_recebido", false, null);
    }
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        BA.Log("Failed to load RewardedVideoAd: " + adError);
        targetVideo.getBA().raiseEventFromDifferentThread(targetVideo, null, 0, eventNameVideo + "_falha_ao_receber_anuncio", false,
            new Object[] {adError});
    }
}

/**
 * Tracks whether a full-screen ad is on screen, so that the `_exibir_*` methods refuse to show a
 * second one over it.
 */
public static class MyFullScreenContentCallback extends FullScreenContentCallback {
    public boolean isShowingAd;

    @Override
    public void onAdShowedFullScreenContent() {
        BA.Log("Opened");
        isShowingAd = true;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        BA.Log("Closed");
        isShowingAd = false;
    }
}

/**
 * These static pairs are read by the static load callbacks. Each pair must be set through its
 * `setCallback*` method before the matching SDK load completes.
 */
static B4AClass targetAbertura;
static String eventNameAbertura;
static B4AClass targetIntersticial;
static String eventNameIntersticial;
static B4AClass targetVideo;
static String eventNameVideo;
public void setCallbackAbertura(String eventName,B4AClass actTarget){
    BA.Log("setCallbackAbertura");
    // Lowercased with `BA.cul` because B4A resolves sub names in lower case. "Abertura" becomes
    // "abertura" before suffixes are appended.
    eventNameAbertura= eventName.toLowerCase(BA.cul);
    targetAbertura = actTarget;
}
public void setCallbackIntersticial(String eventName,B4AClass actTarget){
    BA.Log("setCallbackIntersticial");
    eventNameIntersticial= eventName.toLowerCase(BA.cul);
    targetIntersticial=actTarget;
}
public void setCallbackVideo(String eventName,B4AClass actTarget){
    BA.Log("setCallbackVideo");
    eventNameVideo = eventName.toLowerCase(BA.cul);
    targetVideo=actTarget;
}
public anywheresoftware.b4j.object.JavaObject _app_abertura_pagina_retorno = null;
public anywheresoftware.b4j.object.JavaObject _app_abertura_tela_cheia = null;
public anywheresoftware.b4j.object.JavaObject _app_video_premiado_pagina_retorno = null;
public anywheresoftware.b4j.object.JavaObject _app_video_premiado_tela_cheia = null;
public anywheresoftware.b4j.object.JavaObject _app_intersticial_premiado_pagina_retorno = null;
public anywheresoftware.b4j.object.JavaObject _app_intersticial_premiado_tela_cheia = null;
public anywheresoftware.b4j.object.JavaObject _ctxt = null;
public long _lastbackgroundtime = 0L;
public anywheresoftware.b4j.object.JavaObject _consentinformation = null;
public anywheresoftware.b4j.object.JavaObject _consentdebugsettings = null;
public anywheresoftware.b4j.object.JavaObject _nativeme = null;
public Object _pagina_retorno_abertura_app = null;
public Object _pagina_retorno_video_premiado = null;
public Object _pagina_retorno_intersticial_premiado = null;
public String _nome_evento_abertura_app = "";
public String _nome_evento_video_premiado = "";
public String _nome_evento_intersticial_premiado = "";
public raltemex.motoxj6.main _main = null;
public raltemex.motoxj6.starter _starter = null;
public raltemex.motoxj6.firebasemessaging _firebasemessaging = null;
public raltemex.motoxj6.montar_moto _montar_moto = null;
public raltemex.motoxj6.funcoes _funcoes = null;

/**
 * The time stored here is compared in `_exibir_abertura_app`. Until this method first runs,
 * `_lastbackgroundtime` stays 0, so that delay check passes.
 */
public String  _background() throws Exception{
_lastbackgroundtime = __c.DateTime.getNow();
return "";
}
/**
 * Remembers the page and event name, both for load events and for later use. It then builds new
 * callback objects and asks the SDK to load an app-open ad for the given ad unit.
 */
public String  _buscar_abertura_app(String _codigo_anuncio,Object _pagina_retorno,String _nome_evento) throws Exception{
anywheresoftware.b4j.object.JavaObject _abertura_procurar = null;
_pagina_retorno_abertura_app = _pagina_retorno;
_nome_evento_abertura_app = _nome_evento;
// Wraps this instance so the static callbacks can be registered by reflection.
_nativeme = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), this);
_nativeme.RunMethod("setCallbackAbertura",new Object[]{(Object)(_nome_evento_abertura_app),(Object)(_pagina_retorno_abertura_app)});
// The callback class is found by the application package name plus "$MyAppOpenAdCallback", so this
// only resolves while the app package equals this class's Java package. A fresh callback instance
// replaces any earlier one on every call.
_app_abertura_pagina_retorno.InitializeNewInstance(__c.Application.getPackageName()+".adshelperbr$MyAppOpenAdCallback",(Object[])(__c.Null));
// A new full-screen callback is created here too, so `isShowingAd` starts as false for the ad that
// this load produces.
_app_abertura_tela_cheia.InitializeNewInstance(__c.Application.getPackageName()+".adshelperbr$MyFullScreenContentCallback",(Object[])(__c.Null));
_abertura_procurar = new anywheresoftware.b4j.object.JavaObject();
// `AppOpenAd` is wrapped statically so that its static `load` method and its orientation constant
// can be reached by reflection.
_abertura_procurar.InitializeStatic("com.google.android.gms.ads.appopen.AppOpenAd");
if (_app_abertura_pagina_retorno.GetField("ad")==null) {
// `load` receives the context, the ad unit, a freshly built request, portrait orientation and the
// callback object. The result arrives later on `MyAppOpenAdCallback`.
_abertura_procurar.RunMethod("load",new Object[]{(Object)(_ctxt.getObject()),(Object)(_codigo_anuncio),(Object)(_getadrequest()),(Object)(_abertura_procurar.GetField("APP_OPEN_AD_ORIENTATION_PORTRAIT")),(Object)(_app_abertura_pagina_retorno.getObject())});
 };
return "";
}
/**
 * Rewarded-interstitial counterpart of `_buscar_abertura_app`. Its `load` call takes no
 * orientation argument.
 */
public String  _buscar_intersticial_premiado(String _codigo_anuncio,Object _pagina_retorno,String _nome_evento) throws Exception{
anywheresoftware.b4j.object.JavaObject _video_procurar = null;
_pagina_retorno_intersticial_premiado = _pagina_retorno;
_nome_evento_intersticial_premiado = _nome_evento;
_nativeme = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), this);
_nativeme.RunMethod("setCallbackIntersticial",new Object[]{(Object)(_nome_evento_intersticial_premiado),(Object)(_pagina_retorno_intersticial_premiado)});
_app_intersticial_premiado_pagina_retorno.InitializeNewInstance(__c.Application.getPackageName()+".adshelperbr$MyRewardedInterstitialAdCallback",(Object[])(__c.Null));
_app_intersticial_premiado_tela_cheia.InitializeNewInstance(__c.Application.getPackageName()+".adshelperbr$MyFullScreenContentCallback",(Object[])(__c.Null));
_video_procurar = new anywheresoftware.b4j.object.JavaObject();
_video_procurar.InitializeStatic("com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd");
if (_app_intersticial_premiado_pagina_retorno.GetField("ad")==null) {
_video_procurar.RunMethod("load",new Object[]{(Object)(_ctxt.getObject()),(Object)(_codigo_anuncio),(Object)(_getadrequest()),(Object)(_app_intersticial_premiado_pagina_retorno.getObject())});
 };
return "";
}
/**
 * Rewarded-video counterpart. Arrival is reported through `MyRewardedAdCallback` and the video
 * target and event name.
 */
public String  _buscar_video_premiado(String _codigo_anuncio,Object _pagina_retorno,String _nome_evento) throws Exception{
anywheresoftware.b4j.object.JavaObject _video_procurar = null;
_pagina_retorno_video_premiado = _pagina_retorno;
_nome_evento_video_premiado = _nome_evento;
_nativeme = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), this);
_nativeme.RunMethod("setCallbackVideo",new Object[]{(Object)(_nome_evento_video_premiado),(Object)(_pagina_retorno_video_premiado)});
_app_video_premiado_pagina_retorno.InitializeNewInstance(__c.Application.getPackageName()+".adshelperbr$MyRewardedAdCallback",(Object[])(__c.Null));
_app_video_premiado_tela_cheia.InitializeNewInstance(__c.Application.getPackageName()+".adshelperbr$MyFullScreenContentCallback",(Object[])(__c.Null));
_video_procurar = new anywheresoftware.b4j.object.JavaObject();
_video_procurar.InitializeStatic("com.google.android.gms.ads.rewarded.RewardedAd");
if (_app_video_premiado_pagina_retorno.GetField("ad")==null) {
_video_procurar.RunMethod("load",new Object[]{(Object)(_ctxt.getObject()),(Object)(_codigo_anuncio),(Object)(_getadrequest()),(Object)(_app_video_premiado_pagina_retorno.getObject())});
 };
return "";
}
public String  _class_globals() throws Exception{
// Creates empty `JavaObject` wrappers. `IsInitialized` stays false on each one until
// `InitializeNewInstance`, `InitializeContext` or a wrapping conversion runs on it, and the
// `_exibir_*` guards rely on this.
_app_abertura_pagina_retorno = new anywheresoftware.b4j.object.JavaObject();
_app_abertura_tela_cheia = new anywheresoftware.b4j.object.JavaObject();
_app_video_premiado_pagina_retorno = new anywheresoftware.b4j.object.JavaObject();
_app_video_premiado_tela_cheia = new anywheresoftware.b4j.object.JavaObject();
_app_intersticial_premiado_pagina_retorno = new anywheresoftware.b4j.object.JavaObject();
_app_intersticial_premiado_tela_cheia = new anywheresoftware.b4j.object.JavaObject();
_ctxt = new anywheresoftware.b4j.object.JavaObject();
_lastbackgroundtime = 0L;
_consentinformation = new anywheresoftware.b4j.object.JavaObject();
_consentdebugsettings = new anywheresoftware.b4j.object.JavaObject();
_nativeme = new anywheresoftware.b4j.object.JavaObject();
// Placeholders only. The `_buscar_*` methods overwrite them with the real callback page before any
// reward can be delivered.
_pagina_retorno_abertura_app = new Object();
_pagina_retorno_video_premiado = new Object();
_pagina_retorno_intersticial_premiado = new Object();
_nome_evento_abertura_app = "";
_nome_evento_video_premiado = "";
_nome_evento_intersticial_premiado = "";
return "";
}
/**
 * Each of these methods returns a fixed ad-unit string and reads no state, so any of them can be
 * called before `_initialize`.
 */
public String  _codigo_anuncio_teste_abertura_app() throws Exception{
return "ca-app-pub-3940256099942544/3419835294";
}
public String  _codigo_anuncio_teste_banner() throws Exception{
return "ca-app-pub-3940256099942544/6300978111";
}
public String  _codigo_anuncio_teste_intersticial() throws Exception{
return "ca-app-pub-3940256099942544/1033173712";
}
public String  _codigo_anuncio_teste_intersticial_premiado() throws Exception{
return "ca-app-pub-3940256099942544/5354046379";
}
public String  _codigo_anuncio_teste_intersticial_video() throws Exception{
return "ca-app-pub-3940256099942544/8691691433";
}
public String  _codigo_anuncio_teste_nativo_avancado() throws Exception{
return "ca-app-pub-3940256099942544/2247696110";
}
public String  _codigo_anuncio_teste_nativo_avancado_video() throws Exception{
return "ca-app-pub-3940256099942544/1044960115";
}
public String  _codigo_anuncio_teste_video_premiado() throws Exception{
return "ca-app-pub-3940256099942544/5224354917";
}
/**
 * Shows the loaded app-open ad at most once. It returns silently when no ad has been requested,
 * when an ad is already on screen, when the background delay has not passed, or when no ad has
 * arrived.
 */
public String  _exibir_abertura_app() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
// `IsInitialized` on the load callback is false until `_buscar_abertura_app` has run at least
// once. `isShowingAd` blocks a second ad while one is on screen.
if (__c.Not(_app_abertura_pagina_retorno.IsInitialized()) || _app_abertura_tela_cheia.GetField("isShowingAd").equals((Object)(__c.True))) {
return "";
}
// Skip while less than two minutes have passed since the app went to the background.
if ((_lastbackgroundtime+2*60*1000>__c.DateTime.getNow())) { 
return "";
 };
// A null `ad` gives an uninitialized wrapper, so the `show` block below is skipped when nothing
// has loaded.
_jo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _app_abertura_pagina_retorno.GetField("ad"));
if (_jo.IsInitialized()) { 
// The callback must be attached before `show`, otherwise `isShowingAd` would never turn true for
// this ad.
_jo.RunMethod("setFullScreenContentCallback",new Object[]{(Object)(_app_abertura_tela_cheia.getObject())});
_jo.RunMethod("show",new Object[]{(Object)(_ctxt.getObject())});
// Clearing the field makes each loaded ad single-use. Another `_buscar_abertura_app` is needed
// before the next show.
_app_abertura_pagina_retorno.SetField("ad",__c.Null);
 };
return "";
}
/**
 * Same guards and single-use clearing as the app-open case, without the background delay. It also
 * adds a reward listener.
 */
public String  _exibir_intersticial_premiado() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
if (__c.Not(_app_intersticial_premiado_pagina_retorno.IsInitialized()) || _app_intersticial_premiado_tela_cheia.GetField("isShowingAd").equals((Object)(__c.True))) {
return "";
}
_jo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _app_intersticial_premiado_pagina_retorno.GetField("ad"));
if (_jo.IsInitialized()) { 
// The reward listener is routed to `_intersticial_premiado_event`: B4A joins the
// "intersticial_premiado" prefix with "_event".
Object _j = _jo.CreateEvent(ba,"com.google.android.gms.ads.OnUserEarnedRewardListener","intersticial_premiado",__c.Null);
_jo.RunMethod("setFullScreenContentCallback",new Object[]{(Object)(_app_intersticial_premiado_tela_cheia.getObject())});
// Rewarded formats take the activity context and the reward listener as the two arguments of
// `show`.
_jo.RunMethod("show",new Object[]{(Object)(_ctxt.getObject()),_j});
_app_intersticial_premiado_pagina_retorno.SetField("ad",__c.Null);
 };
return "";
}
/**
 * Rewarded-video version of `_exibir_intersticial_premiado`. Rewards arrive in
 * `_video_premiado_event`.
 */
public String  _exibir_video_premiado() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
if (__c.Not(_app_video_premiado_pagina_retorno.IsInitialized()) || _app_video_premiado_tela_cheia.GetField("isShowingAd").equals((Object)(__c.True))) {
return "";
}
_jo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _app_video_premiado_pagina_retorno.GetField("ad"));
if (_jo.IsInitialized()) { 
Object _j = _jo.CreateEvent(ba,"com.google.android.gms.ads.OnUserEarnedRewardListener","video_premiado",__c.Null);
_jo.RunMethod("setFullScreenContentCallback",new Object[]{(Object)(_app_video_premiado_tela_cheia.getObject())});
_jo.RunMethod("show",new Object[]{(Object)(_ctxt.getObject()),_j});
_app_video_premiado_pagina_retorno.SetField("ad",__c.Null);
 };
return "";
}
/**
 * True only between a successful load and the next show, because `_exibir_abertura_app` sets `ad`
 * back to null.
 */
public boolean  _existe_abertura_app_disponivel() throws Exception{
anywheresoftware.b4j.object.JavaObject _anuncio = null;
_anuncio = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _app_abertura_pagina_retorno.GetField("ad"));
return _anuncio.IsInitialized();
}
public boolean  _existe_intersticial_premiado_disponivel() throws Exception{
anywheresoftware.b4j.object.JavaObject _anuncio = null;
_anuncio = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _app_intersticial_premiado_pagina_retorno.GetField("ad"));
return _anuncio.IsInitialized();
}
/**
 * Uses the same rule as the other `_existe_*` checks, applied to the rewarded-video callback.
 */
public boolean  _existe_video_premiado_disponivel() throws Exception{
anywheresoftware.b4j.object.JavaObject _anuncio = null;
_anuncio = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _app_video_premiado_pagina_retorno.GetField("ad"));
return _anuncio.IsInitialized();
}
/**
 * Computes an anchored adaptive banner size for the full screen width. It returns a Map with the
 * native `AdSize` under "native" and its pixel size under "width" and "height".
 */
public anywheresoftware.b4a.objects.collections.Map  _getadaptiveadsize() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
int _widthdp = 0;
anywheresoftware.b4j.object.JavaObject _sizeadaptive = null;
// Replaces the shared `_ctxt` with a new context wrapper, which later ad loads and shows also use.
_ctxt = new anywheresoftware.b4j.object.JavaObject();
_ctxt.InitializeContext(ba);
_jo = new anywheresoftware.b4j.object.JavaObject();
// Converts 100%x from pixels to dp. A 1080 px screen at scale 2.75 gives 392.7, which the int cast
// truncates to 392.
_widthdp = (int) (__c.PerXToCurrent((float) (100),getActivityBA())/(double)__c.GetDeviceLayoutValues(getActivityBA()).Scale);
_jo.InitializeStatic("com.google.android.gms.ads.AdSize");
_sizeadaptive = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _jo.RunMethod("getCurrentOrientationAnchoredAdaptiveBannerAdSize",new Object[]{(Object)(_ctxt.getObject()),(Object)(_widthdp)}));
// Width and height come from `AdSize` in pixels for the current context, not from the dp value
// that was passed in.
return __c.createMap(new Object[] {(Object)("native"),_sizeadaptive.getObject(),(Object)("width"),_sizeadaptive.RunMethod("getWidthInPixels",new Object[]{(Object)(_ctxt.getObject())}),(Object)("height"),_sizeadaptive.RunMethod("getHeightInPixels",new Object[]{(Object)(_ctxt.getObject())})});
}
/**
 * Builds a plain `AdRequest` from the AdMob wrapper's builder with no extras. Every `_buscar_*`
 * call gets a new one.
 */
public Object  _getadrequest() throws Exception{
AdViewWrapper.AdRequestBuilderWrapper _b1 = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
_b1 = new AdViewWrapper.AdRequestBuilderWrapper();
_b1.Initialize();
_jo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _b1.getObject());
return _jo.RunMethod("build",(Object[])(__c.Null));
}
/**
 * Needs `_consentinformation`, so it can only be called after `_initialize`.
 */
public boolean  _getconsentformavailable() throws Exception{
return BA.ObjectToBoolean(_consentinformation.RunMethod("isConsentFormAvailable",(Object[])(__c.Null)));
}
public String  _getconsentstatus() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
// Maps the SDK's integer status codes to names. Any code missing from the map falls back to
// "UNKNOWN".
_m = __c.createMap(new Object[] {(Object)(1),(Object)("NOT_REQUIRED"),(Object)(2),(Object)("REQUIRED"),(Object)(3),(Object)("OBTAINED"),(Object)(0),(Object)("UNKNOWN")});
// Example: the SDK returns 3, which becomes "OBTAINED", while an unlisted 7 becomes "UNKNOWN".
return BA.ObjectToString(_m.GetDefault((int) BA.ObjectToNumber(_consentinformation.RunMethod("getConsentStatus",(Object[])(__c.Null))),(Object)("UNKNOWN")));
}
/**
 * Same lookup approach for consent type, with "UNKNOWN" as the fallback for unlisted codes.
 */
public String  _getconsenttype() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = __c.createMap(new Object[] {(Object)(1),(Object)("PERSONALIZED"),(Object)(2),(Object)("NON_PERSONALIZED"),(Object)(0),(Object)("UNKNOWN")});
return BA.ObjectToString(_m.GetDefault((int) BA.ObjectToNumber(_consentinformation.RunMethod("getConsentType",(Object[])(__c.Null))),(Object)("UNKNOWN")));
}
/**
 * Must be the first call on a new instance. It sets up the `BA` and globals, binds `_ctxt` to the
 * calling component's context, and fetches the UMP `ConsentInformation`.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4j.object.JavaObject _ump = null;
// Runs after `innerInitialize`, because `_ctxt` is only created inside `_class_globals`.
_ctxt.InitializeContext(ba);
_ump = new anywheresoftware.b4j.object.JavaObject();
_ump.InitializeStatic("com.google.android.ump.UserMessagingPlatform");
_consentinformation = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _ump.RunMethod("getConsentInformation",new Object[]{(Object)(_ctxt.getObject())}));
return "";
}
/**
 * Called by the reward listener created in `_exibir_intersticial_premiado`. `args[0]` is the SDK
 * reward item.
 */
public Object  _intersticial_premiado_event(String _methodname,Object[] _args) throws Exception{
anywheresoftware.b4j.object.JavaObject _r = null;
int _amount = 0;
String _type = "";
_r = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _args[(int) (0)]);
_amount = (int) (BA.ObjectToNumber(_r.RunMethod("getAmount",(Object[])(__c.Null))));
_type = BA.ObjectToString(_r.RunMethod("getType",(Object[])(__c.Null)));
__c.LogImpl("517694724","rewarded: "+_type+" -> "+BA.NumberToString(_amount),0);
// The page registered at load time gets `<event>_recompensa` with the reward type. The amount is
// logged but not forwarded.
__c.CallSubNew2(ba,_pagina_retorno_intersticial_premiado,_nome_evento_intersticial_premiado+"_recompensa",(Object)(_type));
// The value returned here becomes the listener method's result. `onUserEarnedReward` returns void.
return (Object)(__c.True);
}
// The callback events are consumed by the Wait For calls in the consent subs.
public void  _callback_event(String _methodname,Object[] _args) throws Exception{
}
/**
 * Clears the stored consent state, so the next `_requestconsentinformation` starts from scratch.
 */
public String  _resetconsentstatus() throws Exception{
__c.LogImpl("516515073","Consent information is being reset!",0);
_consentinformation.RunMethod("reset",(Object[])(__c.Null));
return "";
}
/**
 * Must run before `_requestconsentinformation`, because that sub only applies debug settings when
 * this wrapper is initialized.
 */
public String  _setconsentdebugparameters(String _hashedid,boolean _eea) throws Exception{
int _geography = 0;
__c.LogImpl("516908289","Consent debug parameters are being set. Don't forget to remove before production.",0);
// The Builder needs `_ctxt`, so `_initialize` must have run first.
_consentdebugsettings.InitializeNewInstance("com.google.android.ump.ConsentDebugSettings$Builder",new Object[]{_ctxt.getObject()});
// true selects debug geography 1 (inside the EEA) and false selects 2 (outside it). Either value is
// passed unchanged to setDebugGeography.
_geography = _eea ? 1 : 2;
_consentdebugsettings.RunMethod("setDebugGeography",new Object[]{(Object)(_geography)});
_consentdebugsettings.RunMethod("addTestDeviceHashedId",new Object[]{(Object)(_hashedid)});
// The wrapper is replaced by the built `ConsentDebugSettings`, which is the object that
// `_requestconsentinformation` later passes on.
_consentdebugsettings = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _consentdebugsettings.RunMethod("build",(Object[])(__c.Null)));
return "";
}
/**
 * Starts the sub immediately. It runs until its first `Wait For`, and then the caller gets a
 * wrapper to await the boolean result on.
 */
public Common.ResumableSubWrapper _requestconsentinformation(boolean _tagforunderageofconsent) throws Exception{
ResumableSub_RequestConsentInformation rsub = new ResumableSub_RequestConsentInformation(this,_tagforunderageofconsent);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Starts the consent-form flow and returns its wrapper. The flow completes with true on every
 * path.
 */
public Common.ResumableSubWrapper _showconsentform() throws Exception{
ResumableSub_ShowConsentForm rsub = new ResumableSub_ShowConsentForm(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Rewarded-video counterpart of `_intersticial_premiado_event`. It notifies the video page with
 * `<event>_recompensa`.
 */
public Object  _video_premiado_event(String _methodname,Object[] _args) throws Exception{
anywheresoftware.b4j.object.JavaObject _r = null;
int _amount = 0;
String _type = "";
_r = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _args[(int) (0)]);
_amount = (int) (BA.ObjectToNumber(_r.RunMethod("getAmount",(Object[])(__c.Null))));
_type = BA.ObjectToString(_r.RunMethod("getType",(Object[])(__c.Null)));
__c.LogImpl("517432580","rewarded: "+_type+" -> "+BA.NumberToString(_amount),0);
__c.CallSubNew2(ba,_pagina_retorno_video_premiado,_nome_evento_video_premiado+"_recompensa",(Object)(_type));
return (Object)(__c.True);
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
	    BA.senderHolder.set(sender);

		return BA.SubDelegator.SubNotFound;
}


/**
 * A state machine for a `Wait For` flow. It completes with true only when the SDK calls
 * `onConsentInfoUpdateSuccess`, and with false on failure or on any other listener method.
 */
public static class ResumableSub_RequestConsentInformation extends BA.ResumableSub {
public ResumableSub_RequestConsentInformation(raltemex.motoxj6.adshelperbr parent,boolean _tagforunderageofconsent) {
this.parent = parent;
this._tagforunderageofconsent = _tagforunderageofconsent;
}
raltemex.motoxj6.adshelperbr parent;
boolean _tagforunderageofconsent;
anywheresoftware.b4j.object.JavaObject _consentrequestparameters = null;
Object _callback1 = null;
Object _callback2 = null;
String _methodname = "";
Object[] _args = null;
anywheresoftware.b4j.object.JavaObject _formerror = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass runs one state. `continue` moves straight to the next state, while `break` reaches
    // `return` and suspends or ends the sub.
    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
break;

case 0:
this.state = 1;
// Builds `ConsentRequestParameters` and applies the under-age flag that was passed in.
_consentrequestparameters = new anywheresoftware.b4j.object.JavaObject();
_consentrequestparameters.InitializeNewInstance("com.google.android.ump.ConsentRequestParameters$Builder",(Object[])(Common.Null));
_consentrequestparameters.RunMethod("setTagForUnderAgeOfConsent",new Object[]{(Object)(_tagforunderageofconsent)});
continue;

case 1:
this.state = 4;
// Debug settings are attached only when `_setconsentdebugparameters` has built them.
if (parent._consentdebugsettings.IsInitialized()) { 
this.state = 3;
}
continue;

case 3:
this.state = 4;
_consentrequestparameters.RunMethod("setConsentDebugSettings",new Object[]{(Object)(parent._consentdebugsettings.getObject())});
continue;

case 4:
this.state = 5;
// Both listeners use the event prefix "callback", so success and failure both arrive at
// `callback_event`. `_methodname` tells them apart.
_callback1 = parent._consentinformation.CreateEventFromUI(ba,"com.google.android.ump.ConsentInformation$OnConsentInfoUpdateSuccessListener","callback",Common.Null);
_callback2 = parent._consentinformation.CreateEventFromUI(ba,"com.google.android.ump.ConsentInformation$OnConsentInfoUpdateFailureListener","callback",Common.Null);
parent._consentinformation.RunMethod("requestConsentInfoUpdate",new Object[]{parent._ctxt.getObject(),(Object)(_consentrequestparameters.RunMethod("build",(Object[])(Common.Null))),_callback1,_callback2});
// Suspends here. When resumed, `result` holds the listener method name and its arguments.
Common.WaitFor("callback_event", ba, this, null);
// Set after `WaitFor`, so the resume enters state 11, which unpacks `result` before the branch in
// state 5.
this.state = 11;
break;

case 5:
this.state = 10;
if (_methodname.equals("onConsentInfoUpdateFailure")) {
this.state = 7;
continue;
}
if (_methodname.equals("onConsentInfoUpdateSuccess")) {
this.state = 9;
}
continue;

case 7:
this.state = 10;
// `args[0]` of the failure listener is a `FormError`. Its message and code are logged before
// returning false.
_formerror = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _args[(int) (0)]);
Common.LogImpl("516842767","onConsentInfoUpdateFailure: "+BA.ObjectToString(_formerror.RunMethod("getMessage",(Object[])(Common.Null)))+", code: "+BA.ObjectToString(_formerror.RunMethod("getErrorCode",(Object[])(Common.Null))),0);
Common.ReturnFromResumableSub(this, false);
break;

case 9:
this.state = 10;
Common.LogImpl("516842770","onConsentInfoUpdateSuccess",0);
Common.ReturnFromResumableSub(this, true);
break;

// Reached only when the method name matches neither listener, and the sub then completes with
// false.
case 10:
this.state = -1;
Common.ReturnFromResumableSub(this, false);
break;

case 11:
this.state = 5;
// Copies the resumed values into fields, because state 5 reads them on a later pass of the loop.
_methodname = (String) result[0];
_args = (Object[]) result[1];
continue;

default:
continue;
            }
            return;
        }
    }
}
/**
 * Loads the consent form and, if loading succeeds, shows it and waits for dismissal. It always
 * completes with true, whether loading fails or the form closes.
 */
public static class ResumableSub_ShowConsentForm extends BA.ResumableSub {
public ResumableSub_ShowConsentForm(raltemex.motoxj6.adshelperbr parent) {
this.parent = parent;
}
raltemex.motoxj6.adshelperbr parent;
anywheresoftware.b4j.object.JavaObject _usermessagingplatform = null;
Object _callback1 = null;
Object _callback2 = null;
String _methodname = "";
Object[] _args = null;
anywheresoftware.b4j.object.JavaObject _formerror = null;
anywheresoftware.b4j.object.JavaObject _form = null;
Object _listener = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
break;

case 0:
this.state = 1;
_usermessagingplatform = new anywheresoftware.b4j.object.JavaObject();
_usermessagingplatform.InitializeStatic("com.google.android.ump.UserMessagingPlatform");
// Both load listeners use the "callback" prefix, so success and failure meet at the same `Wait
// For` and are separated by method name.
_callback1 = _usermessagingplatform.CreateEventFromUI(ba,"com.google.android.ump.UserMessagingPlatform$OnConsentFormLoadSuccessListener","callback",Common.Null);
_callback2 = _usermessagingplatform.CreateEventFromUI(ba,"com.google.android.ump.UserMessagingPlatform$OnConsentFormLoadFailureListener","callback",Common.Null);
// `loadConsentForm` is static on `UserMessagingPlatform`, which is why a static wrapper is used
// rather than `_consentinformation`.
_usermessagingplatform.RunMethod("loadConsentForm",new Object[]{parent._ctxt.getObject(),_callback1,_callback2});
Common.WaitFor("callback_event", ba, this, null);
this.state = 7;
break;

case 1:
this.state = 6;
if (_methodname.equals("onConsentFormLoadFailure")) {
this.state = 3;
continue;
}
if (_methodname.equals("onConsentFormLoadSuccess")) {
this.state = 5;
}
continue;

case 3:
this.state = 6;
// A load failure is only logged. Control then moves to state 6, which still returns true.
_formerror = (anywheresoftware.b4j.object.JavaObject) (AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _args[(int) (0)]));
Common.LogImpl("516973835","onConsentFormLoadFailure: "+BA.ObjectToString(_formerror.RunMethod("getMessage",(Object[])(Common.Null)))+", code: "+BA.ObjectToString(_formerror.RunMethod("getErrorCode",(Object[])(Common.Null))),0);
continue;

case 5:
this.state = 6;
// On success, `args[0]` is the loaded `ConsentForm`.
_form = (anywheresoftware.b4j.object.JavaObject) (AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _args[(int) (0)]));
// The dismissal listener uses the same prefix, so the second `Wait For` below receives the
// dismissal event.
_listener = _form.CreateEventFromUI(ba,"com.google.android.ump.ConsentForm$OnConsentFormDismissedListener","callback",Common.Null);
_form.RunMethod("show",new Object[]{(Object)(parent._ctxt.getObject()),_listener});
Common.WaitFor("callback_event", ba, this, null);
this.state = 8;
break;

case 6:
this.state = -1;
Common.ReturnFromResumableSub(this, true);
break;

case 7:
this.state = 1;
_methodname = (String) result[0];
_args = (Object[]) result[1];
continue;

// Resumes after dismissal and logs it. It does not inspect the dismissal's error argument before
// returning true.
case 8:
this.state = 6;
_methodname = (String) result[0];
_args = (Object[]) result[1];
Common.LogImpl("516973841","consent form dismissed",0);
continue;

default:
continue;
            }
            return;
        }
    }
}
}
