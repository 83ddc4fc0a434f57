/*
 * Keeps a running total of timestamped values and averages the ones still within windowMs of a
 * given time.
 */
package app.motion;

import java.util.ArrayList;
import java.util.Iterator;

public class RollingAverage
{
	public final long windowMs;
	public final ArrayList samples = new ArrayList();
	public double total = 0.0;
	public long oldest = Long.MAX_VALUE;

	public RollingAverage(long windowMs)
	{
		this.windowMs = windowMs;
	}

	/**
	 * Drops samples older than windowMs and subtracts them from total; a negative window keeps
	 * them all. Returns null when empty. Example: window 1000, value 2 at 0 and value 4 at 500;
	 * average(1200) drops the first and returns 4.0, with oldest set to 500.
	 */
	public final Double average(long now)
	{
		oldest = Long.MAX_VALUE;
		ArrayList samples = this.samples;
		Iterator iterator = samples.iterator();
		while (iterator.hasNext())
		{
			android.util.Pair sample = (android.util.Pair) iterator.next();
			if(windowMs >= 0L && now - ((Long) sample.first) > windowMs)
			{
				iterator.remove();
				total -= ((Double) sample.second);
			}
			else if(((Long) sample.first) < oldest)
				oldest = ((Long) sample.first);
		}
		if(samples.size() > 0)
			return total / samples.size();
		else
			return null;
	}

	public final Double add(long now, double value)
	{
		total += value;
		samples.add(new android.util.Pair(Long.valueOf(now), Double.valueOf(value)));
		return average(now);
	}
}
