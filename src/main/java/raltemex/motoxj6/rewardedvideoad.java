/*
 * Wraps Google Mobile Ads rewarded and rewarded-interstitial ads for a B4A class, relaying load,
 * failure, reward and close events to a caller object as subs named from an event prefix.
 * Initialize stores the settings. LoadAd builds one of two nested load callbacks plus a
 * full-screen callback by reflection, then starts FetchAd, which keeps requesting until an ad is
 * held. The nested callbacks raise lower-case events back onto this class, and the matching
 * _adxxx_event methods call the caller's subs. Show attaches the full-screen callback, displays
 * the held ad and clears it, so Ready is false until the next load.
 */
package raltemex.motoxj6;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.lang.reflect.Method;
import java.util.HashMap;

public class rewardedvideoad extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one sub table; it is filled from this class by reflection
     * only on the first initialize.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only on the first call, so calling Initialize again reuses it.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "raltemex.motoxj6.rewardedvideoad");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run _class_globals, resetting every field to its default; _initialize
        // therefore assigns its arguments only after this returns.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", raltemex.motoxj6.rewardedvideoad.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public Common __c = null;
    /**
     * The loaded ad sits in the public field ad, which _ready, _show and FetchAd read through
     * reflection by that exact name, so renaming it breaks them.
     */
    public static class MyRewardedAdLoadCallback extends com.google.android.gms.ads.rewarded.RewardedAdLoadCallback {
        public com.google.android.gms.ads.rewarded.RewardedAd ad ;
        private BA ba;
        /**
         * Must be called before any load, because every callback below dereferences ba and would
         * throw a NullPointerException otherwise.
         */
        public void configure(B4AClass cls) {
            this.ba = cls.getBA();
        }
         
        @Override
        public  void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
            anywheresoftware.b4a.BA.Log("Failed to load RewardedAd: " + error);
            // The event name matches _adfailed_event, which receives the LoadAdError as its only
            // argument.
            ba.raiseEventFromDifferentThread(this, null, 0, "adfailed_event", false, new Object[] {error});
        }


        @Override
        public  void onAdLoaded(com.google.android.gms.ads.rewarded.RewardedAd _r) {
            anywheresoftware.b4a.BA.Log("RewardedAd received");
            // The ad is stored before the event is raised, so a _ReceiveAd handler already sees
            // Ready return true.
            ad = _r;
            ba.raiseEventFromDifferentThread(this, null, 0, "adloaded_event", false, null);
        }

         
        /**
         * Requires ad to be non-null; _show checks this before calling, and the reward listener
         * raises adreward_event with the RewardItem.
         */
        public  void show() {
            ad.show(ba.activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    anywheresoftware.b4a.BA.Log("User earned reward");
                    ba.raiseEventFromDifferentThread(this, null, 0, "adreward_event", false, new Object[] {rewardItem});
                }
            });
        }




    }
	/**
	 * Mirrors the rewarded callback with the same field and method names, so the outer class
	 * drives either type through identical reflective calls.
	 */
	public static class MyRewardedInterstitialAdLoadCallback extends com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback {
        public com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd ad;
		private BA ba;
        public void configure(B4AClass cls) {
            this.ba = cls.getBA();
        }


		public  void show() {
            ad.show(ba.activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    anywheresoftware.b4a.BA.Log("User earned reward");
                    ba.raiseEventFromDifferentThread(this, null, 0, "adreward_event", false, new Object[] {rewardItem});
                }
            });
        }
		@Override
		public  void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError adError) {
			anywheresoftware.b4a.BA.Log("Failed to load RewardedInterstitialAd: " + adError);
	        ba.raiseEventFromDifferentThread(this, null, 0, "adfailed_event", false, new Object[] {adError});
		}

		@Override
		public  void onAdLoaded(com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd _r) {
			anywheresoftware.b4a.BA.Log("RewardedInterstitialAd received");
			ad = _r;
			ba.raiseEventFromDifferentThread(this, null, 0, "adloaded_event", false, null);
		}
    }
    
    /**
     * isShowingAd is set when the ad appears and cleared on dismissal; _show and the reward sub
     * read it by name to avoid a second show and to delay reporting the reward.
     */
    public static class MyFullScreenContentCallback extends com.google.android.gms.ads.FullScreenContentCallback {
        public boolean isShowingAd;
		private BA ba;
        public void configure(B4AClass cls) {
            this.ba = cls.getBA();
        }
		@Override
		public  void onAdDismissedFullScreenContent() {
			isShowingAd = false;
			anywheresoftware.b4a.BA.Log("full screen content dismissed");
			ba.raiseEventFromDifferentThread(this, null, 0, "adclosed_event", false, null);

		}
		@Override
		public  void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
			// The ad is used up as on a dismissal, so the caller hears of it the same way.
			anywheresoftware.b4a.BA.Log("full screen content failed to show: " + adError);
			ba.raiseEventFromDifferentThread(this, null, 0, "adclosed_event", false, null);
		}
		@Override
		public  void onAdShowedFullScreenContent() {
			isShowingAd = true;
		}
	}
    /**
     * The object whose <eventname>_ subs receive every relayed event.
     */
    public Object _mcallback = null;
