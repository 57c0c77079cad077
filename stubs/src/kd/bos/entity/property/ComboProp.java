/*
 * Stands in for the kd.bos platform: a field that holds a fixed list of options.
 */
package kd.bos.entity.property;

import java.util.Arrays;
import java.util.List;

import kd.bos.dataentity.metadata.SimpleProperty;
import kd.bos.entity.ValueMapItem;

public class ComboProp extends SimpleProperty {

	private final List<ValueMapItem> comboItems;

	public ComboProp(String name, ValueMapItem... comboItems) {
		super(name);
		this.comboItems = Arrays.asList(comboItems);
	}

	public List<ValueMapItem> getComboItems() {
		return comboItems;
	}
}
