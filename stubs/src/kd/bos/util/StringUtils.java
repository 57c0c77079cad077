/*
 * Stands in for the kd.bos platform: string checks.
 */
package kd.bos.util;

public class StringUtils {

	public static boolean isNotNull(String value) {
		return value != null;
	}

	public static boolean isNotEmpty(String value) {
		return value != null && !value.isEmpty();
	}
}
