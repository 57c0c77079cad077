/*
 * Tests NewObjectUtils against entity types declared in the kd.bos stand-in.
 */
package kd.taxc.bdtaxr.common.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.DynamicObjectType;
import kd.bos.dataentity.metadata.SimpleProperty;
import kd.bos.entity.ValueMapItem;
import kd.bos.entity.property.ComboProp;
import kd.bos.servicehelper.BusinessDataServiceHelper;

/**
 * Each test builds rows with NewObjectUtils from the two entity types declared once in
 * declareEntities, then checks which fields were set and which stayed null.
 */
public class NewObjectUtilsTest {

	/**
	 * The tests expect maindataid and sequence to be written only under this main key; other main
	 * keys leave them null.
	 */
	private static final String MAIN = "tcetr_declare_main";

	/**
	 * SKSSQQ and SKSSQZ are different instants (0 and 1000 ms), so assertEquals can tell the start
	 * and end fields apart.
	 */
	private static final Date SKSSQQ = new Date(0);

	private static final Date SKSSQZ = new Date(1000);

	/**
	 * No preset id is found for any row, so id stays unset.
	 */
	private static final Map<String, String> NO_IDS = Collections.emptyMap();

	@BeforeClass
	public static void declareEntities() {
		// "row" declares every field that the longer newObject writes. Its combo offers only
		// options 1 and 2, so row 9 matches no option.
		BusinessDataServiceHelper.register(new DynamicObjectType("row", new SimpleProperty("id"),
				new ComboProp("ewblxh", new ValueMapItem("1", "1-Income"),
						new ValueMapItem("2", "2-Cost")),
				new SimpleProperty("ewblname"), new SimpleProperty("sbbid"), new SimpleProperty("maindataid"),
				new SimpleProperty("sequence"), new SimpleProperty("skssqq"), new SimpleProperty("skssqz"),
				new SimpleProperty("org")));
		// "bare" has no maindataid, sequence, skssqq, skssqz or org. Since DynamicObject.set
		// throws on an undeclared name, building it checks that those writes are skipped.
		BusinessDataServiceHelper.register(new DynamicObjectType("bare", new SimpleProperty("id"),
				new SimpleProperty("ewblname"),
				new ComboProp("ewblxh", new ValueMapItem("1", "1-Only")), new SimpleProperty("sbbid")));
	}

	@Test
	public void newObjectBuildsNamedLinkedRowWithPresetId() {
		Map<String, String> ids = new HashMap<>();
		// A preset id key has the form entity#row#id, so for {"row", "2"} the key is row#2#id.
		ids.put("row#2#id", "99");
		DynamicObject dyo = NewObjectUtils.newObject(MAIN, "500", new String[] {"row", "2"}, ids);
		assertEquals("2", dyo.get("ewblxh"));
		// The display name "2-Cost" turns into "Cost", so ewblname holds the name without the
		// value and dash in front.
		assertEquals("Cost", dyo.get("ewblname"));
		assertEquals("500", dyo.get("sbbid"));
		assertEquals("500", dyo.get("maindataid"));
		assertEquals("2", dyo.get("sequence"));
		assertEquals("99", dyo.get("id"));
		// The four-argument form writes no period.
		assertNull(dyo.get("skssqq"));
	}

	@Test
	public void longerNewObjectAlsoWritesPeriodAndOrg() {
		DynamicObject dyo = NewObjectUtils.newObject(MAIN, "500", new String[] {"row", "1"}, NO_IDS, SKSSQQ, SKSSQZ, 7L);
		assertEquals("Income", dyo.get("ewblname"));
		assertEquals("500", dyo.get("maindataid"));
		assertEquals(SKSSQQ, dyo.get("skssqq"));
		assertEquals(SKSSQZ, dyo.get("skssqz"));
		assertEquals(7L, dyo.get("org"));
	}

	@Test
	public void mapKeysUseRowOne() {
		// Both key helpers take only the entity name and always use row 1. An id stored under
		// getIdByKey("row") is found for row 1, but not for row 2.
		assertEquals("row#1#type", NewObjectUtils.getType("row"));
		Map<String, String> ids = new HashMap<>();
		ids.put(NewObjectUtils.getIdByKey("row"), "42");
		assertEquals("row#1#id", NewObjectUtils.getIdByKey("row"));
		assertEquals("42", NewObjectUtils.newObject(MAIN, "500", new String[] {"row", "1"}, ids).get("id"));
		assertNull(NewObjectUtils.newObject(MAIN, "500", new String[] {"row", "2"}, ids).get("id"));
	}

	@Test
	public void linksOnlyRowsOfOtherEntitiesAndMaindataOnlyUnderDeclareMain() {
		// When the main key is the row's own entity, neither link is set. Any other main key sets
		// sbbid, and only tcetr_declare_main also sets maindataid and sequence.
		DynamicObject own = NewObjectUtils.newObject("row", "500", new String[] {"row", "2"}, NO_IDS);
		assertNull(own.get("sbbid"));
		assertNull(own.get("maindataid"));
		DynamicObject other = NewObjectUtils.newObject("other_main", "500", new String[] {"row", "2"}, NO_IDS);
		assertEquals("500", other.get("sbbid"));
		assertNull(other.get("maindataid"));
		assertNull(other.get("sequence"));
	}

	@Test
	public void optionalFieldsAreSkippedWhenUndeclaredOrUnmatched() {
		DynamicObject bare = NewObjectUtils.newObject(MAIN, "500", new String[] {"bare", "1"}, NO_IDS, SKSSQQ, SKSSQZ, 7L);
		assertEquals("Only", bare.get("ewblname"));
		assertEquals("500", bare.get("sbbid"));
		// Row 9 matches no combo option, so ewblname stays null, and the period and org are also
		// left null. Sequence is still written as "9".
		DynamicObject unmatched = NewObjectUtils.newObject(MAIN, "500", new String[] {"row", "9"}, NO_IDS, SKSSQQ, SKSSQZ, 7L);
		assertNull(unmatched.get("ewblname"));
		assertNull(unmatched.get("skssqq"));
		assertNull(unmatched.get("org"));
		assertEquals("9", unmatched.get("sequence"));
	}

	@Test
	public void shortKeyAndEmptyPresetIdLeaveFieldsUnset() {
		Map<String, String> ids = new HashMap<>();
		// An empty preset id counts as absent.
		ids.put("row#2#id", "");
		assertNull(NewObjectUtils.newObject(MAIN, "500", new String[] {"row", "2"}, ids).get("id"));
		// A key with no row number leaves ewblxh and ewblname unset, but sbbid is still linked.
		DynamicObject dyo = NewObjectUtils.newObject(MAIN, "500", new String[] {"row"}, NO_IDS);
		assertNull(dyo.get("ewblxh"));
		assertNull(dyo.get("ewblname"));
		assertEquals("500", dyo.get("sbbid"));
	}
}
