/*
 * Holds no state: its process-globals sub does nothing and returns an empty string.
 */
package raltemex.motoxj6;

/**
 * The push-message service module. Only its process globals are called, from main.initializeProcessGlobals.
 */
public class firebasemessaging {
public anywheresoftware.b4a.keywords.Common __c = null;
public static String  _process_globals() throws Exception{
return "";
}
}
