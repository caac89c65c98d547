// Stand-in for the B4A runtime's B4XView: a wrapper of any view, here a panel-like container.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class B4XViewWrapper extends ViewWrapper<View> {
	public void AddView(View view, int left, int top, int width, int height) {
		PanelWrapper.addView((ViewGroup) getObject(), view, left, top, width, height);
	}

	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		LayoutBuilder.loadLayout(layoutFile, ba, (ViewGroup) getObject());
	}
}