public String _meventname = "";
public anywheresoftware.b4j.object.JavaObject _ctxt = null;
public String _madunit = "";
/**
 * Holds an instance of one of the two load callback classes, chosen by _mintersticial in _loadad.
 */
public anywheresoftware.b4j.object.JavaObject _appradcallback = null;
public anywheresoftware.b4j.object.JavaObject _appradfullscreencallback = null;
public boolean _initialized = false;
public boolean _mintersticial = false;
public boolean _mautoload = false;
public boolean _mnonpersonalizedads = false;
public raltemex.motoxj6.main _main = null;
public raltemex.motoxj6.starter _starter = null;
public raltemex.motoxj6.firebasemessaging _firebasemessaging = null;
public raltemex.motoxj6.montar_moto _montar_moto = null;
public raltemex.motoxj6.funcoes _funcoes = null;
/**
 * Raised by the full-screen callback both on dismissal and on a failure to show.
 */
public void  _adclosed_event() throws Exception{
ResumableSub_AdClosed_Event rsub = new ResumableSub_AdClosed_Event(this);
rsub.resume(ba, null);
}
// Optionally reloads the ad, then forwards the close event to the callback.
public static class ResumableSub_AdClosed_Event extends BA.ResumableSub {
public ResumableSub_AdClosed_Event(raltemex.motoxj6.rewardedvideoad parent) {
this.parent = parent;
}
raltemex.motoxj6.rewardedvideoad parent;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{


    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// With autoload on, the sub waits 1000 ms and starts a new fetch before notifying the caller.
if (parent._mautoload) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
Common.Sleep(parent.getActivityBA(),this, (int) (1000));
this.state = 10;
return;
case 10:
this.state = 4;
parent._fetchad();
if (true) break;

case 4:
this.state = 9;
// With event name "Rv" this checks for "Rv_AdClosed"; if the caller lacks it, the sub ends without
// calling anything.
if (Common.Not(Common.SubExists(ba,parent._mcallback,parent._meventname+"_AdClosed"))) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
return;

case 9:
this.state = -1;
// The call is made 100 ms after the check, on a later resume.
Common.Sleep(parent.getActivityBA(),this, (int) (100));
this.state = 11;
return;
case 11:
this.state = -1;
Common.CallSubNew(ba,parent._mcallback,parent._meventname+"_AdClosed");
;
if (true) break;

            }
        }
    }
}
/**
 * The error is passed to _FailedToReceiveAd as its string form.
 */
public String  _adfailed_event(Object _error) throws Exception{
Common.CallSubNew2(ba,_mcallback,_meventname+"_FailedToReceiveAd",BA.ObjectToString(_error));
return "";
}
public String  _adloaded_event() throws Exception{
Common.CallSubNew(ba,_mcallback,_meventname+"_ReceiveAd");
return "";
}
public void  _adreward_event(Object _rewarditem) throws Exception{
ResumableSub_AdReward_Event rsub = new ResumableSub_AdReward_Event(this,_rewarditem);
rsub.resume(ba, null);
}
// Waits until the ad is no longer showing before reporting the reward to the callback.
public static class ResumableSub_AdReward_Event extends BA.ResumableSub {
public ResumableSub_AdReward_Event(raltemex.motoxj6.rewardedvideoad parent,Object _rewarditem) {
this.parent = parent;
this._rewarditem = _rewarditem;
}
raltemex.motoxj6.rewardedvideoad parent;
Object _rewarditem;
anywheresoftware.b4j.object.JavaObject _reward = null;
int _amount = 0;
String _type = "";

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{


    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
// If the caller has no _Rewarded sub, the reward is dropped before it is read.
if (Common.Not(Common.SubExists(ba,parent._mcallback,parent._meventname+"_Rewarded"))) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
_reward = new anywheresoftware.b4j.object.JavaObject();
_reward = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _rewarditem));
// Amount and type come from the RewardItem's getAmount and getType through reflection.
_amount = (int) (BA.ObjectToNumber(_reward.RunMethod("getAmount",(Object[])(Common.Null))));
_type = BA.ObjectToString(_reward.RunMethod("getType",(Object[])(Common.Null)));
if (true) break;

