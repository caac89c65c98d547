// Stand-in for the compiled B4A library class b4a.example.intentid: shares a text through the system chooser.
package b4a.example;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class intentid {
    private BA ba;

    public String _initialize(BA ba) {
        this.ba = ba;
        return "";
    }

    /** Shares the text as text/plain through a chooser; the flag does nothing in the stand-in. */
    public String _v6(String text, boolean flag) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(send, null);
        Context context = ba.context;
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
        return "";
    }
}
