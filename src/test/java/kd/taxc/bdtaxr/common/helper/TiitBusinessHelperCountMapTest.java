/*
 * Tests the count-key map, read here as a caller in its package would.
 */
package kd.taxc.bdtaxr.common.helper;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.Test;

public class TiitBusinessHelperCountMapTest {

	@Test
	public void mapsEachCountKeyToItsFields() {
		// Two keys: the kj list holds 37 field names, from zhsdsbb_kj_sr to zhsdsbb_kj_ybtse, and
		// the jm list holds one.
		Map<String, List<String>> counts = new TiitBusinessHelper$1();
		assertEquals(2, counts.size());
		List<String> kj = counts.get("zhsdsbb_kj_count");
		assertEquals(37, kj.size());
		assertEquals("zhsdsbb_kj_sr", kj.get(0));
		assertEquals("zhsdsbb_kj_ybtse", kj.get(36));
		assertEquals("[zhsdsbb_jm_jmse]", counts.get("zhsdsbb_jm_count").toString());
	}

	@Test(expected = UnsupportedOperationException.class)
	public void fieldListsAreFixedSize() {
		// The lists reject add, so a caller must copy a list before growing it.
		new TiitBusinessHelper$1().get("zhsdsbb_jm_count").add("zhsdsbb_jm_other");
	}
}
