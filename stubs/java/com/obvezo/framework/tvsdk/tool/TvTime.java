// Stand-in for the obvezo TV middleware SDK's TvTime (TV value object, not in the tree): a moment
// in local time (milliseconds), used both for programme start/end times and, as a whole day, for
// the day list of an EPG. Its id is the timestamp as text.
package com.obvezo.framework.tvsdk.tool;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TvTime extends SvtTvObject {
	private static final long serialVersionUID = 1L;

	public String id;
	public int index;
	public long timestamp;
	public String name;

	/** Now. */
	public TvTime() {
		this(System.currentTimeMillis());
	}

	public TvTime(long timestamp) {
		this.timestamp = timestamp;
		this.id = String.valueOf(timestamp);
	}

	public void setName(String name) {
		this.name = name;
	}

	public String formatToString(String pattern) {
		return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timestamp));
	}

	public String getDisplayName() {
		return formatToString("yyyy-MM-dd HH:mm:ss");
	}

	public String getDay() {
		return formatToString("yyyy-MM-dd");
	}

	public TvTime getStartTimeOfTheDay() {
		Calendar c = calendar();
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return new TvTime(c.getTimeInMillis());
	}

	public TvTime getEndTimeOfTheDay() {
		Calendar c = calendar();
		c.set(Calendar.HOUR_OF_DAY, 23);
		c.set(Calendar.MINUTE, 59);
		c.set(Calendar.SECOND, 59);
		c.set(Calendar.MILLISECOND, 999);
		return new TvTime(c.getTimeInMillis());
	}

	/** The same time of day, one calendar day later. */
	public TvTime nextDay() {
		Calendar c = calendar();
		c.add(Calendar.DAY_OF_MONTH, 1);
		return new TvTime(c.getTimeInMillis());
	}

	public boolean sameday(TvTime other) {
		Calendar a = calendar();
		Calendar b = other.calendar();
		return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
				&& a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
	}

	private Calendar calendar() {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(timestamp);
		return c;
	}

	@Override
	protected void doAfterDeserialize() {
	}

	@Override
	public String toString() {
		return "[TvTime] " + getDisplayName();
	}
}
