/*
 * Tells whether a string is non-null and holds at least one character.
 */
package com.rennolia.single.utils;

public class StringUtils {
	public static boolean isNotEmpty(String str) {
		return str != null && str.length() > 0;
	}
}
