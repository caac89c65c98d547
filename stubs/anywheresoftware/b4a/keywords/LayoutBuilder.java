// Stand-in for the B4A runtime's layout loader. Layout files are the project's own JSON format (see README):
// it creates the views, binds them to the module's fields and subs, then runs the layout's designer script.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Scanner;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
	private static double scaleRate;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<View> vw = new ViewWrapper<View>();
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales positions, sizes and text by how much larger than a 320 x 430 dip screen this one is, damped by the scale rate. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		android.util.DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		double s = 1 + scaleRate * ((dm.widthPixels + dm.heightPixels) / dm.density / (320 + 430) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			ViewWrapper<View> w = v.vw;
			w.setLeft((int) (w.getLeft() * s));
			w.setTop((int) (w.getTop() * s));
			w.setWidth((int) (w.getWidth() * s));
			w.setHeight((int) (w.getHeight() * s));
			if (w.getObject() instanceof TextView) {
				TextView t = (TextView) w.getObject();
				t.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * s));
			}
		}
	}

	public static void loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
		Context ctx = ba.context;
		String json;
		// Reads the layout from name.json in the assets, while B4A's LoadLayout reads the
		// designer's binary .bal file of that name.
		try (InputStream in = ctx.getAssets().open(name + ".json"); Scanner sc = new Scanner(in, "UTF-8")) {
			json = sc.useDelimiter("\\A").next();
		}
		ViewWrapper<View> p = new ViewWrapper<View>();
		p.setObject(parent);
		int width = p.getWidth(), height = p.getHeight();
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		addViews(ba, parent, new JSONObject(json).getJSONArray("views"), width, height, views);
		Class<?> script;
		try {
			script = Class.forName(ba.packageName + ".designerscripts.LS_" + name);
		} catch (ClassNotFoundException e) {
			return;
		}
		script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, width, height, BALayout.getDeviceScale());
	}

	private static void addViews(BA ba, ViewGroup parent, JSONArray list, int pw, int ph,
			LinkedHashMap<String, ViewWrapperAndAnchor> views) throws Exception {
		for (int i = 0; i < list.length(); i++) {
			JSONObject o = list.getJSONObject(i);
			String name = o.getString("name").toLowerCase(BA.cul);
			String type = o.getString("type");
			int w = size(o.get("width"), pw, ph), h = size(o.get("height"), pw, ph);
			View v = create(ba.context, type, o);
			v.setId(++ViewWrapper.lastId);
			parent.addView(v, new BALayout.LayoutParams(size(o.get("left"), pw, ph), size(o.get("top"), pw, ph), w, h));
			if (o.has("color"))
				v.setBackgroundColor(Color.parseColor(o.getString("color")));
			if (o.has("image")) {
				android.graphics.Bitmap b = BitmapFactory.decodeStream(ba.context.getAssets().open(o.getString("image")));
				if (v instanceof ImageView)
					((ImageView) v).setImageBitmap(b);
				else
					v.setBackground(new BitmapDrawable(ba.context.getResources(), b));
			}
			v.setVisibility(o.optBoolean("visible", true) ? View.VISIBLE : View.GONE);
			v.setEnabled(o.optBoolean("enabled", true));
			if (o.has("tag"))
				v.setTag(o.getString("tag"));
			if (v instanceof BALayout && o.has("text"))
				addWord((BALayout) v, o, w, h);
			ViewGroup inner = v instanceof ViewGroup ? (ViewGroup) v : null;
			int innerHeight = h;
			if (v instanceof ScrollView) {
				innerHeight = o.has("panelHeight") ? size(o.get("panelHeight"), pw, ph) : h;
				inner = new BALayout(ba.context);
				((ScrollView) v).addView(inner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, innerHeight));
			}
			if (o.has("children"))
				addViews(ba, inner, o.getJSONArray("children"), w, innerHeight, views);
			bind(ba, name, v);
			ViewWrapper.setEvents(ba, v, name);
			ViewWrapperAndAnchor a = new ViewWrapperAndAnchor();
			a.vw.setObject(v);
			views.put(name, a);
		}
	}

	/** A panel that stands for a button shows its word in a label that fills it. */
	private static void addWord(BALayout panel, JSONObject o, int w, int h) throws Exception {
		TextView t = new TextView(panel.getContext());
		styleText(t, o, Color.WHITE);
		panel.addView(t, new BALayout.LayoutParams(0, 0, w, h));
	}

	private static View create(Context ctx, String type, JSONObject o) throws Exception {
		switch (type) {
		case "Panel":
			return new BALayout(ctx);
		case "Label":
			TextView l = new TextView(ctx);
			styleText(l, o, Color.WHITE);
			return l;
		case "Button":
			Button b = new Button(ctx);
			// No raised elevation, so that later views of the layout are drawn above it.
			b.setStateListAnimator(null);
			styleText(b, o, Color.BLACK);
			return b;
		case "ImageView":
			ImageView iv = new ImageView(ctx);
			iv.setScaleType(ImageView.ScaleType.FIT_XY);
			return iv;
		case "ScrollView":
			return new ScrollView(ctx);
		case "WebView":
			return new WebView(ctx);
		// Only these six view types can be built here, so a layout with any other type fails at
		// this point; B4A's designer also offers other views, such as EditText and CheckBox.
		default:
			throw new IllegalArgumentException("Unknown view type: " + type);
		}
	}

	private static void styleText(TextView t, JSONObject o, int defaultColor) throws Exception {
		t.setText(o.optString("text", ""));
		t.setTextColor(o.has("textColor") ? Color.parseColor(o.getString("textColor")) : defaultColor);
		t.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) o.optDouble("textSize", 14));
		String g = o.optString("gravity", "center");
		t.setGravity(g.equals("left") ? Gravity.LEFT | Gravity.CENTER_VERTICAL
				: g.equals("right") ? Gravity.RIGHT | Gravity.CENTER_VERTICAL : Gravity.CENTER);
	}

	/** A number is dip; "N%x" and "N%y" are percents of the parent's width and height. */
	static int size(Object value, int parentWidth, int parentHeight) {
		String s = value.toString();
		if (s.endsWith("%x"))
			return (int) (Double.parseDouble(s.substring(0, s.length() - 2)) / 100 * parentWidth);
		if (s.endsWith("%y"))
			return (int) (Double.parseDouble(s.substring(0, s.length() - 2)) / 100 * parentHeight);
		return Math.round((float) (Double.parseDouble(s) * Common.Density));
	}

	/** Puts the view into the module's field _name, where the module has one. */
	@SuppressWarnings("unchecked")
	private static void bind(BA ba, String name, View v) throws Exception {
		Object module = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
		Field f;
		try {
			f = module.getClass().getField("_" + name);
		} catch (NoSuchFieldException e) {
			return;
		}
		Object owner = Modifier.isStatic(f.getModifiers()) ? null : module;
		AbsObjectWrapper<Object> w = (AbsObjectWrapper<Object>) f.get(owner);
		if (w == null) {
			w = (AbsObjectWrapper<Object>) f.getType().getDeclaredConstructor().newInstance();
			f.set(owner, w);
		}
		w.setObject(v);
	}
}