case 7:
this.state = 10;
// Polls every 100 ms while the ad is still on screen, so _Rewarded arrives only after it closes; a
// dismissal 3 s after the reward means about 30 polls.
if ((parent._appradfullscreencallback.GetField("isShowingAd").equals((Object)(Common.True)))) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 7;
Common.Sleep(parent.getActivityBA(),this, (int) (100));
this.state = 11;
return;
case 10:
this.state = -1;
Common.Sleep(parent.getActivityBA(),this, (int) (100));
this.state = 12;
return;
case 11:
this.state = 7;
;
if (true) break;

case 12:
this.state = -1;
// Arguments go in the order type, then amount.
Common.CallSubNew2(ba,parent._mcallback,parent._meventname+"_Rewarded",new Object[]{_type,(Object)(_amount)});
;
if (true) break;

            }
        }
    }
}
public String  _class_globals() throws Exception{
_mcallback = new Object();
_meventname = "";
_ctxt = new anywheresoftware.b4j.object.JavaObject();
_madunit = "";
_appradcallback = new anywheresoftware.b4j.object.JavaObject();
_appradfullscreencallback = new anywheresoftware.b4j.object.JavaObject();
_initialized = false;
_mintersticial = false;
_mautoload = false;
_mnonpersonalizedads = false;
return "";
}
public void  _fetchad() throws Exception{
ResumableSub_FetchAd rsub = new ResumableSub_FetchAd(this);
rsub.resume(ba, null);
}
// Requests an ad every 10 seconds until one has been loaded.
public static class ResumableSub_FetchAd extends BA.ResumableSub {
public ResumableSub_FetchAd(raltemex.motoxj6.rewardedvideoad parent) {
this.parent = parent;
}
raltemex.motoxj6.rewardedvideoad parent;
anywheresoftware.b4j.object.JavaObject _rad = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{


    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_rad = new anywheresoftware.b4j.object.JavaObject();
if (true) break;

case 1:
this.state = 6;
// Picks the static class whose load method is called, matching the load callback type built in
// _loadad.
if (parent._mintersticial) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_rad.InitializeStatic("com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd");
if (true) break;

case 5:
this.state = 6;
_rad.InitializeStatic("com.google.android.gms.ads.rewarded.RewardedAd");
if (true) break;

case 6:
this.state = 15;
// An endless loop that ends only through case 13, once the load callback holds an ad.
if (Common.True) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 9;
if (true) break;

case 9:
this.state = 14;
// While ad is null a load is issued; the result arrives later through the callback, so each pass
// sleeps 10 s and then checks again. A failed first load is retried about 10 s later, and a
// success ends the loop.
if (parent._appradcallback.GetField("ad")== null) { 
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
this.state = 14;
// Calls the static load(context, adUnitId, request, loadCallback).
_rad.RunMethod("load",new Object[]{(Object)(parent._ctxt.getObject()),(Object)(parent._madunit),parent._getadrequest(),parent._appradcallback.getObject()});
if (true) break;

case 13:
this.state = 14;
this.state = 15;
if (true) break;

case 14:
this.state = 6;
Common.Sleep(parent.getActivityBA(),this, (int) (10000));
this.state = 16;
return;
case 16:
this.state = 6;
;
if (true) break;

case 15:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Builds a fresh AdRequest on every call; with _mnonpersonalizedads set, the builder is flagged
 * for non-personalized ads before build is invoked by reflection.
 */
public Object  _getadrequest() throws Exception{
anywheresoftware.b4a.admobwrapper.AdViewWrapper.AdRequestBuilderWrapper _builder = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.AdRequestBuilderWrapper();
_builder.Initialize();
if ((_mnonpersonalizedads)) { 
_builder.NonPersonalizedAds();
 };
return (Object)(((anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _builder.getObject()))).RunMethod("build",(Object[])(Common.Null)));
}
/**
 * Must be called before any other method; innerInitialize resets the fields first, then the
 * arguments are stored.
 */
public String  _initialize(BA _ba,Object _callback,String _eventname,boolean _intersticial,String _adunit,boolean _autoload,boolean _nonpersonalizedads) throws Exception{
innerInitialize(_ba);
_initialized = Common.True;
_mcallback = _callback;
_meventname = _eventname;
_mintersticial = _intersticial;
_madunit = _adunit;
_mautoload = _autoload;
_mnonpersonalizedads = _nonpersonalizedads;
// The context is the one passed as the first argument to load.
_ctxt.InitializeContext(ba);
return "";
}
public boolean  _isinitialized() throws Exception{
return _initialized;
}
public String  _loadad() throws Exception{
// Nothing happens with an empty ad unit, or when an ad is already held, so repeated calls do not
// stack fetch loops while an ad waits.
if ((_madunit.equals("") || _ready())) { 
if (true) return "";};
if (_mintersticial) { 
// The class name is built from the application package name, so it resolves only when that name is
// raltemex.motoxj6.
_appradcallback.InitializeNewInstance(Common.Application.getPackageName()+".rewardedvideoad$MyRewardedInterstitialAdLoadCallback",(Object[])(Common.Null));
 }else {
_appradcallback.InitializeNewInstance(Common.Application.getPackageName()+".rewardedvideoad$MyRewardedAdLoadCallback",(Object[])(Common.Null));
 };
// Both callbacks get this class's BA before the fetch starts, as their event methods require.
_appradcallback.RunMethod("configure",new Object[]{(Object)(this)});
_appradfullscreencallback.InitializeNewInstance(Common.Application.getPackageName()+".rewardedvideoad$MyFullScreenContentCallback",(Object[])(Common.Null));
_appradfullscreencallback.RunMethod("configure",new Object[]{(Object)(this)});
// Each call builds new callback instances, replacing any earlier ones.
_fetchad();
return "";
}
public boolean  _ready() throws Exception{
try { // an ad is ready once the load callback holds one
// Any exception from reading the field, such as before _loadad has created the callback, is caught
// and counts as not ready.
if ((_appradcallback.GetField("ad")== null)) { 
return Common.False;}
else {
return Common.True;}
 } 
       catch (Exception e10) {
			ba.setLastException(e10);
return Common.False;
 }
}
/**
 * Replaces the event target and re-binds the context to the current BA, keeping the event prefix.
 */
public String  _setcallback(Object _callback) throws Exception{
if (Common.Not(_isinitialized())) { 
// Before Initialize the call only logs, and the callback is left unchanged.
anywheresoftware.b4a.keywords.Common.LogImpl("519136514","call initialize first",0);
 }else {
_mcallback = _callback;
_ctxt.InitializeContext(ba);
 };
return "";
}
public String  _show() throws Exception{
// Returns quietly if _loadad has never created the load callback.
try { if ((_appradcallback.IsInitialized()==Common.False)) { 
if (true) return "";};
// Skipped while an ad is on screen, so a second Show during display does nothing.
if (!(_appradfullscreencallback.GetField("isShowingAd")).equals((Object)(Common.True))) { 
anywheresoftware.b4j.object.JavaObject _ad = new anywheresoftware.b4j.object.JavaObject();
_ad = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _appradcallback.GetField("ad")));
// The wrapper is uninitialized when the ad field is null, which leads to the "nothing to show"
// log.
if (_ad.IsInitialized()) { 
// The full-screen callback is attached before show, so the show, dismiss and failure events reach
// it.
_ad.RunMethod("setFullScreenContentCallback",new Object[]{_appradfullscreencallback.getObject()});
_appradcallback.RunMethod("show",(Object[])(Common.Null));
// Clearing the field makes Ready false and keeps the same ad from being shown twice; a new ad
// comes only from another _loadad or from autoload in AdClosed.
_appradcallback.SetField("ad",Common.Null);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("519464203","nothing to show",0);
 };
 };
 } 
       catch (Exception e19) {
			// Errors are recorded and logged but not rethrown, so Show never fails to its caller.
			ba.setLastException(e19);
anywheresoftware.b4a.keywords.Common.LogImpl("519464206",BA.ObjectToString(Common.LastException(getActivityBA())),0);
 };
return "";
}

/**
 * Records the sender, then reports every sub as not found here.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
