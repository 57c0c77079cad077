/*
 * Stands in for the kd.bos platform: a row of an entity type, holding values by property name.
 */
package kd.bos.dataentity.entity;

import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.metadata.DynamicObjectType;

public class DynamicObject {

	private final DynamicObjectType type;

	private final Map<String, Object> values = new HashMap<>();

	public DynamicObject(DynamicObjectType type) {
		this.type = type;
	}

	public DynamicObjectType getDynamicObjectType() {
		return type;
	}

	public DynamicObjectType getDataEntityType() {
		return type;
	}

	public boolean containsProperty(String name) {
		return type.getProperties().containsKey(name);
	}

	/** A name that the row's type doesn't declare fails. */
	public void set(String name, Object value) {
		if (!containsProperty(name)) {
			throw new IllegalArgumentException(type.getName() + " has no property " + name);
		}
		values.put(name, value);
	}

	public Object get(String name) {
		return values.get(name);
	}
}
