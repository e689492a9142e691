/*
 * Base state for a view holding size, tag and an extras map; subclasses load from attributes, copy
 * themselves and fill attribute maps. Each instance starts with width and height at −1 and a null
 * tag.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.HashSet;

public abstract class ViewState {
	public HashMap extras;

	public int height;
	public int width;
	public String tag;

	public abstract void collectIds(HashSet<String> n);

	public abstract void load(Context context, AttributeSet as);

	public abstract ViewState copy();

	public void applyExtra(HashMap<String, String> extraAttributes) {}

	public abstract void fillAttributes(HashMap<String, String> attrSet);

	/**
	 * Copies fields by assignment, so both objects share one extras map; returns this so calls can
	 * be chained.
	 */
	public ViewState copyFrom(ViewState obj) {
		this.width = obj.width;
		this.height = obj.height;
		this.tag = obj.tag;
		this.extras = obj.extras;
		return this;
	}

	{
		width = -1;
		height = -1;
		tag = null;
	}

	/**
	 * A Float is unboxed directly; any other Number is parsed from its toString, so Integer 3
	 * gives 3.0f.
	 */
	public static float toFloat(Number value) {
		if (value instanceof Float) {
			return (float) (Float) value;
		}
		return Float.parseFloat(value.toString());
	}
}
