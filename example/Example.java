/*
 * Does the host's part: declares a row entity, then builds its rows under the tcetr_declare_main
 * main key with NewObjectUtils, one with a preset id, and prints each row's fields.
 * Run after the build: java -cp target/classes example/Example.java
 */
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.DynamicObjectType;
import kd.bos.dataentity.metadata.SimpleProperty;
import kd.bos.entity.ValueMapItem;
import kd.bos.entity.property.ComboProp;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.taxc.bdtaxr.common.db.NewObjectUtils;

public class Example {

	public static void main(String[] args) {
		String[] fields = {"id", "ewblxh", "ewblname", "sbbid", "maindataid", "sequence", "skssqq", "skssqz", "org"};
		BusinessDataServiceHelper.register(new DynamicObjectType("tcetr_tax_row", new SimpleProperty("id"),
				new SimpleProperty("ewblname"), new ComboProp("ewblxh", new ValueMapItem("1", "1-Income"),
						new ValueMapItem("2", "2-Cost"), new ValueMapItem("3", "3-Tax")),
				new SimpleProperty("sbbid"), new SimpleProperty("maindataid"), new SimpleProperty("sequence"),
				new SimpleProperty("skssqq"), new SimpleProperty("skssqz"), new SimpleProperty("org")));
		Map<String, String> ids = new HashMap<>();
		ids.put(NewObjectUtils.getIdByKey("tcetr_tax_row"), "1001");
		Date skssqq = java.sql.Date.valueOf("2026-01-01");
		Date skssqz = java.sql.Date.valueOf("2026-03-31");
		for (String row : new String[] {"1", "2", "3"}) {
			DynamicObject dyo = NewObjectUtils.newObject("tcetr_declare_main", "500", new String[] {"tcetr_tax_row", row},
					ids, skssqq, skssqz, 7L);
			StringBuilder line = new StringBuilder("row");
			for (String field : fields) {
				line.append(' ').append(field).append('=').append(dyo.get(field));
			}
			System.out.println(line);
		}
	}
}
