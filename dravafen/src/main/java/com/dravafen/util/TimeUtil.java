package com.dravafen.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date formatting shared by the codecs.
 */
public class TimeUtil {

	/**
	 * Formats a date and time as yyyy-MM-dd HH:mm:ss, the pattern in which the draw codecs write
	 * their start and end times.
	 */
	public static String formatDate_YMDT(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
	}
}
