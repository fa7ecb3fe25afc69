/*
 * Wraps one event name string, exposed read-only through getValue.
 */
package app.config3;

public class EventName
{
	private String value;

	public EventName(String value)
	{
		this.value = value;
	}

	public String getValue()
	{
		return value;
	}
}
