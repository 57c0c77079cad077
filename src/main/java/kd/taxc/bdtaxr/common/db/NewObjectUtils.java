/*
 * Builds new, unsaved rows of a named entity from a two-element key: the entity name and a row
 * number. Any preset id comes from a shared string map. The row's display name is looked up in the
 * combo options of its ewblxh field. Both newObject variants follow the same steps, and the longer
 * one also copies the period dates and org. getIdByKey and getType build map keys in the same
 * "entity#row#field" form, always with row 1.
 */
package kd.taxc.bdtaxr.common.db;

import java.util.Date;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.clr.DataEntityPropertyCollection;
import kd.bos.entity.ValueMapItem;
import kd.bos.entity.property.ComboProp;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.util.StringUtils;

public class NewObjectUtils {

	private static final Log log = LogFactory.getLog(NewObjectUtils.class);

	private static final int INDEX_ZERO = 0;

	/**
	 * Also used as the literal row number in getIdByKey and getType.
	 */
	private static final int INDEX_ONE = 1;

	/**
	 * 生成新的单据实体表数据
	 */
	public static DynamicObject newObject(String mainKey, String mainId, String[] key, Map<String, String> maps) {
		// key[0] names the entity and key[1] is the row number. getKey returns null for a missing
		// element, so a one-element key leaves ewblxh null and skips the name lookup.
		String entityName = getKey(key, INDEX_ZERO);
		String rowNumber = getKey(key, INDEX_ONE);
		// Map key for a preset id: entity "a" with row "2" gives "a#2#id".
		String id = entityName + "#" + rowNumber + "#" + "id";
		String idvalues = maps.get(id);

		DynamicObject dyo = BusinessDataServiceHelper.newDynamicObject(entityName);

		dyo.set("ewblxh", rowNumber);

		isEwblname(dyo, rowNumber);

		// Only rows of an entity other than mainKey are linked to the main record through sbbid.
		if (StringUtils.isNotNull(entityName) && entityName != null && !entityName.equals(mainKey)) {
			dyo.set("sbbid", mainId);
			// maindataid and sequence are filled only under the tcetr_declare_main main key, and
			// only when the entity declares them. sequence receives the row number string.
			if ("tcetr_declare_main".equals(mainKey) && dyo
					.getDynamicObjectType().getProperties().containsKey("maindataid")) {
				dyo.set("maindataid", mainId);
				if (dyo.getDynamicObjectType().getProperties().containsKey("sequence")) {
					dyo.set("sequence", rowNumber);
				}
			}
		}

		// A missing or empty map entry leaves the id the new object was created with.
		if (StringUtils.isNotEmpty(idvalues)) {
			dyo.set("id", idvalues);
		}

		return dyo;
	}


	/**
	 * 生成新的单据实体表数据
	 */
	public static DynamicObject newObject(String mainKey, String mainId, String[] key, Map<String, String> maps, Date skssqq, Date skssqz, Long org) {
		log.info("--------------------newObject ------------------ start");
		String entityName = getKey(key, INDEX_ZERO);
		String rowNumber = getKey(key, INDEX_ONE);
		String id = entityName + "#" + rowNumber + "#" + "id";
		String idvalues = maps.get(id);

		DynamicObject dyo = BusinessDataServiceHelper.newDynamicObject(entityName);

		dyo.set("ewblxh", rowNumber);

		// Same steps as the shorter variant, except the name lookup also writes the period and org
		// fields.
		isEwblname(dyo, rowNumber, skssqq, skssqz, org);

		if (StringUtils.isNotNull(entityName) && entityName != null && !entityName.equals(mainKey)) {
			dyo.set("sbbid", mainId);
			if ("tcetr_declare_main".equals(mainKey) && dyo
					.getDynamicObjectType().getProperties().containsKey("maindataid")) {
				dyo.set("maindataid", mainId);
				if (dyo.getDynamicObjectType().getProperties().containsKey("sequence")) {
					dyo.set("sequence", rowNumber);
				}
			}
		}

		if (StringUtils.isNotEmpty(idvalues)) {
			dyo.set("id", idvalues);
		}

		return dyo;
	}

	/** 获取数组中指定下标的键值 */
	private static String getKey(String[] key, int index) {
		String value = null;
		// Returns null rather than throwing when the array is null or shorter than index + 1.
		if (key != null && key.length > index) {
			value = key[index];
		}

		return value;
	}


	/**
	 * Does nothing unless the entity has both an ewblname property (any case) and an ewblxh
	 * property.
	 */
	private static void isEwblname(DynamicObject dyo,String rowNumber, Date skssqq, Date skssqz, Long org){
		log.info("------------------isEwblname ------------------ start");
		if (rowNumber == null){
			return ;
		}
		boolean ewblname = false;
		ComboProp comboProp = null;
		DataEntityPropertyCollection data = dyo.getDataEntityType().getProperties();
		for (IDataEntityProperty property : data) {
			if ("ewblname".equalsIgnoreCase(property.getName())){
				ewblname = true;
				continue;
			}
			if ("ewblxh".equals(property.getName())){
				// The cast requires ewblxh to be a combo property, otherwise it throws
				// ClassCastException.
				comboProp = (ComboProp)property;
			}
		}
		if (ewblname && null != comboProp){
			List<ValueMapItem> list = comboProp.getComboItems();
			for (ValueMapItem item:list){
				if (rowNumber.equalsIgnoreCase(item.getValue())){
					// replace removes every occurrence of the row prefix, not just the leading
					// one: row "3" with option name "3-abc" gives "abc".
					dyo.set("ewblname", item.getName().getLocaleValue().replace(rowNumber + "-", ""));
					log.info("开始写入属期与组织信息：----skssqq：" + skssqq + "----skssqz：" + skssqz + "----org：" + org);
					// Period and org fields are written only when a combo option matched and the
					// entity declares the field.
					if(dyo.containsProperty("skssqq")){
						dyo.set("skssqq", skssqq);
					}
					if(dyo.containsProperty("skssqz")){
						dyo.set("skssqz", skssqz);
					}
					if(dyo.containsProperty("org")){
						dyo.set("org", org);
					}
					return;
				}
			}
		}
	}

	private static void isEwblname(DynamicObject dyo,String rowNumber){
		if (rowNumber == null){
			return ;
		}
		boolean ewblname = false;
		ComboProp comboProp = null;
		DataEntityPropertyCollection data = dyo.getDataEntityType().getProperties();
		for (IDataEntityProperty property : data) {
			if ("ewblname".equalsIgnoreCase(property.getName())){
				ewblname = true;
				continue;
			}
			if ("ewblxh".equals(property.getName())){
				comboProp = (ComboProp)property;
			}
		}
		if (ewblname && null != comboProp){
			List<ValueMapItem> list = comboProp.getComboItems();
			for (ValueMapItem item:list){
				if (rowNumber.equalsIgnoreCase(item.getValue())){
					dyo.set("ewblname", item.getName().getLocaleValue().replace(rowNumber + "-", ""));
					return;
				}
			}
		}
	}


	/**
	 * 获取对应类型单据的id在map中的键
	 */
	public static String getIdByKey(String key) {

		// Key "a" gives "a#1#id", matching newObject's lookup only when key[1] is "1".
		return key + "#" + INDEX_ONE + "#" + "id";
	}

	/**
	 * 获取对应类型单据数据的类型在map中的键
	 */
	public static String getType(String key) {

		// Key "a" gives "a#1#type".
		return key + "#" + INDEX_ONE + "#" + "type";
	}

}
