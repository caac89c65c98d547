// Stand-in for the B4A runtime's List.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;

/**
 * Ready without Initialize here, unlike B4A, where an uninitialized List throws on use.
 */
public class List extends AbsObjectWrapper<java.util.List<Object>> {
	public List() {
		setObject(new ArrayList<Object>());
	}

	public void Add(Object item) {
		getObject().add(item);
	}
}
