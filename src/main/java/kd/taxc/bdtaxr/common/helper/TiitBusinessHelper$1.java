/*
 * A map, filled in its constructor, from two count keys to the lists of field keys grouped under
 * each. The map itself can be changed. The Arrays.asList values are fixed-size, so adding or
 * removing elements throws UnsupportedOperationException, though set still works.
 */
package kd.taxc.bdtaxr.common.helper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

final class TiitBusinessHelper$1 extends HashMap<String, List<String>> {
   TiitBusinessHelper$1() {
      // put keeps only the last value for a key, so listing a count key twice would drop the
      // earlier list.
      this.put("zhsdsbb_kj_count", Arrays.asList("zhsdsbb_kj_sr", "zhsdsbb_kj_fy", "zhsdsbb_kj_mfsr", "zhsdsbb_kj_jcfy", "zhsdsbb_kj_jbylbxf", "zhsdsbb_kj_jbylbxfy", "zhsdsbb_kj_sybxf", "zhsdsbb_kj_zfgjj", "zhsdsbb_kj_nj", "zhsdsbb_kj_syjkbx", "zhsdsbb_kj_syylbx", "zhsdsbb_kj_ccyz", "zhsdsbb_kj_yxkcdsf", "zhsdsbb_kj_qt", "zhsdsbb_kj_gwjtfy", "zhsdsbb_kj_txfy", "zhsdsbb_kj_lsbafy", "zhsdsbb_kj_xzfjjcfy", "zhsdsbb_byzykcdjze", "zhsdsbb_byqtkc_jmse", "zhsdsbb_kj_ljsre", "zhsdsbb_kj_ljkcfy", "zhsdsbb_kj_ljzxkc", "zhsdsbb_kj_znjy", "zhsdsbb_kj_sylr", "zhsdsbb_kj_zfdklx", "zhsdsbb_kj_zfzj", "zhsdsbb_kj_jxjy", "zhsdsbb_kj_ssyxyyrzh", "zhsdsbb_kj_ljgrylj", "zhsdsbb_kj_ljqtkc", "zhsdsbb_kj_zykcdjze", "zhsdsbb_kj_ynssde", "zhsdsbb_kj_ynse", "zhsdsbb_kj_jmse", "zhsdsbb_kj_yjse", "zhsdsbb_kj_ybtse"));
      this.put("zhsdsbb_jm_count", Arrays.asList("zhsdsbb_jm_jmse"));
   }
}
