/*
 * Float property that lets an animator drive a SpreadView's start: get reads getStartValue and set
 * calls setStart on the view given in each call.
 */
package unnamed;

import com.dorvito.com.tencent.av.widget.SpreadView;
import com.nineoldandroids.util.Property;

public class SpreadViewStartProperty extends Property<SpreadView, Float> {
	final SpreadView view;

	public SpreadViewStartProperty(SpreadView view, Class<Float> type, String name) {
		super(type, name);
		this.view = view;
	}

	@Override
	public Float get(SpreadView object) {
		return object.getStartValue();
	}

	@Override
	public void set(SpreadView object, Float value) {
		object.setStart(value);
	}
}
