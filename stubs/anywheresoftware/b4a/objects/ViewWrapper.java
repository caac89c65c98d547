// Stand-in for the B4A runtime's base wrapper of a view: position, size, state and its click and touch events.
package anywheresoftware.b4a.objects;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	/** The id given to the last view created; each activity starts again from zero. */
	public static int lastId;
	private static final WeakHashMap<View, ValueAnimator> animations = new WeakHashMap<View, ValueAnimator>();

	/** Creates this wrapper's kind of view. */
	protected View newView(Context context) {
		return new View(context);
	}

	@SuppressWarnings("unchecked")
	public void Initialize(BA ba, String eventName) {
		View v = newView(ba.context);
		v.setId(++lastId);
		setObject((T) v);
		setEvents(ba, v, eventName.toLowerCase(BA.cul));
	}

	/** Raises eventName_click and eventName_touch(action, x, y) on ba where those subs exist. */
	public static void setEvents(final BA ba, final View v, final String eventName) {
		// Only the click and touch events are wired here; B4A's views also raise a _longclick
		// event, which this stub never raises.
		if (ba.subExists(eventName + "_click")) {
			v.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					ba.raiseEvent2(view, false, eventName + "_click", false);
				}
			});
		}
		if (ba.subExists(eventName + "_touch")) {
			v.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View view, MotionEvent e) {
					ba.raiseEvent2(view, false, eventName + "_touch", false, e.getAction(), e.getX(), e.getY());
					return true;
				}
			});
		}
	}

	private ViewGroup.LayoutParams params() {
		if (getObject().getLayoutParams() == null)
			getObject().setLayoutParams(new BALayout.LayoutParams(0, 0, 0, 0));
		return getObject().getLayoutParams();
	}

	private void relayout() {
		getObject().setLayoutParams(getObject().getLayoutParams());
	}

	public int getLeft() {
		ViewGroup.LayoutParams lp = params();
		return lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).left : getObject().getLeft();
	}

	public void setLeft(int left) {
		if (params() instanceof BALayout.LayoutParams)
			((BALayout.LayoutParams) params()).left = left;
		relayout();
	}

	public int getTop() {
		ViewGroup.LayoutParams lp = params();
		return lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).top : getObject().getTop();
	}

	public void setTop(int top) {
		if (params() instanceof BALayout.LayoutParams)
			((BALayout.LayoutParams) params()).top = top;
		relayout();
	}

	public int getWidth() {
		return params().width >= 0 ? params().width : getObject().getWidth();
	}

	public void setWidth(int width) {
		params().width = width;
		relayout();
	}

	public int getHeight() {
		return params().height >= 0 ? params().height : getObject().getHeight();
	}

	public void setHeight(int height) {
		params().height = height;
		relayout();
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public boolean getEnabled() {
		return getObject().isEnabled();
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void RemoveView() {
		if (getObject().getParent() instanceof ViewGroup)
			((ViewGroup) getObject().getParent()).removeView(getObject());
	}

	/** Moves and resizes the view to the given bounds over the given time. */
	public void SetLayoutAnimated(int duration, final int left, final int top, final int width, final int height) {
		final View v = getObject();
		ValueAnimator running = animations.remove(v);
		if (running != null)
			running.cancel();
		final int l0 = getLeft(), t0 = getTop(), w0 = getWidth(), h0 = getHeight();
		if (duration <= 0) {
			setBounds(left, top, width, height);
			return;
		}
		ValueAnimator a = ValueAnimator.ofFloat(0, 1).setDuration(duration);
		a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			public void onAnimationUpdate(ValueAnimator an) {
				float f = an.getAnimatedFraction();
				setBounds(l0 + Math.round((left - l0) * f), t0 + Math.round((top - t0) * f),
						w0 + Math.round((width - w0) * f), h0 + Math.round((height - h0) * f));
			}
		});
		animations.put(v, a);
		a.start();
	}

	private void setBounds(int left, int top, int width, int height) {
		ViewGroup.LayoutParams lp = params();
		if (lp instanceof BALayout.LayoutParams) {
			((BALayout.LayoutParams) lp).left = left;
			((BALayout.LayoutParams) lp).top = top;
		}
		lp.width = width;
		lp.height = height;
		relayout();
	}
}
