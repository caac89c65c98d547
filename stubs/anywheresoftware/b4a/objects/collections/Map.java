// Stand-in for the B4A runtime's Map.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

/**
 * Only GetDefault here; B4A's Map also has Initialize, Put, Get and more.
 */
public class Map extends AbsObjectWrapper<java.util.Map<Object, Object>> {
	public Object GetDefault(Object key, Object defaultValue) {
		return getObject().containsKey(key) ? getObject().get(key) : defaultValue;
	}
}
