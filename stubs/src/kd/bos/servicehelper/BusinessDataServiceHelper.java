/*
 * Stands in for the kd.bos platform: creates rows of entity types, which are declared here in
 * memory as the platform's metadata would declare them on the real host.
 */
package kd.bos.servicehelper;

import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.DynamicObjectType;

public class BusinessDataServiceHelper {

	private static final Map<String, DynamicObjectType> types = new HashMap<>();

	public static void register(DynamicObjectType type) {
		types.put(type.getName(), type);
	}

	/** A new, empty row of the entity type declared under that name. */
	public static DynamicObject newDynamicObject(String entityName) {
		DynamicObjectType type = types.get(entityName);
		if (type == null) {
			throw new IllegalArgumentException("no entity type " + entityName);
		}
		return new DynamicObject(type);
	}
}
