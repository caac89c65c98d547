/*
 * Turns a file name into a content Uri that other apps can be allowed to read, for files written
 * into one fixed folder under the internal dir. _initialize must run before _getfileuri, because
 * it sets the folder path the Uri is built from; until then the path is the empty string.
 */
package raltemex.motoxj6;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Shares files from a folder under the internal dir through androidx's FileProvider, declared in the manifest with
 * the authority package + ".provider" and the paths in res/xml/provider_paths.xml.
 */
public class fileprovider extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "raltemex.motoxj6.fileprovider");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Absolute path of the shared folder, set by _initialize.
 */
public String _sharedfolder = "";
public String  _class_globals() throws Exception{
_sharedfolder = "";
return "";
}
/**
 * The shared folder is created here, so files can be written to it as soon as this returns.
 */
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_sharedfolder = anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"shared");
// mkdirs returns false both when the folder already exists and when it can't be made; the result
// is ignored here.
new java.io.File(_sharedfolder).mkdirs();
return "";
}
/**
 * The content Uri of a file in the shared folder, which other apps can read once given the read grant.
 */
public Object  _getfileuri(String _filename) throws Exception{
// The authority must equal the one in the manifest, and the file must lie under a path listed in
// provider_paths.xml; otherwise FileProvider throws IllegalArgumentException. The name is joined
// onto the folder as given.
return androidx.core.content.FileProvider.getUriForFile(ba.context,anywheresoftware.b4a.keywords.Common.Application.getPackageName()+".provider",new java.io.File(_sharedfolder,_filename));
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
