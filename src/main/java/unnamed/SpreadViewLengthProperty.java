/*
 * Float property that lets an animator drive a SpreadView's length: get reads getLength and set
 * calls setLength on the view given in each call.
 */
package unnamed;

import com.dorvito.com.tencent.av.widget.SpreadView;
import com.nineoldandroids.util.Property;

public class SpreadViewLengthProperty extends Property<SpreadView, Float> {
	final SpreadView view;

	public SpreadViewLengthProperty(SpreadView view, Class<Float> type, String name) {
		super(type, name);
		this.view = view;
	}

	@Override
	public Float get(SpreadView object) {
		return object.getLength();
	}

	@Override
	public void set(SpreadView object, Float value) {
		object.setLength(value);
	}
}
