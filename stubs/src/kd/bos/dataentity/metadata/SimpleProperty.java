/*
 * Stands in for the kd.bos platform: an ordinary field of an entity type.
 */
package kd.bos.dataentity.metadata;

public class SimpleProperty implements IDataEntityProperty {

	private final String name;

	public SimpleProperty(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}
}
